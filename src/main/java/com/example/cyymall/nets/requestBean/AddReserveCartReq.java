/*
 * Parcelable request with the same four fields and parcel layout as AddCartReq, kept as a separate
 * type. cartModel, siteId, shopId and the AddCartBean item list are written and read in that
 * order.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddReserveCartReq implements Parcelable {

    private String cartModel;
    private int siteId;
    private int shopId;
    private List<AddCartBean> cartItemList;

    /**
     * Fields start null or zero until the setters run.
     */
    public AddReserveCartReq() {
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
        // Each item is written through AddCartBean.writeToParcel after a count; a null list
        // becomes -1.
        dest.writeTypedList(this.cartItemList);
    }

    public AddReserveCartReq(Parcel in) {
        this.cartModel = in.readString();
        this.siteId = in.readInt();
        this.shopId = in.readInt();
        // Reading must follow the write order above; a -1 count yields a null list instead of an
        // empty one.
        this.cartItemList = in.createTypedArrayList(AddCartBean.CREATOR);
    }

    public static final Creator<AddReserveCartReq> CREATOR = new Creator<AddReserveCartReq>() {
        @Override
        public AddReserveCartReq createFromParcel(Parcel source) {
            return new AddReserveCartReq(source);
        }

        @Override
        public AddReserveCartReq[] newArray(int size) {
            return new AddReserveCartReq[size];
        }
    };
}
