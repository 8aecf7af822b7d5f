/*
 * Parameters for a paged shop list, filtered by shop name, by the province, city and area of the
 * delivery address, and by an objectCode; the object can be passed between components as a Parcel.
 * The ints default to 0 and the strings to null when not set. writeToParcel and the Parcel
 * constructor follow the same seven-step sequence: page number, page size, shop name, area, city,
 * province, objectCode. The address strings are written from the smallest unit up, area first,
 * rather than in the order the fields are declared.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * describe: 获取商店列表请求bean
 */
public class GetShopReq implements Parcelable {

    public GetShopReq() {
    }
    private String deliveryAddressArea;
    private String deliveryAddressCity;
    private String deliveryAddressProvince;
    private int objectCode;
    private int pageNum;
    private int pageSize;
    private String shopName;

    public String getDeliveryAddressArea() {
        return this.deliveryAddressArea;
    }

    public String getDeliveryAddressCity() {
        return this.deliveryAddressCity;
    }

    public String getDeliveryAddressProvince() {
        return this.deliveryAddressProvince;
    }

    public int getObjectCode() {
        return this.objectCode;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getShopName() {
        return this.shopName;
    }

    public void setDeliveryAddressArea(String deliveryAddressArea) {
        this.deliveryAddressArea = deliveryAddressArea;
    }

    public void setDeliveryAddressCity(String deliveryAddressCity) {
        this.deliveryAddressCity = deliveryAddressCity;
    }

    public void setDeliveryAddressProvince(String deliveryAddressProvince) {
        this.deliveryAddressProvince = deliveryAddressProvince;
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

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * For pageNum 1, pageSize 10, shopName null, the three address strings set and objectCode 0,
     * the parcel holds 1, 10, null, area, city, province, 0. No presence bytes are needed, because
     * writeString handles null strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.shopName);
        dest.writeString(this.deliveryAddressArea);
        dest.writeString(this.deliveryAddressCity);
        dest.writeString(this.deliveryAddressProvince);
        dest.writeInt(this.objectCode);
    }

    /**
     * Reads the three address strings in the same area, city, province order. All three are
     * strings, so a mismatch with writeToParcel would swap values without raising any error.
     */
    public GetShopReq(Parcel in) {
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.shopName = in.readString();
        this.deliveryAddressArea = in.readString();
        this.deliveryAddressCity = in.readString();
        this.deliveryAddressProvince = in.readString();
        this.objectCode = in.readInt();
    }

    /**
     * The public static CREATOR is how the platform finds the constructor above when
     * unmarshalling.
     */
    public static final Parcelable.Creator<GetShopReq> CREATOR = new Parcelable.Creator<GetShopReq>() {
        public GetShopReq createFromParcel(Parcel source) {
            return new GetShopReq(source);
        }

        public GetShopReq[] newArray(int size) {
            return new GetShopReq[size];
        }
    };
}
