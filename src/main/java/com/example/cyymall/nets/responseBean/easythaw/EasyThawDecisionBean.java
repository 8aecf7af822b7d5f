/*
 * Carries an easy-thaw delivery decision: whether the goods contain easy-thaw items, whether
 * fridge delivery is flagged and a prompt is needed, an intent id, receive position and remark,
 * and the per-SKU EasyThawEffectiveBean list.
 */
package com.example.cyymall.nets.responseBean.easythaw;

import java.util.List;

public class EasyThawDecisionBean {
    /**
     * The three flags are boxed Booleans, so each can be null besides true or false; unboxing a
     * null one into boolean throws NullPointerException, so callers should compare with
     * Boolean.TRUE.equals.
     */
    private Boolean containsEasyThaw;
    private Boolean fridgeDeliveryFlag;
    private String intentId;
    private List<EasyThawEffectiveBean> items;
    private Boolean needEasyThawDeliveryPrompt;
    private String receivePosition;
    private String receiveRemark;

    public Boolean getContainsEasyThaw() {
        return containsEasyThaw;
    }

    public Boolean getFridgeDeliveryFlag() {
        return fridgeDeliveryFlag;
    }

    public String getIntentId() {
        return intentId;
    }

    /**
     * Returns the stored list itself, of the same element type EasyThawBatchBean carries.
     */
    public List<EasyThawEffectiveBean> getItems() {
        return items;
    }

    public Boolean getNeedEasyThawDeliveryPrompt() {
        return needEasyThawDeliveryPrompt;
    }

    public String getReceivePosition() {
        return receivePosition;
    }

    public String getReceiveRemark() {
        return receiveRemark;
    }

    public void setContainsEasyThaw(Boolean containsEasyThaw) {
        this.containsEasyThaw = containsEasyThaw;
    }

    public void setFridgeDeliveryFlag(Boolean fridgeDeliveryFlag) {
        this.fridgeDeliveryFlag = fridgeDeliveryFlag;
    }

    public void setIntentId(String intentId) {
        this.intentId = intentId;
    }

    public void setItems(List<EasyThawEffectiveBean> items) {
        this.items = items;
    }

    public void setNeedEasyThawDeliveryPrompt(Boolean needEasyThawDeliveryPrompt) {
        this.needEasyThawDeliveryPrompt = needEasyThawDeliveryPrompt;
    }

    public void setReceivePosition(String receivePosition) {
        this.receivePosition = receivePosition;
    }

    public void setReceiveRemark(String receiveRemark) {
        this.receiveRemark = receiveRemark;
    }
}
