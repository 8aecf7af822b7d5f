/*
 * Holds one menu entry with audit strings, display fields, and an embedded CommodityBean in
 * searchSkuVO next to a separate skuId. All accessors pass values through unchanged, so the bean
 * keeps no link between searchSkuVO and skuId: setting one leaves the other as it was.
 */
package com.example.cyymall.nets.responseBean.menu;

import com.example.cyymall.nets.responseBean.commodity.CommodityBean;

import java.io.Serializable;

/**
 * 浏览历史
 * */
public class MenuBrowseBean implements Serializable {

    private String createBy;
    /**
     * Creation and update times are Strings stored as received and are never parsed or compared
     * here.
     */
    private String createTime;
    private long id;
    /**
     * isAll and menuStatus are free-form Strings, not booleans or enums, so any value the setter
     * gets is kept.
     */
    private String isAll;
    private String menuDesc;
    private int menuHot;
    private String menuImgUrl;
    private String menuName;
    private int menuSort;
    private String menuStatus;
    /**
     * While this is non-null, serializing the bean requires CommodityBean to be Serializable as
     * well, otherwise NotSerializableException is thrown.
     */
    private CommodityBean searchSkuVO;
    /**
     * A long that defaults to 0 when unset, which reads the same as an explicit zero id.
     */
    private long skuId;
    private String updateBy;
    private String updateTime;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getIsAll() {
        return isAll;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public int getMenuHot() {
        return menuHot;
    }

    public String getMenuImgUrl() {
        return menuImgUrl;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuSort() {
        return menuSort;
    }

    public String getMenuStatus() {
        return menuStatus;
    }

    /**
     * Returns the held reference, so edits to the returned CommodityBean are visible through this
     * bean.
     */
    public CommodityBean getSearchSkuVO() {
        return searchSkuVO;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsAll(String isAll) {
        this.isAll = isAll;
    }

    public void setMenuDesc(String menuDesc) {
        this.menuDesc = menuDesc;
    }

    public void setMenuHot(int menuHot) {
        this.menuHot = menuHot;
    }

    public void setMenuImgUrl(String menuImgUrl) {
        this.menuImgUrl = menuImgUrl;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuSort(int menuSort) {
        this.menuSort = menuSort;
    }

    public void setMenuStatus(String menuStatus) {
        this.menuStatus = menuStatus;
    }

    public void setSearchSkuVO(CommodityBean searchSkuVO) {
        this.searchSkuVO = searchSkuVO;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
