/*
 * Splits CouponBean entries into an available list and an unavailable list, and does not implement
 * Serializable.
 */
package com.example.cyymall.nets.responseBean.order;

import com.example.cyymall.nets.responseBean.coupon.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class AllCouponBean {

    private List<CouponBean> availableCouponList;
    private List<CouponBean> unAvailableCouponList;

    /**
     * When the field is null on the first call, the getter creates and stores an empty ArrayList,
     * so callers never receive null. Items added to the returned list stay in this bean. If the
     * field is later set back to null, the next call creates a fresh empty list. The getter for
     * the unavailable list works the same way.
     */
    public List<CouponBean> getAvailableCouponList() {
        if(availableCouponList == null){
            availableCouponList = new ArrayList<>();
        }
        return availableCouponList;
    }

    public List<CouponBean> getUnAvailableCouponList() {
        if(unAvailableCouponList == null){
            unAvailableCouponList = new ArrayList<>();
        }
        return unAvailableCouponList;
    }

    public void setAvailableCouponList(List<CouponBean> availableCouponList) {
        this.availableCouponList = availableCouponList;
    }

    public void setUnAvailableCouponList(List<CouponBean> unAvailableCouponList) {
        this.unAvailableCouponList = unAvailableCouponList;
    }
}
