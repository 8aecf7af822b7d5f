/*
 * Parcelable add-to-cart request holding a cart model, site and shop ids, and a list of
 * AddCartBean items. writeToParcel writes them in that order, and the Parcel constructor reads
 * them back in the same order.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddCartReq implements Parcelable {

    private String cartModel;
    private int siteId;
    private int shopId;
    private List<AddCartBean> cartItemList;

    /**
     * Setter-based construction; the item list stays null until set.
     */
    public AddCartReq() {
    }

    public List<AddCartBean> getCartItemList() {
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


    public void setCartItemList(List<AddCartBean> cartItemList) {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cartModel);
        dest.writeInt(this.siteId);
        dest.writeInt(this.shopId);
        // Writes a count and then each item through AddCartBean.writeToParcel; a null list is
        // written as a length of -1.
        dest.writeTypedList(this.cartItemList);
    }

    public AddCartReq(Parcel in) {
        this.cartModel = in.readString();
        this.siteId = in.readInt();
        this.shopId = in.readInt();
        // Rebuilds the items through AddCartBean.CREATOR into a new ArrayList, or returns null
        // when -1 was written.
        this.cartItemList = in.createTypedArrayList(AddCartBean.CREATOR);
    }

    public static final Creator<AddCartReq> CREATOR = new Creator<AddCartReq>() {
        @Override
        public AddCartReq createFromParcel(Parcel source) {
            return new AddCartReq(source);
        }

        @Override
        public AddCartReq[] newArray(int size) {
            return new AddCartReq[size];
        }
    };
}
