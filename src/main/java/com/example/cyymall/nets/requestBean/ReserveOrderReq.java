/*
 * Holds paging values and two lists of shop and site id strings for a reserve-order request, and
 * lets Android pass it between components as a Parcelable. writeToParcel puts the two ints and
 * then the two lists into the parcel, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReserveOrderReq implements Parcelable {
    private int pageSize;
    private int pageNum;
    /**
     * Both lists start empty, so their getters return a non-null list until a setter or the Parcel
     * constructor replaces it. A null passed to a setter is stored as null.
     */
    private List<String> shopIdList = new ArrayList<>();
    private List<String> siteIdList = new ArrayList<>();


    public ReserveOrderReq() {

    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<String> getShopIdList() {
        return shopIdList;
    }

    public List<String> getSiteIdList() {
        return siteIdList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopIdList(List<String> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public void setSiteIdList(List<String> siteIdList) {
        this.siteIdList = siteIdList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is pageSize, pageNum, shopIdList, siteIdList, and the Parcel constructor
        // reads in exactly this order.
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
        dest.writeStringList(this.shopIdList);
        dest.writeStringList(this.siteIdList);
    }

    public ReserveOrderReq(Parcel in) {
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
        // createStringArrayList returns null for a list that was written as null, so a parcel
        // round trip keeps a null list null rather than making it empty.
        this.shopIdList = in.createStringArrayList();
        this.siteIdList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ReserveOrderReq> CREATOR = new Parcelable.Creator<ReserveOrderReq>() {
        @Override
        public ReserveOrderReq createFromParcel(Parcel source) {
            return new ReserveOrderReq(source);
        }

        @Override
        public ReserveOrderReq[] newArray(int size) {
            return new ReserveOrderReq[size];
        }
    };
}
