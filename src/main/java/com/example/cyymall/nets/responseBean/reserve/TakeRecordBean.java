/*
 * Carries three text values, a pay time, a take order id and a take quantity text, through plain
 * accessors.
 */
package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

public class TakeRecordBean implements Serializable {

    private String payAt;
    private String takeOrderId;
    /**
     * The quantity is kept as a String, not a number, and this class does no parsing or formatting
     * of it.
     */
    private String takeQtyTxt;

    public String getPayAt() {
        return payAt;
    }

    public String getTakeOrderId() {
        return takeOrderId;
    }

    public String getTakeQtyTxt() {
        return takeQtyTxt;
    }

    public void setPayAt(String payAt) {
        this.payAt = payAt;
    }

    public void setTakeOrderId(String takeOrderId) {
        this.takeOrderId = takeOrderId;
    }

    public void setTakeQtyTxt(String takeQtyTxt) {
        this.takeQtyTxt = takeQtyTxt;
    }
}
