/*
 * Carries an order id and a child id in a Parcelable request, writing and reading both strings in
 * the same order, orderId then childId.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderReq implements Parcelable {
    private String orderId;
    private String childId;
  public OrderReq(){

  }

    public String getChildId() {
        return childId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads in the Parcel constructor would
        // silently exchange the order id and the child id.
        dest.writeString(this.orderId);
        dest.writeString(this.childId);
    }

    public OrderReq(Parcel in) {
        this.orderId = in.readString();
        this.childId = in.readString();
    }

    /**
     * This static creator is required by Parcelable, and createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<OrderReq> CREATOR = new Parcelable.Creator<OrderReq>() {
        @Override
        public OrderReq createFromParcel(Parcel source) {
            return new OrderReq(source);
        }

        @Override
        public OrderReq[] newArray(int size) {
            return new OrderReq[size];
        }
    };
}
