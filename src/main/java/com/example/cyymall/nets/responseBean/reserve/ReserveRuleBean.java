/*
 * Holds one rule's settings as plain accessors: channel, charge rule text and message, operator
 * details, instructions, scope and list fields, and a status. Every field is a String except the
 * long id.
 */
package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

public class ReserveRuleBean implements Serializable {

    private String channel;
    /**
     * chargeRule is a single String that this class does not parse into ChargeRuleModel or any
     * other type, so any such conversion is left to callers.
     */
    private String chargeRule;
    private String chargeRuleMsg;
    /**
     * This is a primitive long, so a rule that was never given an id reads 0.
     */
    private long id;
    private String operateBy;
    private String operateNm;
    private String operateTime;
    private String remark;
    private String rollInstruction;
    private String ruleName;
    /**
     * shopIdList and siteList are each one String, not a collection. No splitting or trimming is
     * done here, so an empty string and null stay distinct values.
     */
    private String shopIdList;
    /**
     * Scope fields are free text stored next to their lists, and nothing here checks that a scope
     * value agrees with the matching list.
     */
    private String shopScope;
    private String siteList;
    private String siteScope;
    /**
     * status is text, so checks against it must compare strings with equals rather than ==.
     */
    private String status;
    private String takeInstruction;

    public String getChannel() {
        return channel;
    }

    public String getChargeRule() {
        return chargeRule;
    }

    public String getChargeRuleMsg() {
        return chargeRuleMsg;
    }

    public long getId() {
        return id;
    }

    public String getOperateBy() {
        return operateBy;
    }

    public String getOperateNm() {
        return operateNm;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getRollInstruction() {
        return rollInstruction;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getShopIdList() {
        return shopIdList;
    }

    public String getShopScope() {
        return shopScope;
    }

    public String getSiteList() {
        return siteList;
    }

    public String getSiteScope() {
        return siteScope;
    }

    public String getStatus() {
        return status;
    }

    public String getTakeInstruction() {
        return takeInstruction;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChargeRule(String chargeRule) {
        this.chargeRule = chargeRule;
    }

    public void setChargeRuleMsg(String chargeRuleMsg) {
        this.chargeRuleMsg = chargeRuleMsg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOperateBy(String operateBy) {
        this.operateBy = operateBy;
    }

    public void setOperateNm(String operateNm) {
        this.operateNm = operateNm;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRollInstruction(String rollInstruction) {
        this.rollInstruction = rollInstruction;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setShopIdList(String shopIdList) {
        this.shopIdList = shopIdList;
    }

    public void setShopScope(String shopScope) {
        this.shopScope = shopScope;
    }

    public void setSiteList(String siteList) {
        this.siteList = siteList;
    }

    public void setSiteScope(String siteScope) {
        this.siteScope = siteScope;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTakeInstruction(String takeInstruction) {
        this.takeInstruction = takeInstruction;
    }
}
