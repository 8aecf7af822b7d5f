/*
 * Holds one tag record with plain getters and setters. Every String getter maps null to an empty
 * string, so callers can use the text without null checks. The int fields default to 0, and
 * getSupplierList can still return null.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so changing the field set changes the computed
 * version and breaks the reading of older serialized instances.
 */
public class AllTagsBean implements Serializable {
    private String createTime;
    private int id;
    private String imgUrl;
    private int isDelete;
    private String showPosition;
    /**
     * A plain int that defaults to 0; the class does no ordering with it.
     */
    private int sort;
    private String status;
    /**
     * The only collection field, and the only reference getter without a null fallback, so an
     * unset list comes back as null.
     */
    private List<String> supplierList;
    private String tagCode;
    private String tagName;
    private String updateTime;

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getShowPosition() {
        return showPosition == null ? "" : showPosition;
    }

    public int getSort() {
        return sort;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public List<String> getSupplierList() {
        return supplierList;
    }

    public String getTagCode() {
        return tagCode == null ? "" : tagCode;
    }

    public String getTagName() {
        return tagName == null ? "" : tagName;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setShowPosition(String showPosition) {
        this.showPosition = showPosition;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplierList(List<String> supplierList) {
        this.supplierList = supplierList;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
