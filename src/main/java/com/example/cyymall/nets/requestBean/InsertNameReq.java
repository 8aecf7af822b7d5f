/*
 * Request data with a site id, a shop id, a group name and an id, packed into an Android Parcel.
 * The two ints are written before the two strings, and the Parcel constructor reads them in that
 * same order; CREATOR calls that constructor.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class InsertNameReq implements Parcelable {
    private int siteId;
    private int shopId;
    private String groupName;
    private String id;

    public InsertNameReq() {

    }


    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    // Parcelable:
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints come first, then groupName and id as strings. writeString accepts null, so an unset
        // name or id comes back as null rather than failing.
        dest.writeInt(this.siteId);
        dest.writeInt(this.shopId);
        dest.writeString(this.groupName);
        dest.writeString(this.id);
    }

    /** Constructor that is called by Creator. */
    public InsertNameReq(Parcel in) {
        // Reading must mirror writeToParcel field by field. Reading a string where an int was
        // written would misalign everything after it.
        this.siteId = in.readInt();
        this.shopId = in.readInt();
        this.groupName = in.readString();
        this.id = in.readString();
    }

    // Used to regenerate object.
    public static final Creator<InsertNameReq> CREATOR = new Creator<InsertNameReq>() {
        @Override
        public InsertNameReq createFromParcel(Parcel in) {
            return new InsertNameReq(in);
        }

        @Override
        public InsertNameReq[] newArray(int size) {
            return new InsertNameReq[size];
        }
    };
}
