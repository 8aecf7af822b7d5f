/*
 * Request to buy the items of an earlier order again for a given site and shop. The two Integer
 * ids go through the Parcel with a presence byte each, so a null id survives the round trip. The
 * details list is not written, so an instance rebuilt through CREATOR has null details.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;

import java.util.List;

public class BuyAgainBeanPoint implements Parcelable {
    private List<OrderDetailItemBean> details;//再次购买的商品明细
    private Integer siteId;//站点ID
    private Integer shopId;//商家ID

    public BuyAgainBeanPoint() {
    }

    public List<OrderDetailItemBean> getDetails() {
        return details;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setDetails(List<OrderDetailItemBean> details) {
        this.details = details;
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

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel has no nullable int, so each id is written as a flag byte followed, when present,
        // by the value. For example, siteId 5 becomes byte 1 then int 5, and a null siteId becomes
        // a single byte 0.
        if (siteId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(siteId);
        }
        if (shopId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(shopId);
        }
    }

    public BuyAgainBeanPoint(Parcel parcel) {
        // Reads the flag before deciding whether an int follows, handling siteId before shopId to
        // match the write order. Only the two ids are restored, so details stays null.
        if (parcel.readByte() == 0) {
            siteId = null;
        } else {
            siteId = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            shopId = null;
        } else {
            shopId = parcel.readInt();
        }
    }

    public static final Creator<BuyAgainBeanPoint> CREATOR = new Creator<BuyAgainBeanPoint>() {
        @Override
        public BuyAgainBeanPoint createFromParcel(Parcel parcel) {
            return new BuyAgainBeanPoint(parcel);
        }

        @Override
        public BuyAgainBeanPoint[] newArray(int i) {
            return new BuyAgainBeanPoint[i];
        }
    };
}
