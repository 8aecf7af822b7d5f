/*
 * Holds a message's type along with related order or delivery data, all as Strings, with no logic
 * beyond getters and setters. It shares several fields with MessageKeywordModel but adds
 * templateType and verifyResult, and it has no skuCode, shopId or image fields. Each field starts
 * as null and the getters return it unchanged, so callers must handle null.
 */
package com.example.cyymall.nets.responseBean.message;

import java.io.Serializable;

public class MessageTypeBean implements Serializable {

    private String eventType;
    private String deliverNo;
    private String logisticNo;
    /**
     * templateType matches the String field of the same name in MessageDetailBean.
     */
    private String templateType;
    private String orderId;
    private String noticeScene;
    private String skuName;
    /**
     * verifyResult is a String with no fixed set of values in this class, so any check on the
     * result compares text.
     */
    private String verifyResult;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getDeliverNo() {
        return deliverNo;
    }

    public void setDeliverNo(String deliverNo) {
        this.deliverNo = deliverNo;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getNoticeScene() {
        return noticeScene;
    }

    public void setNoticeScene(String noticeScene) {
        this.noticeScene = noticeScene;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getVerifyResult() {
        return verifyResult;
    }

    public void setVerifyResult(String verifyResult) {
        this.verifyResult = verifyResult;
    }

}
