/*
 * A Parcelable request for commodities by category, carrying a page size, an afterKey string and a
 * zoneKey but no page number. shopId and siteId are nullable Integers, so each is preceded by a
 * flag byte in the parcel, while the other fields are written directly. writeToParcel and the
 * Parcel constructor follow the same sequence: shop flag and value, site flag and value, then
 * categoryId, afterKey, pageSize and zoneKey.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class TagAllCommodityReq implements Parcelable {


    /**
     * Integer rather than int, so an unset value stays null, distinct from 0, and keeps that state
     * through a parcel round trip.
     */
    private Integer shopId;
    private Integer siteId;
    private int categoryId;
    private String afterKey;
    private int pageSize;
    private String zoneKey;

    public TagAllCommodityReq() {

    }

    public String getAfterKey() {
        return afterKey;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public String getZoneKey() {
        return zoneKey;
    }


    public void setAfterKey(String afterKey) {
        this.afterKey = afterKey;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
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
        // A presence byte precedes each nullable Integer
        if (this.shopId == null) {
            // For example, a null shopId writes only the byte 0, while a shopId of 5 writes the
            // byte 1 followed by the int 5. The two cases leave different data in the parcel,
            // which is why the reader checks the flag first.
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
        dest.writeInt(this.categoryId);
        dest.writeString(this.afterKey);
        dest.writeInt(this.pageSize);
        dest.writeString(this.zoneKey);
    }

    public TagAllCommodityReq(Parcel in) {
        // A 0 flag means no int follows, so the next read goes straight to the site flag. Any
        // non-zero flag is treated as "value present".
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
        this.afterKey = in.readString();
        this.pageSize = in.readInt();
        this.zoneKey = in.readString();
    }

    public static final Parcelable.Creator<TagAllCommodityReq> CREATOR = new Parcelable.Creator<TagAllCommodityReq>() {
        @Override
        public TagAllCommodityReq createFromParcel(Parcel source) {
            return new TagAllCommodityReq(source);
        }

        @Override
        public TagAllCommodityReq[] newArray(int size) {
            return new TagAllCommodityReq[size];
        }
    };
}
