/*
 * Request that edits cart entries, holding a list of PromoBean items together with a cart model
 * string, a site id and a shop id.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cyymall.nets.responseBean.cart.PromoBean;

import java.util.List;

public class CartEditReq implements Parcelable {
    private List<PromoBean> cartItemList;
    private String cartModel;
    private int siteId;
    private int shopId;

    public CartEditReq() {
    }

    public List<PromoBean> getCartItemList() {
        return cartItemList;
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

    public void setCartItemList(List<PromoBean> cartItemList) {
        this.cartItemList = cartItemList;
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

    /**
     * Writes only cartModel, siteId and shopId; cartItemList is not part of the parcel, so an
     * instance rebuilt through CREATOR has a null cartItemList until setCartItemList is called.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cartModel);
        parcel.writeInt(siteId);
        parcel.writeInt(shopId);
    }

    /**
     * Reads the string, then the site id, then the shop id, in the order they were written.
     */
    public CartEditReq(Parcel parcel) {

        cartModel = parcel.readString();
        siteId = parcel.readInt();
        shopId = parcel.readInt();
    }

    public static final Creator<CartEditReq> CREATOR = new Creator<CartEditReq>() {
        @Override
        public CartEditReq createFromParcel(Parcel parcel) {
            return new CartEditReq(parcel);
        }

        @Override
        public CartEditReq[] newArray(int i) {
            return new CartEditReq[i];
        }
    };
}
