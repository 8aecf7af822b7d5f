/*
 * Holds the fields of a login request (phone, objectCode, code, password, wxOpenid and two mode
 * flags) and can travel either through Java serialization or through an Android Parcel.
 * writeToParcel and the Parcel constructor share one fixed field order, with the two booleans
 * encoded as bytes, and CREATOR rebuilds instances through the constructor. The setters only store
 * values; nothing here checks that the flags agree with which fields are filled.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Implementing both interfaces lets the same object be put into an Intent extra either way.
 * Serializable works from the field names and types, while Parcelable relies on the hand-written
 * order below.
 */
public class LoginReq implements Serializable, Parcelable {
    private String phone;
    private String objectCode;
    private String code;
    private String password;
    /**
     * Both flags start false with the no-arg constructor, so a new request claims neither mode
     * until a setter turns one on.
     */
    private boolean onKeyLoginFlag;
    private String wxOpenid;
    private boolean passwordLoginFlag;
    public LoginReq() {

    }

    public String getCode() {
        return code;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public boolean isOnKeyLoginFlag() {
        return onKeyLoginFlag;
    }

    public boolean isPasswordLoginFlag() {
        return passwordLoginFlag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public void setOnKeyLoginFlag(boolean onKeyLoginFlag) {
        this.onKeyLoginFlag = onKeyLoginFlag;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordLoginFlag(boolean passwordLoginFlag) {
        this.passwordLoginFlag = passwordLoginFlag;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }
    // Parcelable:
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // LoginReq(Parcel) reads phone, objectCode, code, the flag byte, wxOpenid, password and
        // the password flag byte in exactly this order. Change both sides together.
        dest.writeString(this.phone);
        dest.writeString(this.objectCode);
        dest.writeString(this.code);
        // Each flag travels as a single byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.onKeyLoginFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.wxOpenid);
        dest.writeString(this.password);
        dest.writeByte(this.passwordLoginFlag ? (byte) 1 : (byte) 0);
    }

    /** Constructor that is called by Creator. */
    public LoginReq(Parcel in) {
        // Reads in the same order that writeToParcel writes. Reading wxOpenid before the flag
        // byte, for example, would misalign every value after it.
        this.phone = in.readString();
        this.objectCode = in.readString();
        this.code = in.readString();
        this.onKeyLoginFlag = in.readByte() != 0;
        this.wxOpenid = in.readString();
        this.password = in.readString();
        this.passwordLoginFlag = in.readByte() != 0;
    }

    // Used to regenerate object.
    public static final Parcelable.Creator<LoginReq> CREATOR = new Parcelable.Creator<LoginReq>() {
        @Override
        public LoginReq createFromParcel(Parcel in) {
            return new LoginReq(in);
        }

        @Override
        public LoginReq[] newArray(int size) {
            return new LoginReq[size];
        }
    };
}
