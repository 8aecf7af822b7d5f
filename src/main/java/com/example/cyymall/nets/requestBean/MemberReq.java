/*
 * Pairs a phone number with a shop id and moves them through an Android Parcel, string first and
 * int second. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberReq implements Parcelable {
    private String phone;
    /**
     * shopId is a primitive, so an unset request carries 0 rather than null.
     */
    private int shopId;
    public MemberReq() {

    }


    public String getPhone() {
        return phone;
    }

    public int getShopId() {
        return shopId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
    // Parcelable:
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // MemberReq(Parcel) calls readString and then readInt, and a Parcel carries no field
        // names. Reversing the order on one side would misread both values.
        dest.writeString(this.phone);
        dest.writeInt(this.shopId);
    }

    /** Constructor that is called by Creator. */
    public MemberReq(Parcel in) {
        this.phone = in.readString();
        this.shopId = in.readInt();
    }

    // Used to regenerate object.
    public static final Creator<MemberReq> CREATOR = new Creator<MemberReq>() {
        @Override
        public MemberReq createFromParcel(Parcel in) {
            return new MemberReq(in);
        }

        @Override
        public MemberReq[] newArray(int size) {
            return new MemberReq[size];
        }
    };
}
