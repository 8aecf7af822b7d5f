/*
 * Holds category, shop and site ids for a zone tag request and carries them between Android
 * components as a Parcelable. Each id is a nullable Integer, so writeToParcel puts a presence byte
 * before each value and the Parcel constructor reads them back in the same order. CREATOR lets the
 * platform rebuild instances and arrays.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  标签接口请求类
 */
public class ZoneTagReq implements Parcelable {

    private Integer categoryId,shopId,siteId;

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is shop, site, then category, not the order in which the fields are
        // declared; the constructor follows this same sequence.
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
        // Example: a null category with shop 3 and site 7 writes 1 and 3, then 1 and 7, then a
        // lone 0.
        if (this.categoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.categoryId);
        }
    }

    public ZoneTagReq(Parcel in) {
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
        if (in.readByte() == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = in.readInt();
        }
    }

    public static final Creator<ZoneTagReq> CREATOR = new Creator<ZoneTagReq>() {
        @Override
        public ZoneTagReq createFromParcel(Parcel source) {
            return new ZoneTagReq(source);
        }

        @Override
        public ZoneTagReq[] newArray(int size) {
            return new ZoneTagReq[size];
        }
    };

    /**
     * No-argument constructor for filling the ids through setters.
     */
    public ZoneTagReq() {
    }
}
