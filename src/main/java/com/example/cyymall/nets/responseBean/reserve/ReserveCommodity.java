/*
 * Describes one SKU line with its order identifiers, image, prices, counts, arrival and time-over
 * dates and messages, a take status and a boolean selection flag, each behind a plain getter and
 * setter. No method derives one field from another; for example, pspSubAmt is not computed from
 * salePrice and num.
 */
package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

public class ReserveCommodity implements Serializable {

    private String arrivedDayMsg;
    private String arrivedTimeOverMsg;
    private String createTime;
    /**
     * id is a String while skuId is an int, so the two are not interchangeable; when never set, id
     * reads null and skuId reads 0.
     */
    private String id;
    private String imgUrl;
    private String itemId;
    /**
     * Prices and pspSubAmt are doubles that default to 0.0, so an unset price reads the same as a
     * real zero price.
     */
    private double listPrice;
    /**
     * num and skuQty are separate ints, both 0 by default, and setting one does not change the
     * other.
     */
    private int num;
    private String orderAt;
    private String orderId;
    private double pspSubAmt;
    private double salePrice;
    /**
     * Date and time fields are Strings with no fixed format here, so comparing them with compareTo
     * orders by characters; for example, "9" sorts after "10".
     */
    private String skuArriveDate;
    private String skuCode;
    private int skuId;
    private String skuName;
    private int skuQty;
    private String skuSaleUnit;
    private String skuSpecName;
    private String skuTimeOverDate;
    /**
     * Take status is free text, and no set of allowed values is enforced.
     */
    private String takeStatus;
    /**
     * This is the only boolean and defaults to false. With the "is" prefix on its getter, it forms
     * the bean property selectFlag.
     */
    private boolean selectFlag;

    public String getArrivedDayMsg() {
        return arrivedDayMsg;
    }

    public String getArrivedTimeOverMsg() {
        return arrivedTimeOverMsg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public double getListPrice() {
        return listPrice;
    }

    public int getNum() {
        return num;
    }

    public String getOrderAt() {
        return orderAt;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPspSubAmt() {
        return pspSubAmt;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getSkuArriveDate() {
        return skuArriveDate;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public String getSkuSpecName() {
        return skuSpecName;
    }

    public String getSkuTimeOverDate() {
        return skuTimeOverDate;
    }

    public String getTakeStatus() {
        return takeStatus;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setArrivedDayMsg(String arrivedDayMsg) {
        this.arrivedDayMsg = arrivedDayMsg;
    }

    public void setArrivedTimeOverMsg(String arrivedTimeOverMsg) {
        this.arrivedTimeOverMsg = arrivedTimeOverMsg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderAt(String orderAt) {
        this.orderAt = orderAt;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPspSubAmt(double pspSubAmt) {
        this.pspSubAmt = pspSubAmt;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Changes only this instance's flag and leaves other ReserveCommodity objects untouched, so
     * selecting every item means visiting each one.
     */
    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setSkuArriveDate(String skuArriveDate) {
        this.skuArriveDate = skuArriveDate;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public void setSkuSpecName(String skuSpecName) {
        this.skuSpecName = skuSpecName;
    }

    public void setSkuTimeOverDate(String skuTimeOverDate) {
        this.skuTimeOverDate = skuTimeOverDate;
    }

    public void setTakeStatus(String takeStatus) {
        this.takeStatus = takeStatus;
    }
}
