/*
 * Holds one refund order line, of the kind RefundOrderBean keeps in afsOrderItemVOList. It carries
 * sku identifiers, name, unit, prices, quantity, expected refund amount and a selected flag. All
 * access is through plain getters and setters with no logic. The select flag starts false and
 * changes only through setSelect.
 */
package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;

public class RefundOrderItemBean implements Serializable {
    //退款单号
    private String afsOrderId;
    //商品skuId
    private String id;
    //图片url
    private String imgUrl;
    //市场价
    private double listPrice;
    //要优惠分摊金额
    private double pspSubAmt;
    //本品促销分摊金额
    private double ppromoSubAmt;
    //预计退款金额
    private double refundAmt;
    /**
     * Defaults to 0 when absent, which reads the same as an explicit zero.
     */
    private int rowNum;
    //售价
    private double salePrice;
    //商品skuCode
    private String skuCode;
    //商品名称
    private String skuName;
    //商品skuQty
    private int skuQty;
    //商品单位
    private String skuSaleUnit;
    //商品spuCode
    private String spuCode;
    //是否选中
    private boolean select;

    public String getAfsOrderId() {
        return afsOrderId;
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

    public double getPpromoSubAmt() {
        return ppromoSubAmt;
    }

    public double getPspSubAmt() {
        return pspSubAmt;
    }

    /**
     * Returned as stored, not recomputed from salePrice and skuQty: two units at 9.9 yield 19.8
     * here only if 19.8 was set.
     */
    public double getRefundAmt() {
        return refundAmt;
    }

    public int getRowNum() {
        return rowNum;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getSkuCode() {
        return skuCode;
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

    public String getSpuCode() {
        return spuCode;
    }

    /**
     * Uses the is prefix for its boolean, unlike RefundItemBean's getCanBuyFlag, so both naming
     * styles appear among these classes.
     */
    public boolean isSelect() {
        return select;
    }

    public void setAfsOrderId(String afsOrderId) {
        this.afsOrderId = afsOrderId;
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

    public void setPpromoSubAmt(double ppromoSubAmt) {
        this.ppromoSubAmt = ppromoSubAmt;
    }

    public void setPspSubAmt(double pspSubAmt) {
        this.pspSubAmt = pspSubAmt;
    }

    public void setRefundAmt(double refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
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

    /**
     * No check ties spuCode to skuCode; each is stored exactly as given.
     */
    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }
}
