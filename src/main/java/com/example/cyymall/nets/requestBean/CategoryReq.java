/*
 * Holds the query values for a category request and can travel between components either through
 * Java serialization or as a Parcel. Setters fill the fields. writeToParcel and the Parcel
 * constructor must follow the same sequence, because a Parcel carries values without field names.
 * Only siteId and shopId are written to the parcel, each behind a presence byte, so channel,
 * orderId, popType, publishTarget and sign are null on an object rebuilt through CREATOR.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CategoryReq implements Parcelable, Serializable {

    private String channel;
    private String orderId;
    private String popType;
    private String publishTarget;
    /**
     * Boxed so that an unset shop can be told apart from 0 and can be carried as null through the
     * parcel; siteId below works the same way.
     */
    private Integer shopId;
    private String sign;
    private Integer siteId;
    public CategoryReq() {
    }
    public String getChannel() {
        return this.channel;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPopType() {
        return this.popType;
    }

    public String getPublishTarget() {
        return this.publishTarget;
    }

    public Integer getShopId() {
        return this.shopId;
    }

    public String getSign() {
        return this.sign;
    }

    public Integer getSiteId() {
        return this.siteId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public void setPublishTarget(String publishTarget) {
        this.publishTarget = publishTarget;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSign(String sign) {
        this.sign = sign;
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
        // Each nullable Integer is written as a flag byte: 0 for null, or 1 followed by the int.
        // For example, siteId 7 with shopId null produces the sequence 1, 7, 0.
        if (siteId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(siteId);
        }
        if (shopId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shopId);
        }
    }

    /**
     * Reads back in the order writeToParcel wrote: the flag and then the value for siteId, then
     * the same for shopId. Reading a value without checking its flag first would shift every later
     * read.
     */
    public CategoryReq(Parcel in) {
        if (in.readByte() == 0) {
            siteId = null;
        } else {
            siteId = in.readInt();
        }
        if (in.readByte() == 0) {
            shopId = null;
        } else {
            shopId = in.readInt();
        }
    }

    /**
     * The platform uses this to rebuild instances from a Parcel and to allocate typed arrays; the
     * field must be public, static and named CREATOR for that lookup to work.
     */
    public static final Parcelable.Creator<CategoryReq> CREATOR = new Parcelable.Creator<CategoryReq>() {
        public CategoryReq createFromParcel(Parcel source) {
            return new CategoryReq(source);
        }

        public CategoryReq[] newArray(int size) {
            return new CategoryReq[size];
        }
    };
}
