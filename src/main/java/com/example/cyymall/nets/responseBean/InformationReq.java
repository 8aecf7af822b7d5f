/*
 * Carries a header image and a nickname and makes them Parcelable, so Android can pass the object
 * between components. writeToParcel and the Parcel constructor must handle the two strings in the
 * same order, and CREATOR connects the two.
 */
package com.example.cyymall.nets.responseBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息编辑请求类
 */
public class InformationReq implements Parcelable {
    private String headerImg; //用户头像
    private String memberNick; //用户昵称

    public InformationReq() {
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // headerImg is written first and memberNick second; the Parcel constructor reads in this
        // exact order, so reordering one side alone swaps the two values.
        dest.writeString(headerImg);
        dest.writeString(memberNick);
    }

    public InformationReq(Parcel in){
        this.headerImg = in.readString();
        this.memberNick = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild objects from a Parcel.
     */
    public static final Creator<InformationReq> CREATOR = new Creator<InformationReq>() {
        @Override
        public InformationReq createFromParcel(Parcel source) {
            return new InformationReq(source);
        }

        @Override
        public InformationReq[] newArray(int size) {
            return new InformationReq[size];
        }
    };
}
