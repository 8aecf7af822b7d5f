/*
 * Request for advertising entries at a named position on a given site, implemented as a Parcelable
 * so it can travel in an Intent or Bundle.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerReq implements Parcelable {
    /**
     * Null until set; writeString and readString pass a null through the parcel unchanged.
     */
    private String advertisePosition;
    private int siteId;

    public BannerReq() {
    }

    public String getAdvertisePosition() {
        return advertisePosition;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setAdvertisePosition(String advertisePosition) {
        this.advertisePosition = advertisePosition;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(advertisePosition);
        parcel.writeInt(siteId);
    }

    /**
     * Reads the string first and the int second, matching writeToParcel; swapping them would
     * misread the stream.
     */
    public BannerReq(Parcel parcel) {
        advertisePosition = parcel.readString();
        siteId = parcel.readInt();
    }

    public static final Creator<BannerReq> CREATOR = new Creator<BannerReq>() {
        @Override
        public BannerReq createFromParcel(Parcel parcel) {
            return new BannerReq(parcel);
        }

        @Override
        public BannerReq[] newArray(int i) {
            return new BannerReq[i];
        }
    };
}
