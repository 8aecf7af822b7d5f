/*
 * Holds five values for a delivery exception route, all fixed at construction; the constructor
 * keeps eventType only when isValidEventType accepts it, and canOpen requires a non-empty orderId.
 */
package com.example.cyymall.nets.responseBean.deliveryabnormal;

import android.text.TextUtils;

public class DeliveryAbnormalRouteParams {
    private final String orderId;
    private final String deliverNo;
    private final String logisticNo;
    private final String noticeScene;
    private final String eventType;

    public DeliveryAbnormalRouteParams(String orderId, String deliverNo, String logisticNo, String noticeScene, String eventType) {
        this.orderId = orderId;
        this.deliverNo = deliverNo;
        this.logisticNo = logisticNo;
        this.noticeScene = noticeScene;
        // Unknown types become null: "REPORT" is kept, while "report" fails the case-sensitive
        // equals check and is stored as null.
        this.eventType = isValidEventType(eventType) ? eventType : null;
    }

    private static boolean isValidEventType(String eventType) {
        // Null and empty input pass too, so an empty eventType stays empty rather than becoming
        // null.
        return TextUtils.isEmpty(eventType) || "REPORT".equals(eventType) || "PROCESSED".equals(eventType);
    }

    public boolean canOpen() {
        return !TextUtils.isEmpty(orderId);
    }

    public String getDeliverNo() {
        return deliverNo;
    }

    public String getEventType() {
        return eventType;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public String getNoticeScene() {
        return noticeScene;
    }

    public String getOrderId() {
        return orderId;
    }
}
