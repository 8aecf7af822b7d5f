/*
 * Describes one category record with a list of CommodityGroupBean children, plus a select flag
 * kept beside the data for callers to toggle. Getters return fields exactly as stored, so unset
 * strings and an unset children list come back as null rather than empty values.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements Serializable {
    /**
     * A single String, not a list; the class never splits it.
     */
    private String brandList;
    private String categoryImg;
    /**
     * May be null when unset. getChildren returns the field unchanged, so callers that iterate it
     * need a null check.
     */
    private List<CommodityGroupBean> children;
    private String createTime;
    private int id;
    private int isDelete;
    private String name;
    private int parentId;
    /**
     * A count stored as a String, so callers must parse it before doing arithmetic and must handle
     * null or non-numeric text.
     */
    private String productCount;
    private int sort;
    private String status;
    private String updateTime;

    /**
     * Defaults to false and is independent of the other fields; only setSelect changes it.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getBrandList() {
        return brandList;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public List<CommodityGroupBean> getChildren() {
        return children;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public String getProductCount() {
        return productCount;
    }

    public int getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setBrandList(String brandList) {
        this.brandList = brandList;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public void setChildren(List<CommodityGroupBean> children) {
        this.children = children;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
