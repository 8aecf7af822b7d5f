/*
 * A serializable order-level record holding amounts, member and receiver details, shop, site and
 * tenant identifiers, and a list of order promotions, each behind one getter and one setter with
 * no logic between them. A setter stores its argument and the matching getter returns it. No
 * amount is recomputed from the others, so the totals agree with each other only if whoever fills
 * the object sets them that way. Fields that are never set keep Java defaults: 0.0 for amounts, 0
 * for the ints, false for the primitive flag, and null for the strings, the list and the boxed
 * flag.
 */
package com.example.cyymall.nets.responseBean.pay;

import com.example.cyymall.nets.responseBean.cart.OrderPromoBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and
 * adding, removing or retyping members changes it. Serializing an instance also needs the promo
 * list and its elements to be serializable.
 */
public class OrderHeader implements Serializable {

    /**
     * The double fields are independent of each other. For example, setting payAmt to 10.0 leaves
     * totalPayAmt at whatever it held before, or 0.0 if it was never set.
     */
    private double advancePayAmt;
    private double balanceAmt;
    private String channel;
    /**
     * This is a primitive, so it reads false when never set, unlike easyThawFlag below, which can
     * be null.
     */
    private boolean couponFreeFareFlag;
    private String deliverGuide;
    private String deliveryType;
    /**
     * This is a boxed Boolean, so it has three states: true, false, or null when never set.
     * Unboxing the getter's null result into a boolean throws NullPointerException.
     */
    private Boolean easyThawFlag;
    /**
     * The accessors are named getFAmt and setFAmt. JavaBeans naming keeps a name unchanged when
     * its first two letters are capitals, so the derived property is FAmt, not fAmt, which matters
     * to any tool that maps by accessor names.
     */
    private double fAmt;
    private double fPromoAmt;
    /**
     * Member and shop ids are ints that default to 0 when unset, while the receiver coordinates
     * below are strings.
     */
    private int memberId;
    private String memberNick;
    private String memberPhone;
    private String memberRankLevel;
    private String orderAt;
    /**
     * The setter stores the caller's list reference and the getter hands back that same reference,
     * so later changes to that list show through this object. The field is null until it is set.
     */
    private List<OrderPromoBean> orderPromoList;
    private String orderType;
    /**
     * The same accessor naming applies here: getPCouponAmt yields the bean property PCouponAmt,
     * and getPPromoAmt yields PPromoAmt.
     */
    private double pCouponAmt;
    private double pPromoAmt;
    private double payAmt;
    private double plpAmt;
    private double pointAmt;
    private double pspAmt;
    private String receiverAddressArea;
    private String receiverAddressCity;
    private String receiverAddressDetail;
    private String receiverAddressProvince;
    /**
     * Latitude and longitude are kept as strings, so no numeric parsing or range check happens
     * here.
     */
    private String receiverLatitude;
    private String receiverLongitude;
    private String receiverName;
    private String receiverPhone;
    private String remark;
    private int shopId;
    private String shopName;
    private String siteId;
    private String siteName;
    private String tenantId;
    private String tenantName;
    /**
     * totalPayAmt and totalSkuPromoAmt are stored values; they are not summed from the other
     * amounts or from the promo list.
     */
    private double totalPayAmt;
    private double totalSkuPromoAmt;

    public double getAdvancePayAmt() {
        return advancePayAmt;
    }

    public double getBalanceAmt() {
        return balanceAmt;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeliverGuide() {
        return deliverGuide;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    /**
     * Returns the boxed value as is, including null.
     */
    public Boolean getEasyThawFlag() {
        return easyThawFlag;
    }

    public double getFAmt() {
        return fAmt;
    }

    public double getFPromoAmt() {
        return fPromoAmt;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getMemberRankLevel() {
        return memberRankLevel;
    }

    public String getOrderAt() {
        return orderAt;
    }

    public List<OrderPromoBean> getOrderPromoList() {
        return orderPromoList;
    }

    public String getOrderType() {
        return orderType;
    }

    public double getPCouponAmt() {
        return pCouponAmt;
    }

    public double getPPromoAmt() {
        return pPromoAmt;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public double getPlpAmt() {
        return plpAmt;
    }

    public double getPointAmt() {
        return pointAmt;
    }

    public double getPspAmt() {
        return pspAmt;
    }

    public String getReceiverAddressArea() {
        return receiverAddressArea;
    }

    public String getReceiverAddressCity() {
        return receiverAddressCity;
    }

    public String getReceiverAddressDetail() {
        return receiverAddressDetail;
    }

    public String getReceiverAddressProvince() {
        return receiverAddressProvince;
    }

    public String getReceiverLatitude() {
        return receiverLatitude;
    }

    public String getReceiverLongitude() {
        return receiverLongitude;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getRemark() {
        return remark;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public double getTotalPayAmt() {
        return totalPayAmt;
    }

    public double getTotalSkuPromoAmt() {
        return totalSkuPromoAmt;
    }

    /**
     * This boolean's getter uses the is prefix, which gives the property name couponFreeFareFlag.
     */
    public boolean isCouponFreeFareFlag() {
        return couponFreeFareFlag;
    }

    public void setAdvancePayAmt(double advancePayAmt) {
        this.advancePayAmt = advancePayAmt;
    }

    public void setBalanceAmt(double balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCouponFreeFareFlag(boolean couponFreeFareFlag) {
        this.couponFreeFareFlag = couponFreeFareFlag;
    }

    public void setDeliverGuide(String deliverGuide) {
        this.deliverGuide = deliverGuide;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setEasyThawFlag(Boolean easyThawFlag) {
        this.easyThawFlag = easyThawFlag;
    }

    public void setFAmt(double fAmt) {
        this.fAmt = fAmt;
    }

    public void setFPromoAmt(double fPromoAmt) {
        this.fPromoAmt = fPromoAmt;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setMemberRankLevel(String memberRankLevel) {
        this.memberRankLevel = memberRankLevel;
    }

    public void setOrderAt(String orderAt) {
        this.orderAt = orderAt;
    }

    public void setOrderPromoList(List<OrderPromoBean> orderPromoList) {
        this.orderPromoList = orderPromoList;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPCouponAmt(double pCouponAmt) {
        this.pCouponAmt = pCouponAmt;
    }

    public void setPPromoAmt(double pPromoAmt) {
        this.pPromoAmt = pPromoAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public void setPlpAmt(double plpAmt) {
        this.plpAmt = plpAmt;
    }

    public void setPointAmt(double pointAmt) {
        this.pointAmt = pointAmt;
    }

    public void setPspAmt(double pspAmt) {
        this.pspAmt = pspAmt;
    }

    public void setReceiverAddressArea(String receiverAddressArea) {
        this.receiverAddressArea = receiverAddressArea;
    }

    public void setReceiverAddressCity(String receiverAddressCity) {
        this.receiverAddressCity = receiverAddressCity;
    }

    public void setReceiverAddressDetail(String receiverAddressDetail) {
        this.receiverAddressDetail = receiverAddressDetail;
    }

    public void setReceiverAddressProvince(String receiverAddressProvince) {
        this.receiverAddressProvince = receiverAddressProvince;
    }

    public void setReceiverLatitude(String receiverLatitude) {
        this.receiverLatitude = receiverLatitude;
    }

    public void setReceiverLongitude(String receiverLongitude) {
        this.receiverLongitude = receiverLongitude;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setTotalPayAmt(double totalPayAmt) {
        this.totalPayAmt = totalPayAmt;
    }

    public void setTotalSkuPromoAmt(double totalSkuPromoAmt) {
        this.totalSkuPromoAmt = totalSkuPromoAmt;
    }
}
