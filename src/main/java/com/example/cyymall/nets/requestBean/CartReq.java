/*
 * Identifies a cart to load by model string, site id and shop id, implemented as a Parcelable so
 * it can be handed between Android components.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

//购物车
public class CartReq implements Parcelable {

    private String cartModel;
    private int siteId;//站点id
    private int shopId;//商家id

    /**
     * Both ids stay 0 and cartModel stays null until set.
     */
    public CartReq() {
    }

    public String getCartModel() {
        return cartModel;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setCartModel(String cartModel) {
        this.cartModel = cartModel;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cartModel);
        parcel.writeInt(siteId);
        parcel.writeInt(shopId);
    }

    /**
     * Restores the string before the two ints, matching writeToParcel; the site id must be read
     * before the shop id, since both are plain ints and a swap would go unnoticed.
     */
    public CartReq(Parcel parcel) {
        cartModel = parcel.readString();
        siteId = parcel.readInt();
        shopId = parcel.readInt();
    }

    public static final Creator<CartReq> CREATOR = new Creator<CartReq>() {
        @Override
        public CartReq createFromParcel(Parcel parcel) {
            return new CartReq(parcel);
        }

        @Override
        public CartReq[] newArray(int i) {
            return new CartReq[i];
        }
    };
}
