/*
 * Bundles paging, shop, status, an all-query flag, an object code and a shop keyword into a
 * Parcelable request; writeToParcel and the Parcel constructor must handle the fields in one
 * shared sequence, because a Parcel carries no field names.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderQeq implements Parcelable {
    private int pageSize;
    private int pageNum;
    private int shopId;
    private String status;
    private boolean queryAllFlag;
    private int objectCode;
    private String shopKeyWord ;

    /**
     * The no-argument constructor leaves the ints at 0, the flag false and both strings null until
     * callers fill them through the setters.
     */
    public OrderQeq(){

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

    public int getShopId() {
        return shopId;
    }

    public String getShopKeyWord() {
        return shopKeyWord;
    }

    public String getStatus() {
        return status;
    }

    public boolean isQueryAllFlag() {
        return queryAllFlag;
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

    public void setQueryAllFlag(boolean queryAllFlag) {
        this.queryAllFlag = queryAllFlag;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopKeyWord(String shopKeyWord) {
        this.shopKeyWord = shopKeyWord;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.shopId);
        // writeString accepts null, so a null status or a null shop keyword comes back as null
        // after the round trip.
        dest.writeString(this.status);
        // The flag is stored as a single byte, 1 for true and 0 for false, and the reader maps any
        // nonzero byte back to true.
        dest.writeByte(this.queryAllFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.objectCode);
        dest.writeString(this.shopKeyWord);
    }

    public OrderQeq(Parcel in) {
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
        this.shopId = in.readInt();
        this.status = in.readString();
        this.queryAllFlag = in.readByte() != 0;
        this.objectCode = in.readInt();
        this.shopKeyWord = in.readString();
    }

    /**
     * CREATOR lets Android rebuild an OrderQeq from a Parcel; newArray only allocates an array
     * whose slots are all null.
     */
    public static final Creator<OrderQeq> CREATOR = new Creator<OrderQeq>() {
        @Override
        public OrderQeq createFromParcel(Parcel source) {
            return new OrderQeq(source);
        }

        @Override
        public OrderQeq[] newArray(int size) {
            return new OrderQeq[size];
        }
    };
}
