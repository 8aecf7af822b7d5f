package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;

/**
 * 购物车中参与的促销活动
 */
public class PromoEntityBean implements Serializable {
    private String promoId;
    private String promoName;
    private String msg;

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
