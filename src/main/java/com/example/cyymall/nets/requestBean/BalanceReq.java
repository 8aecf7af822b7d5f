/*
 * Paging request for a list filtered by a type string, made Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must stay in step: pageNum, then
 * pageSize, then type.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class BalanceReq implements Parcelable {
    private int pageNum;
    private int pageSize;
    private String type;

    /**
     * Leaves pageNum and pageSize at 0 and type null until the setters run.
     */
    public BalanceReq() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getType() {
        return type;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(pageNum);
        parcel.writeInt(pageSize);
        parcel.writeString(type);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering only one side would
     * shift every value that follows.
     */
    public BalanceReq(Parcel parcel) {
        pageNum = parcel.readInt();
        pageSize = parcel.readInt();
        type = parcel.readString();
    }

    public static final Creator<BalanceReq> CREATOR = new Creator<BalanceReq>() {
        @Override
        public BalanceReq createFromParcel(Parcel parcel) {
            return new BalanceReq(parcel);
        }

        @Override
        public BalanceReq[] newArray(int i) {
            return new BalanceReq[i];
        }
    };
}
