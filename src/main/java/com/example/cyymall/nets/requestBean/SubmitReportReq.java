/*
 * A Parcelable request carrying a report: shop and site ids and names, a nick name, and the
 * propose name, content and URL strings. writeToParcel writes the six strings and then the two
 * ints, and the Parcel constructor, called through CREATOR, reads them in that exact order. A new
 * field must be written and read at the same position in both methods.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitReportReq implements Parcelable {
    /**
     * The field declaration order differs from the parcel order, which starts with nickName. The
     * constructor must match the parcel order, not this list.
     */
    private String proposeUrl;
    private String shopName;
    private String siteName;
    private String nickName;
    private String proposeName;
    private String proposeContent;
    private int shopId;
    private int siteId;

    public SubmitReportReq() {

    }

    public String getNickName() {
        return nickName;
    }

    public String getProposeContent() {
        return proposeContent;
    }

    public String getProposeName() {
        return proposeName;
    }

    public String getProposeUrl() {
        return proposeUrl;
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

    public void setProposeContent(String proposeContent) {
        this.proposeContent = proposeContent;
    }

    public void setProposeName(String proposeName) {
        this.proposeName = proposeName;
    }

    public void setProposeUrl(String proposeUrl) {
        this.proposeUrl = proposeUrl;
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
        // The strings go first, in this order: nickName, shopName, siteName, proposeName,
        // proposeContent, proposeUrl, followed by the shopId and siteId ints. writeString accepts
        // null and readString returns it as null, so unset strings stay unset after the round
        // trip.
        dest.writeString(this.nickName);
        dest.writeString(this.shopName);
        dest.writeString(this.siteName);
        dest.writeString(this.proposeName);
        dest.writeString(this.proposeContent);
        dest.writeString(this.proposeUrl);
        dest.writeInt(this.shopId);
        dest.writeInt(this.siteId);
    }

    public SubmitReportReq(Parcel in) {
        this.nickName = in.readString();
        this.shopName = in.readString();
        this.siteName = in.readString();
        this.proposeName = in.readString();
        this.proposeContent = in.readString();
        this.proposeUrl = in.readString();
        // The ints are read last because they were written last. Reading them any earlier would
        // take bytes from the string section and shift every later value.
        this.shopId = in.readInt();
        this.siteId = in.readInt();
    }

    public static final Parcelable.Creator<SubmitReportReq> CREATOR = new Parcelable.Creator<SubmitReportReq>() {
        @Override
        public SubmitReportReq createFromParcel(Parcel source) {
            return new SubmitReportReq(source);
        }

        @Override
        public SubmitReportReq[] newArray(int size) {
            return new SubmitReportReq[size];
        }
    };
}
