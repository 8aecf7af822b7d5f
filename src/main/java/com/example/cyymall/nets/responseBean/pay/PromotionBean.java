/*
 * Holds one promotion entry: a double amount plus four strings for its code, name, type and
 * subtype. Each getter returns what the matching setter stored, so an unset instance reads 0.0 and
 * null.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;

public class PromotionBean implements Serializable {
    private double promoAmt;
    private String promoCode;
    private String promoName;
    /**
     * The type and subtype are free strings, so this class enforces no set of allowed values and
     * does not check that the two agree.
     */
    private String promoSubType;
    private String promoType;

    public double getPromoAmt() {
        return promoAmt;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoName() {
        return promoName;
    }

    public String getPromoSubType() {
        return promoSubType;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoAmt(double promoAmt) {
        this.promoAmt = promoAmt;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public void setPromoSubType(String promoSubType) {
        this.promoSubType = promoSubType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }
}
