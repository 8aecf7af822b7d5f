/*
 * A serializable holder of an order id string and two int values, version and wxPay, each set and
 * read through plain accessors. The ints default to 0 when never set and are not checked.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;

public class OrderIdBean implements Serializable {

    private String orderId;
    private int version;
    private int wxPay;

    public String getOrderId() {
        return orderId;
    }

    public int getVersion() {
        return version;
    }

    public int getWxPay() {
        return wxPay;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWxPay(int wxPay) {
        this.wxPay = wxPay;
    }
}
