/*
 * Holds one item row of an order as a Serializable bean: order references, SKU identity and
 * naming, list, sale and promo prices with subtotals, and a set of quantity counters. No method
 * computes anything; each getter returns the value last set. Unset primitives read as 0 or false,
 * and unset wrappers and Strings read as null. Several getters and setters convert between int and
 * Integer, so null behaves differently from one field to the next, as noted at each one.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

//预售商品
public class AllReserveCommodity implements Serializable {

    private int bdcNum;
    private Integer canTakeQty;
    private String createTime;
    /**
     * Stored as a primitive even though its getter and setter use Integer, so it reads 0 until set
     * and can never hold null.
     */
    private int futureCanTakeQty;
    private Integer futureTakeQty;
    private String id;
    private String imgUrl;//商品图片
    private double listPrice;
    private Integer nowCanTakeQty;
    private Integer nowTakQty;
    private String orderAt;
    private String orderId;//订单id
    private String outerCode;
    private double plpSubAmt;
    private double promoPrice;
    private double pspSubAmt;
    private Integer remoteCanTakeQty;
    /**
     * Held as an Integer but read through an int getter, so a null here only surfaces when
     * getRowNum unboxes it.
     */
    private Integer rowNum;
    private int skuId;
    private String skuName;//商品名字
    private double salePrice;
    /**
     * Defaults to false; set through setSelectFlag and read through isSelectFlag rather than a
     * get-prefixed accessor.
     */
    private boolean selectFlag;
    private Integer skuArriveQty;
    private String skuCode;
    private double skuPayAmt;
    /**
     * Reached through getSkuPriceFlag and setSkuPriceFlag, whose names drop the trailing 2 of the
     * field.
     */
    private String skuPriceFlag2;
    private Integer skuQty;
    private String skuSaleUnit;
    private String skuSpecName;
    private int skuSpecNum;
    private Integer skuTakeQty;
    private String skuUnit;
    private String skuUrl;
    private String spuCode;
    private Integer timeOverQty;
    private int ydcNum;

    public int getBdcNum() {
        return bdcNum;
    }

    public Integer getCanTakeQty() {
        return canTakeQty;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Boxes the int field, so this never returns null; an unset value comes back as 0.
     */
    public Integer getFutureCanTakeQty() {
        return futureCanTakeQty;
    }

    public Integer getFutureTakeQty() {
        return futureTakeQty;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getListPrice() {
        return listPrice;
    }

    public Integer getNowCanTakeQty() {
        return nowCanTakeQty;
    }

    public Integer getNowTakQty() {
        return nowTakQty;
    }

    public String getOrderAt() {
        return orderAt;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOuterCode() {
        return outerCode;
    }

    public double getPlpSubAmt() {
        return plpSubAmt;
    }

    public double getPromoPrice() {
        return promoPrice;
    }

    public double getPspSubAmt() {
        return pspSubAmt;
    }

    public Integer getRemoteCanTakeQty() {
        return remoteCanTakeQty;
    }

    /**
     * Unboxes the Integer field into an int, so a null rowNum throws NullPointerException here
     * instead of returning a value.
     */
    public int getRowNum() {
        return rowNum;
    }

    public double getSalePrice() {
        return salePrice;
    }

    /**
     * Same unboxing as getRowNum: a null skuArriveQty throws NullPointerException, and any other
     * value is returned as a plain int.
     */
    public int getSkuArriveQty() {
        return skuArriveQty;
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

    public double getSkuPayAmt() {
        return skuPayAmt;
    }

    /**
     * Returns the skuPriceFlag2 field under the shorter accessor name.
     */
    public String getSkuPriceFlag() {
        return skuPriceFlag2;
    }

    public Integer getSkuQty() {
        return skuQty;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public String getSkuSpecName() {
        return skuSpecName;
    }

    public int getSkuSpecNum() {
        return skuSpecNum;
    }

    public Integer getSkuTakeQty() {
        return skuTakeQty;
    }

    public String getSkuUnit() {
        return skuUnit;
    }

    public String getSkuUrl() {
        return skuUrl;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public Integer getTimeOverQty() {
        return timeOverQty;
    }

    public int getYdcNum() {
        return ydcNum;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setBdcNum(int bdcNum) {
        this.bdcNum = bdcNum;
    }

    public void setCanTakeQty(Integer canTakeQty) {
        this.canTakeQty = canTakeQty;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws NullPointerException; for
     * example, a value of 3 is stored as the primitive 3.
     */
    public void setFutureCanTakeQty(Integer futureCanTakeQty) {
        this.futureCanTakeQty = futureCanTakeQty;
    }

    public void setFutureTakeQty(Integer futureTakeQty) {
        this.futureTakeQty = futureTakeQty;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    /**
     * Takes an int and boxes it into the Integer field, so this setter cannot store null, but the
     * field is still null if it is never called.
     */
    public void setNowCanTakeQty(int nowCanTakeQty) {
        this.nowCanTakeQty = nowCanTakeQty;
    }

    public void setNowTakQty(Integer nowTakQty) {
        this.nowTakQty = nowTakQty;
    }

    public void setOrderAt(String orderAt) {
        this.orderAt = orderAt;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOuterCode(String outerCode) {
        this.outerCode = outerCode;
    }

    public void setPlpSubAmt(double plpSubAmt) {
        this.plpSubAmt = plpSubAmt;
    }

    public void setPromoPrice(double promoPrice) {
        this.promoPrice = promoPrice;
    }

    public void setPspSubAmt(double pspSubAmt) {
        this.pspSubAmt = pspSubAmt;
    }

    public void setRemoteCanTakeQty(Integer remoteCanTakeQty) {
        this.remoteCanTakeQty = remoteCanTakeQty;
    }

    /**
     * One of two setRowNum overloads. This one stores an Integer as given, null included. A call
     * with an int literal such as setRowNum(2) binds to the int overload, and a call with an
     * Integer variable binds to this one.
     */
    public void setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setSkuArriveQty(Integer skuArriveQty) {
        this.skuArriveQty = skuArriveQty;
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

    public void setSkuPayAmt(double skuPayAmt) {
        this.skuPayAmt = skuPayAmt;
    }

    public void setSkuPriceFlag(String skuPriceFlag2) {
        this.skuPriceFlag2 = skuPriceFlag2;
    }

    public void setSkuQty(Integer skuQty) {
        this.skuQty = skuQty;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public void setSkuSpecName(String skuSpecName) {
        this.skuSpecName = skuSpecName;
    }

    public void setSkuSpecNum(int skuSpecNum) {
        this.skuSpecNum = skuSpecNum;
    }

    public void setSkuTakeQty(Integer skuTakeQty) {
        this.skuTakeQty = skuTakeQty;
    }

    public void setSkuUnit(String skuUnit) {
        this.skuUnit = skuUnit;
    }

    public void setSkuUrl(String skuUrl) {
        this.skuUrl = skuUrl;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public void setTimeOverQty(Integer timeOverQty) {
        this.timeOverQty = timeOverQty;
    }

    public void setYdcNum(int ydcNum) {
        this.ydcNum = ydcNum;
    }

    /**
     * Boxes the primitive into the Integer field, so for any number it stores the same value as
     * the Integer overload.
     */
    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }
}
