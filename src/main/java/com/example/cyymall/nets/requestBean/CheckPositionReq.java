/*
 * Carries a shop's coordinates and a site id for a request that checks the distance between a
 * delivery address and the shop, and can be passed between components as a Parcel. The coordinates
 * stay as strings and are copied into the parcel unchanged. siteId is nullable and is written
 * behind a presence byte. writeToParcel and the Parcel constructor share one fixed order: siteId,
 * longitude, latitude.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * describe: 校验收货地址和商家的经纬度距离接口请求bean
 */
public class CheckPositionReq implements Parcelable {

    public CheckPositionReq() {
    }

    private String shopLatitude;
    private String shopLongitude;
    private Integer siteId;

    public String getShopLatitude() {
        return this.shopLatitude;
    }

    public String getShopLongitude() {
        return this.shopLongitude;
    }

    public Integer getSiteId() {
        return this.siteId;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A 0 byte marks a null siteId, and no int follows it; otherwise 1 is written and then the
        // value, so siteId 3 writes 1, 3 before the two strings.
        if (siteId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(siteId);
        }
        dest.writeString(this.shopLongitude);
        dest.writeString(this.shopLatitude);

    }

    /**
     * Longitude is read before latitude to match the write order. Both are strings, so swapping
     * these two reads would exchange the coordinates without raising an error.
     */
    public CheckPositionReq(Parcel in) {
        if (in.readByte() == 0) {
            siteId = null;
        } else {
            siteId = in.readInt();
        }
        this.shopLongitude = in.readString();
        this.shopLatitude = in.readString();

    }

    public static final Parcelable.Creator<CheckPositionReq> CREATOR = new Parcelable.Creator<CheckPositionReq>() {
        public CheckPositionReq createFromParcel(Parcel source) {
            return new CheckPositionReq(source);
        }

        public CheckPositionReq[] newArray(int size) {
            return new CheckPositionReq[size];
        }
    };
}
