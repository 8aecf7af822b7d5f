/*
 * Wraps a single id string in a Parcelable request object.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundCancelReq implements Parcelable {
   private String id;

   public RefundCancelReq(){

   }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString handles null, so an unset id is restored as null by the Parcel constructor.
        dest.writeString(this.id);
    }

    public RefundCancelReq(Parcel in) {
        this.id = in.readString();
    }

    /**
     * Parcelable requires this static creator; createFromParcel calls the Parcel constructor, and
     * newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<RefundCancelReq> CREATOR = new Parcelable.Creator<RefundCancelReq>() {
        @Override
        public RefundCancelReq createFromParcel(Parcel source) {
            return new RefundCancelReq(source);
        }

        @Override
        public RefundCancelReq[] newArray(int size) {
            return new RefundCancelReq[size];
        }
    };
}
