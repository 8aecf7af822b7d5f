/*
 * Request for a shop's customer service contact, holding a behavior string, a channel string, a
 * member id and the shop and site ids, and can be passed as a Parcel. All three numeric fields are
 * boxed and may be null, so each crosses the parcel behind its own presence byte. The write and
 * read sides follow one sequence: behavior, channel, memberId, shopId, siteId.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * describe: 店铺客服请求bean
 */
public class CustomerReq implements Parcelable {

    private String behavior;
    private String channel;
    /**
     * Kept as a Long, so it is written with writeLong and read with readLong; using the int calls
     * for this field would misalign every later field.
     */
    private Long memberId;
    private Integer shopId;
    private Integer siteId;
    public CustomerReq() {
    }
    public String getBehavior() {
        return this.behavior;
    }

    public String getChannel() {
        return this.channel;
    }

    public Long getMemberId() {
        return this.memberId;
    }

    public Integer getShopId() {
        return this.shopId;
    }

    public Integer getSiteId() {
        return this.siteId;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The strings go first, without flags. Each number then follows the 0-or-1 flag pattern, so
     * memberId 100, shopId null and siteId 4 yield 1, 100L, 0, 1, 4.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.behavior);
        dest.writeString(this.channel);
        if (memberId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(memberId);
        }
        if (shopId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shopId);
        }
        if (siteId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(siteId);
        }
    }

    /**
     * Checks each flag before reading its value. A 0 flag means the value was never written, so
     * reading a value anyway would consume the next field's data.
     */
    public CustomerReq(Parcel in) {
        this.behavior = in.readString();
        this.channel = in.readString();
        if (in.readByte() == 0) {
            memberId = null;
        } else {
            memberId = in.readLong();
        }
        if (in.readByte() == 0) {
            shopId = null;
        } else {
            shopId = in.readInt();
        }
        if (in.readByte() == 0) {
            siteId = null;
        } else {
            siteId = in.readInt();
        }
    }

    public static final Parcelable.Creator<CustomerReq> CREATOR = new Parcelable.Creator<CustomerReq>() {
        public CustomerReq createFromParcel(Parcel source) {
            return new CustomerReq(source);
        }

        public CustomerReq[] newArray(int size) {
            return new CustomerReq[size];
        }
    };
}
