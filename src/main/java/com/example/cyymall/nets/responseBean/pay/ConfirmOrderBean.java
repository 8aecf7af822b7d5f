/*
 * A serializable holder for four values: an order id, a pay amount, a continue flag and a message
 * string. Each has a getter and setter pair that only stores or returns the field, with no checks
 * or derived values.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;

public class ConfirmOrderBean implements Serializable {

    private String limitSkuExpireMsg;
    private String orderId;
    /**
     * Until it is set, the amount stays at the Java default of 0.0.
     */
    private double payAmt;
    /**
     * The is-prefixed getter gives the JavaBeans property name payContinue. The flag is false
     * until setPayContinue is called.
     */
    private boolean payContinue;

    public String getLimitSkuExpireMsg() {
        return limitSkuExpireMsg;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public boolean isPayContinue() {
        return payContinue;
    }

    public void setLimitSkuExpireMsg(String limitSkuExpireMsg) {
        this.limitSkuExpireMsg = limitSkuExpireMsg;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public void setPayContinue(boolean payContinue) {
        this.payContinue = payContinue;
    }
}
