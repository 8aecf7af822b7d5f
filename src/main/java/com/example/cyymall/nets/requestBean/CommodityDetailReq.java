/*
 * Identifies one item whose product details are to be loaded, by shop, site and SKU id, and can be
 * passed as a Parcel. The two ints default to 0 when never set, so a zero shop or site cannot be
 * told apart from one that was never set. writeToParcel and the Parcel constructor both use the
 * order shopId, siteId, skuId.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * describe: 商品详情请求bean
 */
public class CommodityDetailReq implements Parcelable {

    public CommodityDetailReq() {
    }

    private int shopId;
    private int siteId;
    private String skuId;

    public int getShopId() {
        return this.shopId;
    }

    public int getSiteId() {
        return this.siteId;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Plain ints need no presence byte. skuId may be null, and writeString and readString carry a
     * null through.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.shopId);
        dest.writeInt(this.siteId);
        dest.writeString(this.skuId);
    }

    public CommodityDetailReq(Parcel in) {
        this.shopId = in.readInt();
        this.siteId = in.readInt();
        this.skuId = in.readString();
    }

    public static final Parcelable.Creator<CommodityDetailReq> CREATOR = new Parcelable.Creator<CommodityDetailReq>() {
        public CommodityDetailReq createFromParcel(Parcel source) {
            return new CommodityDetailReq(source);
        }

        public CommodityDetailReq[] newArray(int size) {
            return new CommodityDetailReq[size];
        }
    };
}
