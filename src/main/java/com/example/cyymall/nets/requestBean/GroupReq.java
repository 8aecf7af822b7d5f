/*
 * Request data carrying a site id, a shop id and a type code, packed into an Android Parcel as
 * three ints. writeToParcel writes siteId, shopId and type, the Parcel constructor reads them in
 * that order, and CREATOR calls that constructor to rebuild a copy.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupReq implements Parcelable {
    private int siteId;
    private int shopId;
    private int type;

    public GroupReq() {

    }

    public int getShopId() {
        return shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public int getType() {
        return type;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setType(int type) {
        this.type = type;
    }

    // Parcelable:
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout inside the Parcel. A new field must be appended here and read
        // at the same position in GroupReq(Parcel), or every later int shifts by one.
        dest.writeInt(this.siteId);
        dest.writeInt(this.shopId);
        dest.writeInt(this.type);
    }

    /** Constructor that is called by Creator. */
    public GroupReq(Parcel in) {
        this.siteId = in.readInt();
        this.shopId = in.readInt();
        this.type = in.readInt();
    }

    // Used to regenerate object.
    public static final Parcelable.Creator<GroupReq> CREATOR = new Parcelable.Creator<GroupReq>() {
        @Override
        public GroupReq createFromParcel(Parcel in) {
            return new GroupReq(in);
        }

        @Override
        public GroupReq[] newArray(int size) {
            return new GroupReq[size];
        }
    };
}
