/*
 * Paging request for a list scoped to one member id, implemented as a Parcelable. The two page
 * ints are written before the memberId string, and the Parcel constructor restores them in that
 * same sequence.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class BalanceShopReq implements Parcelable {
    private int pageNum;
    private int pageSize;
    private String memberId;

    /**
     * Until the setters are called, both page values are 0 and memberId is null.
     */
    public BalanceShopReq() {
    }

    public String getMemberId() {
        return memberId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(pageNum);
        parcel.writeInt(pageSize);
        parcel.writeString(memberId);
    }

    /**
     * Mirrors writeToParcel: two ints first, then the string. If a field is added to one side
     * only, every later read is misaligned.
     */
    public BalanceShopReq(Parcel parcel) {
        pageNum = parcel.readInt();
        pageSize = parcel.readInt();
        memberId = parcel.readString();
    }

    public static final Creator<BalanceShopReq> CREATOR = new Creator<BalanceShopReq>() {
        @Override
        public BalanceShopReq createFromParcel(Parcel parcel) {
            return new BalanceShopReq(parcel);
        }

        @Override
        public BalanceShopReq[] newArray(int i) {
            return new BalanceShopReq[i];
        }
    };
}
