/*
 * Carries one stock-take entry (site, shop, quantity, SKU code and sale unit) and packs it into an
 * Android Parcel. Strings go through writeString, which also carries null, while each of the two
 * Integer fields is preceded by a presence byte so that null survives the trip. The Parcel
 * constructor must read the same sequence that writeToParcel writes, and CREATOR builds instances
 * through it.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class InStockTakeReq implements Parcelable  {
    private String siteId;
    private Integer shopId;
    private Integer skuQty;
    private String skuCode;
    private String skuSaleUnit;
    public InStockTakeReq(){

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

    public Integer getSkuQty() {
        return skuQty;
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

    public void setSkuQty(Integer skuQty) {
        this.skuQty = skuQty;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }
    // Parcelable:
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.siteId);
        // A null Integer cannot be passed to writeInt, so a 0x00 byte marks it absent and 0x01
        // marks that an int follows. For shopId 12 the parcel gets 0x01 then 12; for null it gets
        // only 0x00.
        if (this.shopId== null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.shopId);
        }
        if (this.skuQty== null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.skuQty);
        }
        dest.writeString(this.skuCode);
        dest.writeString(this.skuSaleUnit);

    }

    /** Constructor that is called by Creator. */
    public InStockTakeReq(Parcel in) {
        this.siteId = in.readString();
        // Any byte other than 0x00 counts as present, and only then is an int read. A null
        // therefore consumes just the marker byte, which keeps skuQty and the strings after it
        // aligned.
        if (in.readByte() == 0x00) {
            this.shopId = null;
        } else {
            this.shopId = in.readInt();
        }
        if (in.readByte() == 0x00) {
            this.skuQty = null;
        } else {
            this.skuQty = in.readInt();
        }
        this.skuCode = in.readString();
        this.skuSaleUnit = in.readString();
    }

    // Used to regenerate object.
    public static final Creator<InStockTakeReq> CREATOR = new Creator<InStockTakeReq>() {
        @Override
        public InStockTakeReq createFromParcel(Parcel in) {
            return new InStockTakeReq(in);
        }

        @Override
        public InStockTakeReq[] newArray(int size) {
            return new InStockTakeReq[size];
        }
    };
}
