/*
 * Holds the parameters for listing virtual menus. It combines single filters (one classify id, one
 * site id, a menu name and a member id) with list filters of classify ids and site ids, plus a
 * shop id and paging. It is filled through setters and is Serializable.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.List;

public class VirtualMenuListReq implements Serializable {
    /**
     * Stored as given by the setter; the list is not copied, so later changes to the caller's list
     * show here.
     */
    private List<Long> classifyIds;
    private String memberId;
    private Long menuClassifyId;
    private String menuName;
    /**
     * Boxed, unlike a primitive int, so paging can be left null when it is not set.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Long shopId;
    private Long siteId;
    private List<Long> siteIds;

    public List<Long> getClassifyIds() {
        return this.classifyIds;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public Long getMenuClassifyId() {
        return this.menuClassifyId;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public Integer getPageNum() {
        return this.pageNum;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public Long getSiteId() {
        return this.siteId;
    }

    public List<Long> getSiteIds() {
        return this.siteIds;
    }

    public void setClassifyIds(List<Long> classifyIds) {
        this.classifyIds = classifyIds;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMenuClassifyId(Long menuClassifyId) {
        this.menuClassifyId = menuClassifyId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public void setSiteIds(List<Long> siteIds) {
        this.siteIds = siteIds;
    }
}
