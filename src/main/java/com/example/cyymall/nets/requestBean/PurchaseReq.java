/*
 * Carries site and shop ids plus optional paging values in a Parcelable request. The ids are
 * written as plain ints. Because pageNum and pageSize are boxed and may be null, each one is
 * written as a presence byte followed by its int only when present, and the Parcel constructor
 * reads them back the same way.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseReq implements Parcelable {
    /**
     * The primitive ids default to 0 and can never be null, unlike the paging fields.
     */
    private int siteId;
    private int shopId;
    private Integer pageNum;
    private Integer pageSize;
    public PurchaseReq(){

    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.siteId);
        dest.writeInt(this.shopId);
        // For example, pageNum null and pageSize 20 writes byte 0, then byte 1 and int 20, and the
        // reader then consumes exactly those three values.
        if (this.pageNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageNum);
        }
        if (this.pageSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageSize);
        }
    }

    public PurchaseReq(Parcel in) {
        this.siteId = in.readInt();
        this.shopId = in.readInt();
        byte pageNumNotNull = in.readByte();
        // A zero presence byte means no int follows, so the read must skip readInt; reading one
        // anyway would shift every later value.
        this.pageNum = pageNumNotNull == 0 ? null : in.readInt();
        byte pageSizeNotNull = in.readByte();
        this.pageSize = pageSizeNotNull == 0 ? null : in.readInt();
    }

    public static final Creator<PurchaseReq> CREATOR = new Creator<PurchaseReq>() {
        @Override
        public PurchaseReq createFromParcel(Parcel source) {
            return new PurchaseReq(source);
        }

        @Override
        public PurchaseReq[] newArray(int size) {
            return new PurchaseReq[size];
        }
    };
}
