/*
 * Carries the cart data for one response: items split into regular, promotion-grouped, off-shelf
 * and partly out-of-stock lists, plus the totals, shipping-fee thresholds and display messages
 * computed for them. Every field is plain state with a matching getter and setter, and no logic
 * links them, so no call order is needed. Totals are stored as given and are never recomputed from
 * the lists. Because the class is Serializable, a whole cart can go through Java object
 * serialization, but that succeeds only if every object in its lists is serializable too.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;
import java.util.List;

public class CartBean implements Serializable {

    /**
     * None of the list fields has an initializer, so each getter returns null until its setter
     * runs, and callers must null-check before iterating.
     */
    private List<PromoBean> cartItemList;//普通商品
    private String deliveryType;
    private String famPromoMsg;//"再买收fam免运费",
    /**
     * Money amounts such as famt, promoAmt and totalPayAmt are binary doubles, so sums built from
     * them can carry rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double famt;//总价
    private boolean freeFamFlag;//是否有免运费商家
    /**
     * This field and the message fields hold ready-made text, while the numeric thresholds live in
     * siteFamNoPromoThreshAmt and siteFamPromoThreshAmt. Nothing here keeps the text and the
     * numbers in step, so changing one never updates the other.
     */
    private String freeFamThreshAmt;//"满$300.0元免运费",
    private List<PromoBean> noPromoSelectList;
    private List<PromoBean> offSellList;//下架商品列表
    private List<PromoBean> offStockList;//部分缺货list
    private List<OrderPromoBean> orderPromoList;
    private double promoAmt;//优惠合计
    private List<PromoEntityBean> promoEntityList;
    /**
     * Unlike the PromoBean lists, this one groups items: each PromoSelectBean pairs one promotion
     * with the items it covers.
     */
    private List<PromoSelectBean> promoSelectList;//活动商品
    private String salesRebateMsg;//"下单返现金额可提现",
    private long shopId;
    private double siteFam;//站点运费 也可能是warehouse
    private String siteFamMsg;//"满$300.0收fam免运费",
    private double siteFamNoPromoThreshAmt;//不可用优惠券时满减值
    private double siteFamPromoThreshAmt;//可用优惠券时满减值
    private int siteId;
    private double totalPayAmt;//去结算
    private double totalSkuPayAmt;//小计 A

    public List<PromoBean> getCartItemList() {
        return cartItemList;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getFamPromoMsg() {
        return famPromoMsg;
    }

    public double getFamt() {
        return famt;

    }

    public boolean getFreeFamFlag() {
        return freeFamFlag;
    }

    public String getFreeFamThreshAmt() {
        return freeFamThreshAmt;
    }

    public List<PromoBean> getNoPromoSelectList() {
        return noPromoSelectList;
    }

    public List<PromoBean> getOffSellList() {
        return offSellList;
    }

    public List<PromoBean> getOffStockList() {
        return offStockList;
    }

    public List<OrderPromoBean> getOrderPromoList() {
        return orderPromoList;
    }

    public double getPromoAmt() {
        return promoAmt;
    }

    public List<PromoEntityBean> getPromoEntityList() {
        return promoEntityList;
    }

    public List<PromoSelectBean> getPromoSelectList() {
        return promoSelectList;
    }

    public String getSalesRebateMsg() {
        return salesRebateMsg;
    }

    public long getShopId() {
        return shopId;
    }

    public double getSiteFam() {
        return siteFam;
    }

    public String getSiteFamMsg() {
        return siteFamMsg;
    }

    public double getSiteFamNoPromoThreshAmt() {
        return siteFamNoPromoThreshAmt;
    }

    public double getSiteFamPromoThreshAmt() {
        return siteFamPromoThreshAmt;
    }

    public int getSiteId() {
        return siteId;
    }

    public double getTotalPayAmt() {
        return totalPayAmt;
    }

    public double getTotalSkuPayAmt() {
        return totalSkuPayAmt;
    }

    public void setCartItemList(List<PromoBean> cartItemList) {
        this.cartItemList = cartItemList;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setFamPromoMsg(String famPromoMsg) {
        this.famPromoMsg = famPromoMsg;
    }

    public void setFamt(double famt) {
        this.famt = famt;
    }

    public void setFreeFamFlag(boolean freeFamFlag) {
        this.freeFamFlag = freeFamFlag;
    }

    public void setFreeFamThreshAmt(String freeFamThreshAmt) {
        this.freeFamThreshAmt = freeFamThreshAmt;
    }

    public void setNoPromoSelectList(List<PromoBean> noPromoSelectList) {
        this.noPromoSelectList = noPromoSelectList;
    }

    public void setOffSellList(List<PromoBean> offSellList) {
        this.offSellList = offSellList;
    }

    public void setOffStockList(List<PromoBean> offStockList) {
        this.offStockList = offStockList;
    }

    public void setOrderPromoList(List<OrderPromoBean> orderPromoList) {
        this.orderPromoList = orderPromoList;
    }

    public void setPromoAmt(double promoAmt) {
        this.promoAmt = promoAmt;
    }

    public void setPromoEntityList(List<PromoEntityBean> promoEntityList) {
        this.promoEntityList = promoEntityList;
    }

    public void setPromoSelectList(List<PromoSelectBean> promoSelectList) {
        this.promoSelectList = promoSelectList;
    }

    public void setSalesRebateMsg(String salesRebateMsg) {
        this.salesRebateMsg = salesRebateMsg;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSiteFam(double siteFam) {
        this.siteFam = siteFam;
    }

    public void setSiteFamMsg(String siteFamMsg) {
        this.siteFamMsg = siteFamMsg;
    }

    public void setSiteFamNoPromoThreshAmt(double siteFamNoPromoThreshAmt) {
        this.siteFamNoPromoThreshAmt = siteFamNoPromoThreshAmt;
    }

    /**
     * Takes an int, which Java widens to double on assignment, so only whole-number thresholds can
     * be set through this method even though the getter returns a double; for example, 300 is
     * stored as 300.0.
     */
    public void setSiteFamPromoThreshAmt(int threshAmt) {
        this.siteFamPromoThreshAmt = threshAmt;
    }

    /**
     * siteId is an int, so a long identifier must be narrowed with an explicit cast before it is
     * passed here, whereas shopId is stored as a long.
     */
    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setTotalPayAmt(double totalPayAmt) {
        this.totalPayAmt = totalPayAmt;
    }

    public void setTotalSkuPayAmt(double totalSkuPayAmt) {
        this.totalSkuPayAmt = totalSkuPayAmt;
    }
}
