/*
 * Holds one member's balance at a single shop, identified by shopId and shopName, with the same
 * available, last-consume and total figures as the other balance beans plus a beglonType string.
 * Each field is read from the JSON key in its @SerializedName and has a plain getter and setter,
 * with no derived values.
 */
package com.example.cyymall.nets.responseBean.balance;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BalanceShopDetailBean implements Serializable {
    /**
     * Boxed Double and Integer let a missing key stay null; unboxing such a getter result into
     * double or int throws NullPointerException, so check for null first.
     */
    @SerializedName("availableAmt")
    private Double availableAmt;
    @SerializedName("beglonType")
    private String beglonType;
    @SerializedName("createAt")
    private String createAt;
    /**
     * id, memberId and shopId are Integer, so they cover only the int range, unlike the long ids
     * in BalanceDetailBean.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("lastConsumeAmt")
    private Double lastConsumeAmt;
    @SerializedName("lastConsumeDate")
    private String lastConsumeDate;
    @SerializedName("memberId")
    private Integer memberId;
    @SerializedName("shopId")
    private Integer shopId;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("totalChargetAmt")
    private Double totalChargetAmt;
    /**
     * totalConsumeQty is a Double here, as in PointVO, but a String in BalanceVO and an int in
     * BalanceBean, so code that moves the count between these beans must convert it.
     */
    @SerializedName("totalConsumeQty")
    private Double totalConsumeQty;
    @SerializedName("totalUsedAmt")
    private Double totalUsedAmt;
    @SerializedName("updateAt")
    private String updateAt;

    public Double getAvailableAmt() {
        return availableAmt;
    }

    public String getBeglonType() {
        return beglonType;
    }

    public String getCreateAt() {
        return createAt;
    }

    public Integer getId() {
        return id;
    }

    public Double getLastConsumeAmt() {
        return lastConsumeAmt;
    }

    public String getLastConsumeDate() {
        return lastConsumeDate;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public Double getTotalChargetAmt() {
        return totalChargetAmt;
    }

    public Double getTotalConsumeQty() {
        return totalConsumeQty;
    }

    public Double getTotalUsedAmt() {
        return totalUsedAmt;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    /**
     * Setters take boxed values and accept null, which puts the field back into the same state as
     * a missing key.
     */
    public void setAvailableAmt(Double availableAmt) {
        this.availableAmt = availableAmt;
    }

    public void setBeglonType(String beglonType) {
        this.beglonType = beglonType;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastConsumeAmt(Double lastConsumeAmt) {
        this.lastConsumeAmt = lastConsumeAmt;
    }

    public void setLastConsumeDate(String lastConsumeDate) {
        this.lastConsumeDate = lastConsumeDate;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTotalChargetAmt(Double totalChargetAmt) {
        this.totalChargetAmt = totalChargetAmt;
    }

    public void setTotalConsumeQty(Double totalConsumeQty) {
        this.totalConsumeQty = totalConsumeQty;
    }

    public void setTotalUsedAmt(Double totalUsedAmt) {
        this.totalUsedAmt = totalUsedAmt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }
}
