/*
 * Serializable query for a page of SPU entries under a group id. It carries shop and site ids, a
 * SPU name, a type code and paging values.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * 根据分级分组id获取spu分页列表 请求实体类
 */
public class ListByGroupReq implements Serializable {
    private String id;
    private int shopId;
    private int siteId;
    private String spuName;
    private int type;
    /**
     * pageNum and pageSize are primitive ints, so a request whose paging setters were never called
     * carries 0 for both. The same holds for shopId, siteId and type.
     */
    private int pageNum;
    private int pageSize;

    public String getId() {
        return id;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getSpuName() {
        return spuName;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
