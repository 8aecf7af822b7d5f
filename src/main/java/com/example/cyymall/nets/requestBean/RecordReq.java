/*
 * Holds paging values, an object code and a verify status string in a Parcelable request, and
 * writeToParcel and the Parcel constructor share one field order.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordReq implements Parcelable {
    private int objectCode;
    private int  pageNum;

    private int pageSize;

    private String verifyStatus;
    /**
     * The empty constructor leaves the three ints at 0 and verifyStatus null until the setters
     * run.
     */
    public RecordReq(){

    }

    public int getObjectCode() {
        return objectCode;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setObjectCode(int objectCode) {
        this.objectCode = objectCode;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order is pageNum, pageSize, objectCode, verifyStatus, which differs from the
        // declaration order that puts objectCode first; the constructor below must keep reading in
        // this sequence.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.objectCode);
        dest.writeString(this.verifyStatus);
    }

    public RecordReq(Parcel in) {
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.objectCode = in.readInt();
        this.verifyStatus = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild RecordReq instances, and newArray
     * returns an array of null entries.
     */
    public static final Parcelable.Creator<RecordReq> CREATOR = new Parcelable.Creator<RecordReq>() {
        @Override
        public RecordReq createFromParcel(Parcel source) {
            return new RecordReq(source);
        }

        @Override
        public RecordReq[] newArray(int size) {
            return new RecordReq[size];
        }
    };
}
