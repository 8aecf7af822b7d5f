/*
 * Pairs a promotion name with its amount in a Serializable bean; until set, the fields hold null
 * and 0.0, and they are read and written only through the accessors.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

public class OrderDiscount implements Serializable {
    private double promoAmt;

    public double getPromoAmt() {
        return promoAmt;
    }

    public void setPromoAmt(double promoAmt) {
        this.promoAmt = promoAmt;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    private String promoName;
}
