/*
 * Holds the query for a zone's tagged commodities: category, tag and property filters, columns,
 * sort orders, stock flag, shop, site and paging. Callers fill it through setters, and the tag and
 * property getters create empty lists on demand so filters can be appended directly. It crosses
 * Android components through writeToParcel and the Parcel constructor, which must read the fields
 * in exactly the order they are written; CREATOR is the hook the platform uses to rebuild
 * instances.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 *  分区商品标签请求类
 */
public class TagCommodityReq implements Parcelable {

    private int categoryId;
    private List<String> columns;
    private List<String>orders;
    /**
     * Each inner list is one group of property ids, and the outer list holds the groups.
     */
    private List<List<Integer>>propertyIds;
    private String stockFlag;
    private List<Integer>tagIds;
    private String zoneKey;
    /**
     * Boxed so that null can mean no shop or site; parceling keeps that null by writing a presence
     * byte.
     */
    private Integer shopId, siteId;
    private int pageNum;
    private int pageSize;

    public int getCategoryId() {
        return categoryId;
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
        // Creates and stores an empty list on the first call, so the result is never null and
        // additions made through it land in this request.
        if (propertyIds == null) {
            propertyIds = new ArrayList<>();
        }
        return propertyIds;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public String getStockFlag() {
        // Returns an empty string in place of null but leaves the field null, so a parcel written
        // afterwards still carries null.
        return stockFlag==null?"":stockFlag;
    }

    public List<Integer> getTagIds() {
        if (tagIds == null)
            tagIds = new ArrayList<>();
        return tagIds;
    }

    public String getZoneKey() {
        return zoneKey;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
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

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public void setStockFlag(String stockFlag) {
        this.stockFlag = stockFlag;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }

    public void setZoneKey(String zoneKey) {
        this.zoneKey = zoneKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte goes before each nullable int: shopId null and siteId 5 write byte 0,
        // then byte 1 followed by int 5.
        if (this.shopId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.shopId);
        }
        if (this.siteId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.siteId);
        }
        // From here the order must mirror the Parcel constructor field for field; swapping two
        // writes would shift every later read.
        dest.writeInt(this.categoryId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.zoneKey);
        dest.writeStringList(this.columns);
        dest.writeStringList(this.orders);
        dest.writeString(this.stockFlag);
        dest.writeList(this.tagIds);
        dest.writeList(this.propertyIds);
    }

    public TagCommodityReq(Parcel in) {
        if (in.readByte() == 0) {
            this.shopId = null;
        } else {
            this.shopId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.siteId = null;
        } else {
            this.siteId = in.readInt();
        }
        this.categoryId = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.zoneKey = in.readString();
        this.columns = in.createStringArrayList();
        this.orders = in.createStringArrayList();
        this.stockFlag = in.readString();
        // Both lists are read with the Integer class loader, and the property groups come back as
        // nested lists.
        this.tagIds = in.readArrayList(Integer.class.getClassLoader());
        this.propertyIds = in.readArrayList(Integer.class.getClassLoader());
    }

    public static final Creator<TagCommodityReq> CREATOR = new Creator<TagCommodityReq>() {
        @Override
        public TagCommodityReq createFromParcel(Parcel source) {
            return new TagCommodityReq(source);
        }

        @Override
        public TagCommodityReq[] newArray(int size) {
            return new TagCommodityReq[size];
        }
    };

    /**
     * Plain constructor for building a request through setters.
     */
    public TagCommodityReq() {
    }
}
