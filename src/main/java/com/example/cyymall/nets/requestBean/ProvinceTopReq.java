/*
 * Holds a site id, a shop id and a province top name in a Parcelable request, and the Parcel
 * constructor reads exactly what writeToParcel wrote: two ints, then one string.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProvinceTopReq implements Parcelable {
    private int siteId;
    private int shopId;
    private String provinceTopName;

 /**
  * Callers use this constructor to build a request through the setters; the ints start at 0 and
  * the name starts at null.
  */
 public  ProvinceTopReq(){

 }

    public String getProvinceTopName() {
        return provinceTopName;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setProvinceTopName(String provinceTopName) {
        this.provinceTopName = provinceTopName;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // siteId is written before shopId, and only the read order in the Parcel constructor has
        // to match this sequence.
        dest.writeInt(this.siteId);
        dest.writeInt(this.shopId);
        dest.writeString(this.provinceTopName);
    }

    public ProvinceTopReq(Parcel in) {
        this.siteId = in.readInt();
        this.shopId = in.readInt();
        this.provinceTopName = in.readString();
    }

    public static final Parcelable.Creator<ProvinceTopReq> CREATOR = new Parcelable.Creator<ProvinceTopReq>() {
        @Override
        public ProvinceTopReq createFromParcel(Parcel source) {
            return new ProvinceTopReq(source);
        }

        @Override
        public ProvinceTopReq[] newArray(int size) {
            return new ProvinceTopReq[size];
        }
    };
}
