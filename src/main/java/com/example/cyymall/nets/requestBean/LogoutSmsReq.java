/*
 * Wraps a single phone number and passes it through an Android Parcel as one string, with CREATOR
 * rebuilding it through the Parcel constructor.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class LogoutSmsReq implements Parcelable {
    private String phone;
    public LogoutSmsReq() {

    }
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset phone is carried as null and readString in
        // LogoutSmsReq(Parcel) returns null for it.
        dest.writeString(this.phone);
    }

    /** Constructor that is called by Creator. */
    public LogoutSmsReq(Parcel in) {
        this.phone = in.readString();
    }

    // Used to regenerate object.
    public static final Parcelable.Creator<LogoutSmsReq> CREATOR = new Parcelable.Creator<LogoutSmsReq>() {
        @Override
        public LogoutSmsReq createFromParcel(Parcel in) {
            return new LogoutSmsReq(in);
        }

        @Override
        public LogoutSmsReq[] newArray(int size) {
            return new LogoutSmsReq[size];
        }
    };
}
