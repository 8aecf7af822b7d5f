/*
 * Request data with three strings (nickName, shopName, siteName) and three ints (proposeId,
 * shopId, siteId), packed into an Android Parcel. writeToParcel writes all the strings and then
 * all the ints, the Parcel constructor reads them in that same order, and CREATOR calls that
 * constructor to rebuild a copy.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

//猜你喜欢 请求实体类
public class LikeReq implements Parcelable {
    private String nickName;
    private String shopName;
    private String siteName;

    private int proposeId;
    private int shopId;
    private int siteId;

    /**
     * Empty constructor for callers that fill the fields through the setters. Until then the ints
     * are 0 and the strings are null.
     */
    public LikeReq() {

    }

    public String getNickName() {
        return nickName;
    }

    public int getProposeId() {
        return proposeId;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProposeId(int proposeId) {
        this.proposeId = proposeId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written before the ints regardless of declaration order. LikeReq(Parcel)
        // must keep this exact sequence, since a Parcel carries no field names.
        dest.writeString(this.nickName);
        dest.writeString(this.shopName);
        dest.writeString(this.siteName);
        dest.writeInt(this.proposeId);
        dest.writeInt(this.shopId);
        dest.writeInt(this.siteId);
    }

    public LikeReq(Parcel in) {
        this.nickName = in.readString();
        this.shopName = in.readString();
        this.siteName = in.readString();
        this.proposeId = in.readInt();
        this.shopId = in.readInt();
        this.siteId = in.readInt();
    }

    /**
     * Android looks up a public static field named CREATOR to unparcel this type, so renaming it
     * stops LikeReq from being read out of a Parcel.
     */
    public static final Parcelable.Creator<LikeReq> CREATOR = new Parcelable.Creator<LikeReq>() {
        @Override
        public LikeReq createFromParcel(Parcel source) {
            return new LikeReq(source);
        }

        @Override
        public LikeReq[] newArray(int size) {
            return new LikeReq[size];
        }
    };
}
