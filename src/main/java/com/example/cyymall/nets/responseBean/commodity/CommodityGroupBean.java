/*
 * Carries a flat set of values for one grouping entry (ids, parent id, name, counts, timestamps,
 * sort key and a selection flag), each through its own getter and setter with no validation. It
 * keeps equals and hashCode from Object, so unlike CommodityBean two instances with the same id
 * are still distinct in lists and sets.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

public class CommodityGroupBean implements Serializable {

    /**
     * Because no equals override exists, finding an entry by id means comparing getId() values
     * rather than calling contains.
     */
    private int id;
    private String name;
    private int parentId;
    private String status;
    /**
     * productCount is a String, so arithmetic or sorting by count must parse it first and handle
     * null.
     */
    private String productCount;
    private String categoryImg;
    private String brandList;
    private String createTime;
    private String updateTime;
    /**
     * isDelete is an int here, whereas CommodityBean keeps isDelete as a String, so code shared
     * between the two needs different comparisons.
     */
    private int isDelete;
    private int sort;
    /**
     * children is a single String, not a list of nested instances; any parsing into child entries
     * is left to callers.
     */
    private String children;
    /**
     * Defaults to false and changes only through setSelect.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public String getBrandList() {
        return brandList;
    }

    public void setBrandList(String brandList) {
        this.brandList = brandList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
