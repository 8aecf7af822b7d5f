/*
 * Parameters for a paged coupon list filtered by use status, shop and site, which can be passed
 * between components as a Parcel. All four numbers are plain ints that default to 0, and useStatus
 * is a string that may be null. writeToParcel and the Parcel constructor must agree on the order
 * useStatus, shopId, pageNum, pageSize, siteId, because the parcel holds only values and no names.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * describe: 优惠券列表请求bean
 */
public class CouponReq implements Parcelable {

    private String useStatus;
    private int shopId;
    private int pageNum;
    private int pageSize;
    private int siteId;
    public CouponReq() {
    }
    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getShopId() {
        return this.shopId;
    }

    public int getSiteId() {
        return this.siteId;
    }

    public String getUseStatus() {
        return this.useStatus;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * For example, useStatus null, shopId 2, pageNum 1, pageSize 20 and siteId 9 are written as a
     * null string followed by the ints 2, 1, 20, 9.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.useStatus);
        dest.writeInt(this.shopId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.siteId);
    }

    /**
     * Reading pageNum and pageSize in swapped order would still succeed, since both are ints, but
     * would exchange the two values; keep this sequence aligned with writeToParcel.
     */
    public CouponReq(Parcel in) {
        this.useStatus = in.readString();
        this.shopId = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.siteId = in.readInt();
    }

    public static final Parcelable.Creator<CouponReq> CREATOR = new Parcelable.Creator<CouponReq>() {
        public CouponReq createFromParcel(Parcel source) {
            return new CouponReq(source);
        }

        public CouponReq[] newArray(int size) {
            return new CouponReq[size];
        }
    };
}
