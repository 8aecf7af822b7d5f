/*
 * Bundles an id, an image URL, a refund reason and a remark, all strings, into a Parcelable
 * request, and both the Parcel constructor and writeToParcel handle them in that order.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundUpdateReq implements Parcelable {
    private String id;
    private String imgUrl;
    private String refundReason;
    private String refundRemark;

    /**
     * This constructor is declared before the no-argument one, but it must still read the four
     * strings in the sequence writeToParcel writes them.
     */
    public RefundUpdateReq(Parcel in) {
        this.id = in.readString();
        this.imgUrl = in.readString();
        this.refundReason = in.readString();
        this.refundRemark = in.readString();

    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the four strings may be null; writeString records the null and readString returns
        // null for it.
        dest.writeString(this.id);
        dest.writeString(this.imgUrl);
        dest.writeString(this.refundReason);
        dest.writeString(this.refundRemark);
    }

    /**
     * Callers use this constructor to build a request by hand, and all four fields start null.
     */
    public RefundUpdateReq() {

    }

    public static final Parcelable.Creator<RefundUpdateReq> CREATOR = new Parcelable.Creator<RefundUpdateReq>() {
        @Override
        public RefundUpdateReq createFromParcel(Parcel source) {
            return new RefundUpdateReq(source);
        }

        @Override
        public RefundUpdateReq[] newArray(int size) {
            return new RefundUpdateReq[size];
        }
    };
}
