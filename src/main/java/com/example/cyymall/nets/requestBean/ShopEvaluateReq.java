/*
 * Shop id plus page number and page size, all primitive ints that read 0 when unset. Unlike the
 * Long ids in MenuProductDetailReq, shopId can never be null.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * 店铺评价分页请求
 */
public class ShopEvaluateReq implements Serializable {
    private int shopId;
    private int pageNum;
    private int pageSize;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
