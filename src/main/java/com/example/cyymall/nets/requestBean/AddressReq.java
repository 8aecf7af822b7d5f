/*
 * Parcelable request carrying a single text string, written and read back with one writeString and
 * readString pair.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressReq implements Parcelable {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }

    /**
     * Empty constructor for setter use; text stays null until set, and a null string parcels and
     * reads back as null.
     */
    public AddressReq() {
    }

    public AddressReq(Parcel in) {
        this.text = in.readString();
    }

    public static final Parcelable.Creator<AddressReq> CREATOR = new Parcelable.Creator<AddressReq>() {
        @Override
        public AddressReq createFromParcel(Parcel source) {
            return new AddressReq(source);
        }

        @Override
        public AddressReq[] newArray(int size) {
            return new AddressReq[size];
        }
    };
}
