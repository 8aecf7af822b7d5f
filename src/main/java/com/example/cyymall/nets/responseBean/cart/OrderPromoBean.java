/*
 * Name and amount pair. amt is a primitive double, so an unset amount reads 0.0 and can never be
 * null.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;

/**
 * 订单优惠明细，name 优惠名称，amt 优惠金额
 */
public class OrderPromoBean implements Serializable {
    private String name;
    private double amt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }
}
