/*
 * Holds paged browse parameters for virtual menus: a classify id, a name filter, shop and site
 * ids, and a page number and size. It is filled through setters and is Serializable.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class VirtualMenuBrowseReq implements Serializable {
    /**
     * The boxed ids stay null until they are set.
     */
    private Long menuClassifyId;
    private String menuName;
    /**
     * Page number and size are primitive ints, so an unset value reads as 0 rather than null.
     */
    private int pageNum;
    private int pageSize;
    private Long shopId;
    private Long siteId;

    public Long getMenuClassifyId() {
        return this.menuClassifyId;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public Long getSiteId() {
        return this.siteId;
    }

    public void setMenuClassifyId(Long menuClassifyId) {
        this.menuClassifyId = menuClassifyId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }
}
