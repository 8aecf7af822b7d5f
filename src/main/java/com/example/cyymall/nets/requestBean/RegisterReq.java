/*
 * Carries a phone number and a wxOpenid string in a Parcelable registration request, written and
 * read as phone, then wxOpenid.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterReq implements Parcelable {
    /**
     * 注册手机号
     */
    private String phone;
    /**
     * Either string may be null, and writeString and readString carry a null through unchanged.
     */
    private String wxOpenid;
    public RegisterReq(){

    }

    public String getPhone() {
        return phone;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone);
        dest.writeString(this.wxOpenid);
    }

    public RegisterReq(Parcel in) {
        this.phone = in.readString();
        this.wxOpenid = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, so any added field must be written in
     * writeToParcel and read there in the same position.
     */
    public static final Parcelable.Creator<RegisterReq> CREATOR = new Parcelable.Creator<RegisterReq>() {
        @Override
        public RegisterReq createFromParcel(Parcel source) {
            return new RegisterReq(source);
        }

        @Override
        public RegisterReq[] newArray(int size) {
            return new RegisterReq[size];
        }
    };
}
