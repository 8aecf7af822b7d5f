/*
 * Packs a page number and page size into a Parcelable request, so the pair can be passed between
 * Android components.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyReportReq implements Parcelable {
    private int pageNum;
    private int pageSize;

    public MyReportReq(){

    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these two ints back in exactly this order, so reordering
        // either side would swap page number and page size.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public MyReportReq(Parcel in) {
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR field, and Android calls it to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<MyReportReq> CREATOR = new Parcelable.Creator<MyReportReq>() {
        @Override
        public MyReportReq createFromParcel(Parcel source) {
            return new MyReportReq(source);
        }

        @Override
        public MyReportReq[] newArray(int size) {
            return new MyReportReq[size];
        }
    };
}
