/*
 * Refund submission body holding the order id and the RefundItemReq entries to refund, carried
 * through Java serialization. The list is stored by reference in the setter, and the getter
 * returns that same reference.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.List;

/**
 * describe: 提交退款单封装数据实体类
 */
public class EvalRefundOrderReq implements Serializable {

    public EvalRefundOrderReq() {
    }

    private String orderId;
    private List<RefundItemReq> refundItemList;

    public String getOrderId() {
        return this.orderId;
    }

    public List<RefundItemReq> getRefundItemList() {
        return this.refundItemList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundItemList(List<RefundItemReq> refundItemList) {
        this.refundItemList = refundItemList;
    }

}
