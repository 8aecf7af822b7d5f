/*
 * Holds a site id and a shop id and flattens them into an Android Parcel so the request can pass
 * between components. writeToParcel and the Parcel constructor handle the two ints in the same
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取分组列表接口 请求 实体类
 */
public class GroupListReq implements Parcelable {
    private int siteId;
    private int shopId;

    public GroupListReq() {

    }

    public int getShopId() {
        return shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    // Parcelable:
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // siteId goes first and shopId second, and GroupListReq(Parcel) reads them back in this
        // order. Swapping the order on one side only silently swaps the two ids.
        dest.writeInt(this.siteId);
        dest.writeInt(this.shopId);
    }

    /** Constructor that is called by Creator. */
    public GroupListReq(Parcel in) {
        this.siteId = in.readInt();
        this.shopId = in.readInt();
    }

    // Used to regenerate object.
    public static final Parcelable.Creator<GroupListReq> CREATOR = new Parcelable.Creator<GroupListReq>() {
        @Override
        public GroupListReq createFromParcel(Parcel in) {
            return new GroupListReq(in);
        }

        @Override
        public GroupListReq[] newArray(int size) {
            return new GroupListReq[size];
        }
    };
}
