/*
 * A Parcelable request that carries only a shop id: writeToParcel writes that one int and the
 * Parcel constructor reads it back. Because the field is a primitive, an unset id is written and
 * read as 0.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopReq implements Parcelable {
    private int shopId;

    public ShopReq() {

    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.shopId);
    }

    /**
     * CREATOR calls this constructor whenever Android rebuilds the object from a parcel.
     */
    public ShopReq(Parcel in) {
        this.shopId = in.readInt();
    }

    public static final Parcelable.Creator<ShopReq> CREATOR = new Parcelable.Creator<ShopReq>() {
        @Override
        public ShopReq createFromParcel(Parcel source) {
            return new ShopReq(source);
        }

        @Override
        public ShopReq[] newArray(int size) {
            return new ShopReq[size];
        }
    };
}
