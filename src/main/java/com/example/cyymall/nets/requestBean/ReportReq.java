/*
 * Holds paging values and a likeValue string in a Parcelable request, written and read as pageNum,
 * pageSize, likeValue.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportReq implements Parcelable {
    private int pageNum;
    private int pageSize;
    private String likeValue;
    /**
     * The empty constructor leaves both ints at 0 and likeValue null until the setters run.
     */
    public ReportReq(){

    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * getType and setType read and write the likeValue field, so the value set through setType is
     * the one carried in the Parcel.
     */
    public String getType() {
        return likeValue;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(String likeValue) {
        this.likeValue = likeValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.likeValue);
    }

    public ReportReq(Parcel in) {
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.likeValue = in.readString();
    }

    /**
     * Parcelable requires this static creator, and createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ReportReq> CREATOR = new Parcelable.Creator<ReportReq>() {
        @Override
        public ReportReq createFromParcel(Parcel source) {
            return new ReportReq(source);
        }

        @Override
        public ReportReq[] newArray(int size) {
            return new ReportReq[size];
        }
    };
}
