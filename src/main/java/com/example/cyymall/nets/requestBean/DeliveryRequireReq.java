/*
 * Holds delivery details for one record identified by id, and can be passed as a Parcel. The
 * details are a delivery guide text, the delivery coordinates as strings and a checkTMSOrder
 * value. The id is a nullable Integer written behind a presence byte, and the four strings follow
 * in a fixed order. writeToParcel and the Parcel constructor must stay aligned, because reordering
 * the strings on only one side would swap their contents without any error.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryRequireReq implements Parcelable {

    public DeliveryRequireReq() {
    }

    private String checkTMSOrder;
    private String deliverGuide;
    private String deliveryLatitude;
    private String deliveryLongitude;
    /**
     * Boxed so that a missing id survives the parcel round trip as null instead of turning into 0.
     */
    private Integer id;

    public String getCheckTMSOrder() {
        return this.checkTMSOrder;
    }

    public String getDeliverGuide() {
        return this.deliverGuide;
    }

    public String getDeliveryLatitude() {
        return this.deliveryLatitude;
    }

    public String getDeliveryLongitude() {
        return this.deliveryLongitude;
    }

    public Integer getId() {
        return this.id;
    }

    public void setCheckTMSOrder(String checkTMSOrder) {
        this.checkTMSOrder = checkTMSOrder;
    }

    public void setDeliverGuide(String deliverGuide) {
        this.deliverGuide = deliverGuide;
    }

    public void setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    public void setDeliveryLongitude(String deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * With id 12 this writes 1, 12, then deliverGuide, deliveryLongitude, deliveryLatitude and
     * checkTMSOrder. With id null, only a 0 byte comes before the strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(this.deliverGuide);
        dest.writeString(this.deliveryLongitude);
        dest.writeString(this.deliveryLatitude);
        dest.writeString(this.checkTMSOrder);
    }

    /**
     * Mirrors writeToParcel step by step; longitude is read before latitude, just as it was
     * written.
     */
    public DeliveryRequireReq(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        this.deliverGuide = in.readString();
        this.deliveryLongitude = in.readString();
        this.deliveryLatitude = in.readString();
        this.checkTMSOrder = in.readString();
    }

    public static final Parcelable.Creator<DeliveryRequireReq> CREATOR = new Parcelable.Creator<DeliveryRequireReq>() {
        public DeliveryRequireReq createFromParcel(Parcel source) {
            return new DeliveryRequireReq(source);
        }

        public DeliveryRequireReq[] newArray(int size) {
            return new DeliveryRequireReq[size];
        }
    };
}
