/*
 * Describes one row of a multi-type list. It implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, whose adapter calls getItemType to pick a layout for each row,
 * and the ITEM_TYPE_* constants give the values used. Besides its type, a row can carry a sort
 * label and sort options, filter flags, a zone tag and a nested CommodityBean.
 */
package com.example.cyymall.nets.responseBean.commodity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CommodityTypeBean implements Serializable,MultiItemEntity {

    public static final int ITEM_TYPE_TITLE = 1;
    public static final int ITEM_TYPE_DATA = 2;
    public static final int ITEM_TYPE_MORE = 3;
    public static final int ITEM_TYPE_EMPTY = 4;





    /**
     * Defaults to 0, which matches none of the ITEM_TYPE_* constants, so each row needs
     * setItemType before it reaches an adapter.
     */
    private int itemType;//列表项类型，取值为ITEM_TYPE_*
    private String sortName;//排序标题
    private String sortSaleType;
    private String sortPriceType;
    private boolean hasSort;

    /**
     * isAll starts true and isFilter false; both are public fields read and written directly, with
     * no getters or setters.
     */
    public boolean isAll=true;//条件全部数据
    public boolean isFilter;//已筛选条件

    private String zoneTagId;//门店标签id
    private String zoneTagName;//门店标签名称
    /**
     * The nested product record is Serializable too, so a row serializes together with its
     * product.
     */
    private CommodityBean commodityBean;


    public CommodityBean getCommodityBean() {
        return commodityBean;
    }

    public void setCommodityBean(CommodityBean commodityBean) {
        this.commodityBean = commodityBean;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getSortSaleType() {
        return sortSaleType;
    }

    public void setSortSaleType(String sortSaleType) {
        this.sortSaleType = sortSaleType;
    }

    public String getSortPriceType() {
        return sortPriceType;
    }

    public void setSortPriceType(String sortPriceType) {
        this.sortPriceType = sortPriceType;
    }

    public String getZoneTagId() {
        return zoneTagId;
    }

    public void setZoneTagId(String zoneTagId) {
        this.zoneTagId = zoneTagId;
    }

    public String getZoneTagName() {
        return zoneTagName;
    }

    public void setZoneTagName(String zoneTagName) {
        this.zoneTagName = zoneTagName;
    }

    public boolean isHasSort() {
        return hasSort;
    }

    public void setHasSort(boolean hasSort) {
        this.hasSort = hasSort;
    }
}
