/*
 * Holds a menu product's detail view. It has MenuProductBean's descriptive fields without status
 * and audit data, plus a tip title and content. It also has a two-level foodList, where each
 * MenuFoodGroupBean names a group and lists CommodityBean entries. Accessors store and return
 * values unchanged, and haveData is set only through its own setter.
 */
package com.example.cyymall.nets.responseBean.menu;

import java.io.Serializable;
import java.util.List;

public class MenuProductDetailBean implements Serializable {

    private String cookCourse;//烹制教程
    /**
     * Null until setFoodList runs; the getter returns this same list reference, so changes to it
     * are seen here.
     */
    private List<MenuFoodGroupBean> foodList;
    private long id;
    private long productClassifyId;//分类
    private String productDesc;
    private String productImgUrl;
    private String productIntroduce;
    private String productName;
    /**
     * tipContent and tipTitle are set separately, so one can be present while the other is null.
     */
    private String tipContent;
    private String tipTitle;//小提示

    public String getCookCourse() {
        return cookCourse;
    }

    public List<MenuFoodGroupBean> getFoodList() {
        return foodList;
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

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getProductIntroduce() {
        return productIntroduce;
    }

    public String getProductName() {
        return productName;
    }

    public String getTipContent() {
        return tipContent;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setCookCourse(String cookCourse) {
        this.cookCourse = cookCourse;
    }

    public void setFoodList(List<MenuFoodGroupBean> foodList) {
        this.foodList = foodList;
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

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setProductIntroduce(String productIntroduce) {
        this.productIntroduce = productIntroduce;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    /**
     * Defaults to false and is independent of the content fields, so it must be set explicitly
     * with setHaveData.
     */
    private boolean haveData;

    public boolean isHaveData() {
        return haveData;
    }

    public void setHaveData(boolean haveData) {
        this.haveData = haveData;
    }

}
