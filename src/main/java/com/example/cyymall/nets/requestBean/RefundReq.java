/*
 * Holds a shop id and paging values in a Parcelable request, writing and reading the three ints as
 * shopId, pageNum, pageSize.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundReq implements Parcelable {
    private int shopId;
    private int pageNum;
    private int pageSize;

    /**
     * Callers use this empty constructor to build a request through the setters, and all three
     * ints start at 0.
     */
    public RefundReq() {

    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getShopId() {
        return shopId;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores raw ints with no field names, so the Parcel constructor must read them
        // in this same order or the values land in the wrong fields.
        dest.writeInt(this.shopId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public RefundReq(Parcel in) {
        this.shopId = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Creator<RefundReq> CREATOR = new Creator<RefundReq>() {
        @Override
        public RefundReq createFromParcel(Parcel source) {
            return new RefundReq(source);
        }

        @Override
        public RefundReq[] newArray(int size) {
            return new RefundReq[size];
        }
    };
}
