/*
 * Collects commodity search criteria and carries them across Android components as a Parcelable:
 * site and shop ids, paging, column and order lists, SKU codes, groups of property ids, tag ids, a
 * name and a stock flag. Callers fill it through setters, and writeToParcel and the Parcel
 * constructor share one field order. The propertyIds and tagIds getters create an empty list on
 * first use, and the stock flag getter turns null into an empty string, so those three never
 * return null. The other list getters can return null.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchCommodityReq implements Parcelable {

    private int siteId;
    private int pageNum;
    private int pageSize;
    private List<String> orders;
    private int shopId;
    private List<String> columns;
    private List<String> skuCodes;
    /**
     * Each inner list is one group of property ids, and the outer list holds the groups.
     */
    private List<List<Integer>> propertyIds;
    private List<Integer> tagIds;

    //产品名称
    private String spuName;
    private String stockFlag;

    public SearchCommodityReq() {

    }

    public List<String> getColumns() {
        return columns;
    }

    public List<String> getOrders() {
        return orders;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<List<Integer>> getPropertyIds() {
        // The new list is stored in the field, not just returned, so items a caller adds to the
        // returned list stay in this request and are written to the parcel.
        if (propertyIds == null) {
            propertyIds = new ArrayList<>();
        }
        return propertyIds;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public List<String> getSkuCodes() {
        return skuCodes;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getStockFlag() {
        // Only the getter hides null. The field itself stays null, and writeToParcel writes it as
        // null.
        return stockFlag == null ? "" : stockFlag;
    }

    public List<Integer> getTagIds() {
        if (tagIds == null) {
            tagIds = new ArrayList<>();
        }
        return tagIds;
    }

    public void setColumns(List<String> columns) {
        this.columns = columns;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPropertyIds(List<List<Integer>> propertyIds) {
        this.propertyIds = propertyIds;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setSkuCodes(List<String> skuCodes) {
        this.skuCodes = skuCodes;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setStockFlag(String stockFlag) {
        this.stockFlag = stockFlag;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is pageNum, pageSize, siteId, shopId, spuName, columns, orders, skuCodes,
        // stockFlag, propertyIds, tagIds.
        // The Parcel constructor reads in exactly this order, so any change must be made in both
        // places.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.siteId);
        dest.writeInt(this.shopId);
        dest.writeString(this.spuName);
        dest.writeStringList(this.columns);
        dest.writeStringList(this.orders);
        dest.writeStringList(this.skuCodes);
        dest.writeString(this.stockFlag);
        // writeList tags each element with its type, so the nested Integer lists and the Integer
        // tag ids are written one value at a time. readArrayList in the constructor needs a class
        // loader to read them back.
        dest.writeList(this.propertyIds);
        dest.writeList(this.tagIds);
    }

    public SearchCommodityReq(Parcel in) {
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.siteId = in.readInt();
        this.shopId = in.readInt();
        this.spuName = in.readString();
        this.columns = in.createStringArrayList();
        this.orders = in.createStringArrayList();
        this.skuCodes = in.createStringArrayList();
        this.stockFlag = in.readString();
        // readArrayList returns an untyped ArrayList, so the element types depend on the writer
        // having put in only Integer lists here and only Integers for tagIds. A list written as
        // null reads back as null.
        this.propertyIds = in.readArrayList(SearchCommodityReq.class.getClassLoader());
        this.tagIds = in.readArrayList(SearchCommodityReq.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchCommodityReq> CREATOR = new Parcelable.Creator<SearchCommodityReq>() {
        @Override
        public SearchCommodityReq createFromParcel(Parcel source) {
            return new SearchCommodityReq(source);
        }

        @Override
        public SearchCommodityReq[] newArray(int size) {
            return new SearchCommodityReq[size];
        }
    };
}
