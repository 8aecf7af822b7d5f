/*
 * Holds one record: a take-order ID string, a creation time kept as an unparsed string, and an int
 * order quantity that defaults to 0.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

public class CanTakeRecordBean implements Serializable {

    private String takeOrderId;
    /**
     * createAt is not parsed here, so sorting or formatting by time is left to callers.
     */
    private String createAt;
    private int orderQty;

    public String getTakeOrderId() {
        return takeOrderId;
    }

    public void setTakeOrderId(String takeOrderId) {
        this.takeOrderId = takeOrderId;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public int getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(int orderQty) {
        this.orderQty = orderQty;
    }

}
