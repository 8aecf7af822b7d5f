/*
 * Holds one menu product: descriptive strings, a classification id, a hot value, a status, audit
 * strings and a haveData flag. Accessors store and return values unchanged. haveData is
 * independent of every other field, so filling in content does not set it.
 */
package com.example.cyymall.nets.responseBean.menu;

import java.io.Serializable;

public class MenuProductBean implements Serializable {
    private long id;
    private String productName;
    private String productDesc;
    private String productImgUrl;
    private String productIntroduce;
    private String cookCourse;//烹制教程
    private String caseIntroduce;
    private long productClassifyId;//分类
    /**
     * An int with no bounds check; when unset it reads 0.
     */
    private int productHot;
    /**
     * Kept as text; nothing here limits it to fixed values.
     */
    private String productStatus;
    private String createBy;
    private String createTime;
    private String updateBy;

    public String getCaseIntroduce() {
        return caseIntroduce;
    }

    public String getCookCourse() {
        return cookCourse;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public long getProductClassifyId() {
        return productClassifyId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public int getProductHot() {
        return productHot;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getProductIntroduce() {
        return productIntroduce;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductStatus() {
        return productStatus;
    }


    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Declared among the methods but an ordinary private field like those above; getUpdateTime and
     * setUpdateTime read and write it.
     */
    private String updateTime;

    /**
     * Defaults to false and changes only through setHaveData. No other setter touches it, so a
     * bean filled with content still reports false unless setHaveData(true) is called.
     */
    private boolean haveData;

    /**
     * Reports the flag alone; it does not look at productName or any other field to decide whether
     * data is present.
     */
    public boolean isHaveData() {
        return haveData;
    }

    public void setCaseIntroduce(String caseIntroduce) {
        this.caseIntroduce = caseIntroduce;
    }

    public void setCookCourse(String cookCourse) {
        this.cookCourse = cookCourse;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHaveData(boolean haveData) {
        this.haveData = haveData;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProductClassifyId(long productClassifyId) {
        this.productClassifyId = productClassifyId;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductHot(int productHot) {
        this.productHot = productHot;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setProductIntroduce(String productIntroduce) {
        this.productIntroduce = productIntroduce;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }



    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
