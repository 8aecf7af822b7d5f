/*
 * Query for the takeable quantity of one SKU in a given sale unit at a shop and site, implemented
 * as a Parcelable. shopId is a nullable Integer encoded with a leading presence byte, and the
 * three strings follow it in a fixed order.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class CanTakeQtyReq implements Parcelable {
    private Integer shopId;
    /**
     * Held as a String, unlike the int siteId used by the cart and category requests in this
     * package.
     */
    private String siteId;
    private String skuCode;
    private String skuSaleUnit;

    public CanTakeQtyReq() {
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null shopId is written as a single byte 0; otherwise byte 1 is written, then the
        // value, so the reader can tell the two cases apart and restore null.
        if (shopId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(shopId);
        }
        parcel.writeString(siteId);
        parcel.writeString(skuCode);
        parcel.writeString(skuSaleUnit);
    }

    public CanTakeQtyReq(Parcel parcel) {
        // Consumes the presence byte, and reads the int only when that byte is nonzero, before
        // reading the strings. If it always read the int, the strings would start at the wrong
        // position whenever shopId was null.
        if (parcel.readByte() == 0) {
            shopId = null;
        } else {
            shopId = parcel.readInt();
        }
        siteId = parcel.readString();
        skuCode = parcel.readString();
        skuSaleUnit = parcel.readString();
    }

    public static final Creator<CanTakeQtyReq> CREATOR = new Creator<CanTakeQtyReq>() {
        @Override
        public CanTakeQtyReq createFromParcel(Parcel parcel) {
            return new CanTakeQtyReq(parcel);
        }

        @Override
        public CanTakeQtyReq[] newArray(int i) {
            return new CanTakeQtyReq[i];
        }
    };
}
