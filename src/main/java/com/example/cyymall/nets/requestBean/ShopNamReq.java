/*
 * A Parcelable pair of a shop id and a shop name. writeToParcel writes the id and then the name,
 * and the Parcel constructor, reached via CREATOR, reads them in the same order.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopNamReq implements Parcelable {
    private String shopName;
    private int id;

    public ShopNamReq() {

    }

    public int getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without also swapping the reads in the constructor would make
        // readInt consume string data and corrupt both fields.
        dest.writeInt(this.id);
        dest.writeString(this.shopName);
    }

    public ShopNamReq(Parcel in) {
        this.id = in.readInt();
        this.shopName = in.readString();
    }

    public static final Parcelable.Creator<ShopNamReq> CREATOR = new Parcelable.Creator<ShopNamReq>() {
        @Override
        public ShopNamReq createFromParcel(Parcel source) {
            return new ShopNamReq(source);
        }

        @Override
        public ShopNamReq[] newArray(int size) {
            return new ShopNamReq[size];
        }
    };
}
