/*
 * Assembles a pre-order request from a header object, selected coupon numbers, item entries and
 * flags for balance and points, and makes it Parcelable. writeToParcel emits the header, then the
 * coupon list, then the item list, then the two flag bytes. The Parcel constructor consumes them
 * in that same sequence, so a change to one side must be mirrored on the other.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cyymall.nets.responseBean.cart.PromoBean;

import java.util.List;

public class PreOrderReq implements Parcelable {
    /**
     * This field is written with writeParcelable, so CategoryReq must implement Parcelable; a null
     * header is written and restored as null.
     */
    private CategoryReq headerVO;
    private List<String> selectCouponNoList;
    private List<PromoBean> itemVOList;
    private boolean balanceFlag;
    private boolean userPointFlag;
  public PreOrderReq(){

  }

    public CategoryReq getHeaderVO() {
        return headerVO;
    }

    public List<PromoBean> getItemVOList() {
        return itemVOList;
    }

    public List<String> getSelectCouponNoList() {
        return selectCouponNoList;
    }

    public boolean isBalanceFlag() {
        return balanceFlag;
    }

    public boolean isUserPointFlag() {
        return userPointFlag;
    }

    public void setBalanceFlag(boolean balanceFlag) {
        this.balanceFlag = balanceFlag;
    }

    public void setHeaderVO(CategoryReq headerVO) {
        this.headerVO = headerVO;
    }

    public void setItemVOList(List<PromoBean> itemVOList) {
        this.itemVOList = itemVOList;
    }

    public void setSelectCouponNoList(List<String> selectCouponNoList) {
        this.selectCouponNoList = selectCouponNoList;
    }

    public void setUserPointFlag(boolean userPointFlag) {
        this.userPointFlag = userPointFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed through so the nested header is written in the same context as this
        // object.
        dest.writeParcelable(this.headerVO, flags);
        // writeStringList writes a null marker for a null list, and createStringArrayList then
        // returns null.
        dest.writeStringList(this.selectCouponNoList);
        // writeList stores each entry through Parcel.writeValue, so PromoBean must be a type
        // writeValue supports, such as Parcelable or Serializable.
        dest.writeList(this.itemVOList);
        dest.writeByte(this.balanceFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.userPointFlag ? (byte) 1 : (byte) 0);
    }

    public PreOrderReq(Parcel in) {
        // The class loader argument lets the Parcel find the concrete header class when rebuilding
        // it.
        this.headerVO = in.readParcelable(CategoryReq.class.getClassLoader());
        this.selectCouponNoList = in.createStringArrayList();
        // Yields a new ArrayList of item entries, or null when a null list was written.
        this.itemVOList = in.readArrayList(PromoBean.class.getClassLoader());
        this.balanceFlag = in.readByte() != 0;
        this.userPointFlag = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PreOrderReq> CREATOR = new Parcelable.Creator<PreOrderReq>() {
        @Override
        public PreOrderReq createFromParcel(Parcel source) {
            return new PreOrderReq(source);
        }

        @Override
        public PreOrderReq[] newArray(int size) {
            return new PreOrderReq[size];
        }
    };
}
