/*
 * Holds one order's id and its list of LogisticsStoreBean goods, and is itself an element of
 * TransportBean's orders list; getOrderId returns an empty string instead of null.
 */
package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;
import java.util.List;

public class ItemOrderBean implements Serializable {
    /**
     * Public field read and written directly, with no accessor; it is false until assigned.
     */
    public boolean isSplit;
    private List<LogisticsStoreBean> itemVOList;
    private String orderId;

    public List<LogisticsStoreBean> getItemVOList() {
        return itemVOList;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setItemVOList(List<LogisticsStoreBean> itemVOList) {
        this.itemVOList = itemVOList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
