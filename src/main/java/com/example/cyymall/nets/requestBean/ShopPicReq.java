/*
 * A Parcelable request that wraps a ShopBean together with an apply type held twice, once as a
 * string and once as an int. The ShopBean travels inside the parcel through Java serialization,
 * not as a Parcelable, so ShopBean must be Serializable for writeSerializable to accept it.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cyymall.nets.responseBean.store.ShopBean;

public class ShopPicReq implements Parcelable {
    private ShopBean shopVO;
    private String shopApplyType;
    private int applyType;

    public ShopPicReq() {

    }

    public int getApplyType() {
        return applyType;
    }

    public String getShopApplyType() {
        return shopApplyType;
    }

    public ShopBean getShopVO() {
        return shopVO;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setShopApplyType(String shopApplyType) {
        this.shopApplyType = shopApplyType;
    }

    public void setShopVO(ShopBean shopVO) {
        this.shopVO = shopVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first, the string second and the shop third. The Parcel constructor must read
        // them in this order, or the values come back wrong.
        dest.writeInt(this.applyType);
        dest.writeString(this.shopApplyType);
        dest.writeSerializable(this.shopVO);
    }

    public ShopPicReq(Parcel in) {
        this.applyType = in.readInt();
        this.shopApplyType = in.readString();
        // readSerializable returns a Serializable, so this cast depends on the writer having
        // stored a ShopBean. A shopVO that was null when written reads back as null.
        this.shopVO = (ShopBean) in.readSerializable();
    }

    public static final Parcelable.Creator<ShopPicReq> CREATOR = new Parcelable.Creator<ShopPicReq>() {
        @Override
        public ShopPicReq createFromParcel(Parcel source) {
            return new ShopPicReq(source);
        }

        @Override
        public ShopPicReq[] newArray(int size) {
            return new ShopPicReq[size];
        }
    };
}
