/*
 * Carries a phone number and an object code as two Parcel strings, written and read in the order
 * phone then objectCode. CREATOR rebuilds instances through the Parcel constructor, and toString
 * gives a readable form of both fields.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginSmsReq implements Parcelable {
    private String phone;
    private String objectCode;
    /**
     * Leaves both strings null until the setters run.
     */
    public LoginSmsReq() {

    }
    public String getObjectCode() {
        return objectCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // The text labels phone as mobile and objectCode as code, so printed output uses those
        // keys rather than the field names. A null field prints as null.
        return "LoginSmsReq{" +
                "mobile='" + phone + '\'' +
                ", code='" + objectCode + '\'' +
                '}';
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // LoginSmsReq(Parcel) reads these two strings back in the same order, and they have the
        // same type. Swapping one side would exchange the values without any error.
        dest.writeString(this.phone);
        dest.writeString(this.objectCode);
    }

    /** Constructor that is called by Creator. */
    public LoginSmsReq(Parcel in) {
        this.phone = in.readString();
        this.objectCode = in.readString();
    }

    // Used to regenerate object.
    public static final Parcelable.Creator<LoginSmsReq> CREATOR = new Parcelable.Creator<LoginSmsReq>() {
        @Override
        public LoginSmsReq createFromParcel(Parcel in) {
            return new LoginSmsReq(in);
        }

        @Override
        public LoginSmsReq[] newArray(int size) {
            return new LoginSmsReq[size];
        }
    };
}
