/*
 * Request for creating a named group within a shop and site, which can be passed as a Parcel.
 * writeToParcel writes siteId, shopId and then groupName, and the Parcel constructor reads them
 * back in that same order. The two ints default to 0 if not set, and groupName may be null.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * describe: 创建分组请求
 */
public class CreateGroupReq implements Parcelable {

    public CreateGroupReq() {
    }

    private String groupName;
    private int shopId;
    private int siteId;

    public String getGroupName() {
        return this.groupName;
    }

    public int getShopId() {
        return this.shopId;
    }

    public int getSiteId() {
        return this.siteId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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


    /**
     * siteId goes first here, unlike the order in which the fields are declared. The reading
     * constructor mirrors this order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.siteId);
        dest.writeInt(this.shopId);
        dest.writeString(this.groupName);
    }

    public CreateGroupReq(Parcel in) {
        this.siteId = in.readInt();
        this.shopId = in.readInt();
        this.groupName = in.readString();
    }

    /**
     * Lets the platform rebuild a CreateGroupReq from a Parcel and allocate arrays of it.
     */
    public static final Parcelable.Creator<CreateGroupReq> CREATOR = new Parcelable.Creator<CreateGroupReq>() {
        public CreateGroupReq createFromParcel(Parcel source) {
            return new CreateGroupReq(source);
        }

        public CreateGroupReq[] newArray(int size) {
            return new CreateGroupReq[size];
        }
    };
}
