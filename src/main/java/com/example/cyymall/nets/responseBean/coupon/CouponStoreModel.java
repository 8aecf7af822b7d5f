/*
 * Holds a type string together with include and exclude lists for tenants, categories, stores and
 * skus, and is reached from CouponDetailBean.getStoreModel. Only storeList is a typed List of
 * CouponSiteBean; the other seven list fields are plain Strings. Every accessor stores or returns
 * its value directly.
 */
package com.example.cyymall.nets.responseBean.coupon;

import java.io.Serializable;
import java.util.List;

public class CouponStoreModel implements Serializable {

    private String type;
    /**
     * These list-named fields are single Strings, and this class never splits or parses them.
     */
    private String tenantList;
    private String categoryList;
    /**
     * getStoreList returns this same list object, not a copy, so edits by a caller change the
     * model; the list is null until setStoreList runs.
     */
    private List<CouponSiteBean> storeList;
    private String skuList;
    private String excludeStoreList;
    private String excludeSkuList;
    private String excludeCategoryList;
    private String excludeTenantList;

    public String getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(String categoryList) {
        this.categoryList = categoryList;
    }

    public String getExcludeCategoryList() {
        return excludeCategoryList;
    }

    public void setExcludeCategoryList(String excludeCategoryList) {
        this.excludeCategoryList = excludeCategoryList;
    }

    public String getExcludeSkuList() {
        return excludeSkuList;
    }

    public void setExcludeSkuList(String excludeSkuList) {
        this.excludeSkuList = excludeSkuList;
    }

    public String getExcludeStoreList() {
        return excludeStoreList;
    }

    public void setExcludeStoreList(String excludeStoreList) {
        this.excludeStoreList = excludeStoreList;
    }

    public String getExcludeTenantList() {
        return excludeTenantList;
    }

    public void setExcludeTenantList(String excludeTenantList) {
        this.excludeTenantList = excludeTenantList;
    }

    public String getSkuList() {
        return skuList;
    }

    public void setSkuList(String skuList) {
        this.skuList = skuList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTenantList() {
        return tenantList;
    }

    public void setTenantList(String tenantList) {
        this.tenantList = tenantList;
    }

    public List<CouponSiteBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<CouponSiteBean> storeList) {
        this.storeList = storeList;
    }

}
