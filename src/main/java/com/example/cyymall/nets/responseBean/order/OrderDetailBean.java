/*
 * Carries the detail of one order as a flat record of amounts, times, member, payer, receiver,
 * shop, site, supplier and tenant values, plus a nested OrderDetailHeaderBean and three lists of
 * OrderDetailItemBean, OrderPayBean and OrderDiscount objects. The private fields are read and
 * written only through getter and setter pairs, and nothing is computed, checked or kept
 * consistent between fields. The one getter with logic is getIntegralHour, which falls back to
 * "72" when no value has been set. Nested objects and lists are stored and handed back by
 * reference, so a caller holding one shares it with the bean. Implementing Serializable lets the
 * whole record go through Java object serialization, which also requires every object held in the
 * lists to be serializable.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情：数据类
 */
public class OrderDetailBean implements Serializable {

    /**
     * Amounts in this class are double, so arithmetic on them follows binary floating point:
     * adding 0.1 and 0.2 gives 0.30000000000000004, not 0.3. As a primitive, an amount that was
     * never set reads as 0.0, which cannot be told apart from a real zero.
     */
    private double advanceAmt;
    private String channel;
    /**
     * Ids such as this one are Strings, while memberId and shopId are long; childrenIds is
     * likewise one String, not a collection.
     */
    private String childId;
    private String childOrderId;
    private String childRefundOrderId;
    private String childrenIds;
    /**
     * Times such as this are kept as Strings exactly as set, with no parsing or format check, so
     * comparing or sorting them needs parsing first; orderAtTime is held as a long instead.
     */
    private String completedAt;
    private double couponPromoAmt;
    private String createBy;
    private String createTime;
    private String deliverGuide;
    private String deliveryArrivalAt;
    private String deliveryTime;
    private String deliveryType;
    /**
     * The f-prefixed amounts, from famt to ftradeAmt, and the p-prefixed ones further down share
     * suffixes such as balance, paid, pay and promo, but the class never relates them: each is set
     * and read on its own.
     */
    private double famt;
    private double fbalanceAmt;
    private double fpaidAmt;
    private double fpayAmt;
    private double fpromoAmt;
    private double freeSendAmt;
    private double frefundAmt;
    private double ftradeAmt;
    /**
     * Nested header object; it stays null until setHeaderSubVO is called, so callers must check it
     * before reading its fields.
     */
    private OrderDetailHeaderBean headerSubVO;
    /**
     * Primitive booleans default to false, so an unset flag reads the same as an explicit false.
     */
    private boolean hasDeliveryAbnormal;
    private String id;
    private int integralAmt;
    private String integralHour;
    private int invoiceFlag;
    /**
     * Held as long, whereas payMemberId is a String, so comparing the two needs one side
     * converted, and Long.parseLong throws NumberFormatException on non-numeric text; an unset
     * memberId reads as 0.
     */
    private long memberId;
    private String memberNick;
    private String memberPhone;
    private String memberRankLevel;
    private String onTimeRule;
    private String orderAt;
    /**
     * Numeric counterpart of orderAt; the two are independent fields, so setting one leaves the
     * other unchanged and they can disagree.
     */
    private long orderAtTime;
    /**
     * Counts and quantities are int and read as 0 when never set.
     */
    private int orderCount;
    private double orderPromoAmt;
    private String orderStatus;
    private String orderStatusName;
    private String orderTitle;
    private String orderType;
    private String parentId;
    private double payAmt;
    private String payAt;
    /**
     * An int whose unit is not recorded in this class; it reads as 0 when absent.
     */
    private int payExpireTime;
    private String payMemberId;
    private String payMemberNick;
    private String payMemberPhone;
    private String paymentSubType;
    private double pbalanceAmt;
    private double plpAmt;
    private double ppaidAmt;
    private double ppayAmt;
    private double ppromoAmt;
    private double promoAmt;
    private double pspAmt;
    private String receiverAddressArea;
    private String receiverAddressCity;
    private String receiverAddressDetail;
    private String receiverAddressProvince;
    /**
     * Coordinates are Strings, so numeric use needs parsing; Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on text that is not a number.
     */
    private String receiverLatitude;
    private String receiverLongitude;
    private String receiverName;
    private String receiverPhone;
    private String refundAt;
    /**
     * Its getter is getRefundButton rather than an is-prefixed name like isHasDeliveryAbnormal;
     * both map to a bean property named after the field.
     */
    private boolean refundButton;
    private String refundRemark;
    private String refundType;
    private String remark;
    private String rootId;
    private double saleRebatePromoAmt;
    private long shopId;
    private String shopName;
    private String siteId;
    private String siteName;
    private int skuLeaveTakeQty;
    /**
     * Unlike the other amounts this one is a String, so it can hold null or any text, and numeric
     * use needs parsing.
     */
    private String specRefundAmt;
    private String splitAt;
    private String startDeliveryAt;
    /**
     * Despite the VO suffix, structureVO and totalOrderItemVO are plain Strings, not nested
     * objects.
     */
    private String structureVO;
    private String supplierCode;
    private String supplierName;
    private double tailSubAmt;
    private String tenantId;
    private String tenantName;
    private String totalOrderItemVO;
    private double tradeAmt;
    private String updateBy;
    private String updateTime;
    /**
     * The three lists default to null, not to an empty list, until their setters run; iterating
     * one unchecked throws NullPointerException.
     */
    private List<OrderDetailItemBean> itemVOList;
    private List<OrderPayBean> orderPaymentVOList; // 支付信息
    private List<OrderDiscount> promoVOList;

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public double getPromoAmt() {
        return promoAmt;
    }

    public void setPromoAmt(double promoAmt) {
        this.promoAmt = promoAmt;
    }

    /**
     * Returns 0 when the quantity was never set.
     */
    public int getSkuLeaveTakeQty() {
        return skuLeaveTakeQty;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSkuLeaveTakeQty(int skuLeaveTakeQty) {
        this.skuLeaveTakeQty = skuLeaveTakeQty;
    }

    public double getPlpAmt() {
        return plpAmt;
    }

    public void setPlpAmt(double plpAmt) {
        this.plpAmt = plpAmt;
    }

    public double getPspAmt() {
        return pspAmt;
    }

    public void setPspAmt(double pspAmt) {
        this.pspAmt = pspAmt;
    }

    public double getSaleRebatePromoAmt() {
        return saleRebatePromoAmt;
    }

    public void setSaleRebatePromoAmt(double saleRebatePromoAmt) {
        this.saleRebatePromoAmt = saleRebatePromoAmt;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getPayExpireTime() {
        return payExpireTime;
    }

    public void setPayExpireTime(int payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean's
     * payment list.
     */
    public List<OrderPayBean> getOrderPaymentVOList() {
        return orderPaymentVOList;
    }

    /**
     * Stores the caller's list without copying; later changes the caller makes to that list show
     * through getOrderPaymentVOList.
     */
    public void setOrderPaymentVOList(List<OrderPayBean> orderPaymentVOList) {
        this.orderPaymentVOList = orderPaymentVOList;
    }

    /**
     * Reads the numeric order time as stored; it is not derived from getOrderAt.
     */
    public long getOrderAtTime() {
        return orderAtTime;
    }

    public void setOrderAtTime(long orderAtTime) {
        this.orderAtTime = orderAtTime;
    }

    public double getAdvanceAmt() {
        return advanceAmt;
    }

    public void setAdvanceAmt(double advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getChildOrderId() {
        return childOrderId;
    }

    public void setChildOrderId(String childOrderId) {
        this.childOrderId = childOrderId;
    }

    public String getChildRefundOrderId() {
        return childRefundOrderId;
    }

    public void setChildRefundOrderId(String childRefundOrderId) {
        this.childRefundOrderId = childRefundOrderId;
    }

    public String getChildrenIds() {
        return childrenIds;
    }

    public void setChildrenIds(String childrenIds) {
        this.childrenIds = childrenIds;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    public double getCouponPromoAmt() {
        return couponPromoAmt;
    }

    public void setCouponPromoAmt(double couponPromoAmt) {
        this.couponPromoAmt = couponPromoAmt;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeliverGuide() {
        return deliverGuide;
    }

    public void setDeliverGuide(String deliverGuide) {
        this.deliverGuide = deliverGuide;
    }

    public String getDeliveryArrivalAt() {
        return deliveryArrivalAt;
    }

    public void setDeliveryArrivalAt(String deliveryArrivalAt) {
        this.deliveryArrivalAt = deliveryArrivalAt;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public double getFamt() {
        return famt;
    }

    public void setFamt(double famt) {
        this.famt = famt;
    }

    public double getFbalanceAmt() {
        return fbalanceAmt;
    }

    public void setFbalanceAmt(double fbalanceAmt) {
        this.fbalanceAmt = fbalanceAmt;
    }

    public double getFpaidAmt() {
        return fpaidAmt;
    }

    public void setFpaidAmt(double fpaidAmt) {
        this.fpaidAmt = fpaidAmt;
    }

    public double getFpayAmt() {
        return fpayAmt;
    }

    public void setFpayAmt(double fpayAmt) {
        this.fpayAmt = fpayAmt;
    }

    public double getFpromoAmt() {
        return fpromoAmt;
    }

    public void setFpromoAmt(double fpromoAmt) {
        this.fpromoAmt = fpromoAmt;
    }

    public double getFreeSendAmt() {
        return freeSendAmt;
    }

    public void setFreeSendAmt(double freeSendAmt) {
        this.freeSendAmt = freeSendAmt;
    }

    public double getFrefundAmt() {
        return frefundAmt;
    }

    public void setFrefundAmt(double frefundAmt) {
        this.frefundAmt = frefundAmt;
    }

    public double getFtradeAmt() {
        return ftradeAmt;
    }

    public void setFtradeAmt(double ftradeAmt) {
        this.ftradeAmt = ftradeAmt;
    }

    /**
     * May return null; the header is present only after setHeaderSubVO has stored one.
     */
    public OrderDetailHeaderBean getHeaderSubVO() {
        return headerSubVO;
    }

    public void setHeaderSubVO(OrderDetailHeaderBean headerSubVO) {
        this.headerSubVO = headerSubVO;
    }

    /**
     * The is prefix on a field already starting with has gives the bean property name
     * hasDeliveryAbnormal.
     */
    public boolean isHasDeliveryAbnormal() {
        return hasDeliveryAbnormal;
    }

    public void setHasDeliveryAbnormal(boolean hasDeliveryAbnormal) {
        this.hasDeliveryAbnormal = hasDeliveryAbnormal;
    }

    /**
     * Returns a String id, whereas OrderDetailHeaderBean.getId returns an int.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIntegralAmt() {
        return integralAmt;
    }

    public void setIntegralAmt(int integralAmt) {
        this.integralAmt = integralAmt;
    }

    /**
     * Falls back to the String "72" only when the field is null; any value that was set is
     * returned unchanged. Example: a fresh bean returns "72"; after setIntegralHour("48") it
     * returns "48"; after setIntegralHour(null) it returns "72" again.
     */
    public String getIntegralHour() {
        if (integralHour == null) {
            return "72";
        }
        return integralHour;
    }

    /**
     * Passing null does not make readers see null: getIntegralHour then reports "72".
     */
    public void setIntegralHour(String integralHour) {
        this.integralHour = integralHour;
    }

    public int getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(int invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberRankLevel() {
        return memberRankLevel;
    }

    public void setMemberRankLevel(String memberRankLevel) {
        this.memberRankLevel = memberRankLevel;
    }

    public String getOnTimeRule() {
        return onTimeRule;
    }

    public void setOnTimeRule(String onTimeRule) {
        this.onTimeRule = onTimeRule;
    }

    public String getOrderAt() {
        return orderAt;
    }

    public void setOrderAt(String orderAt) {
        this.orderAt = orderAt;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public double getOrderPromoAmt() {
        return orderPromoAmt;
    }

    public void setOrderPromoAmt(double orderPromoAmt) {
        this.orderPromoAmt = orderPromoAmt;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }


    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * payAmt is a separate field from fpayAmt and ppayAmt; no method sums them or checks them
     * against one another.
     */
    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayAt() {
        return payAt;
    }

    public void setPayAt(String payAt) {
        this.payAt = payAt;
    }

    public String getPayMemberId() {
        return payMemberId;
    }

    public void setPayMemberId(String payMemberId) {
        this.payMemberId = payMemberId;
    }

    public String getPayMemberNick() {
        return payMemberNick;
    }

    public void setPayMemberNick(String payMemberNick) {
        this.payMemberNick = payMemberNick;
    }

    public String getPayMemberPhone() {
        return payMemberPhone;
    }

    public void setPayMemberPhone(String payMemberPhone) {
        this.payMemberPhone = payMemberPhone;
    }

    public String getPaymentSubType() {
        return paymentSubType;
    }

    public void setPaymentSubType(String paymentSubType) {
        this.paymentSubType = paymentSubType;
    }

    public double getPbalanceAmt() {
        return pbalanceAmt;
    }

    public void setPbalanceAmt(double pbalanceAmt) {
        this.pbalanceAmt = pbalanceAmt;
    }

    public double getPpaidAmt() {
        return ppaidAmt;
    }

    public void setPpaidAmt(double ppaidAmt) {
        this.ppaidAmt = ppaidAmt;
    }

    public double getPpayAmt() {
        return ppayAmt;
    }

    public void setPpayAmt(double ppayAmt) {
        this.ppayAmt = ppayAmt;
    }

    public double getPpromoAmt() {
        return ppromoAmt;
    }

    public void setPpromoAmt(double ppromoAmt) {
        this.ppromoAmt = ppromoAmt;
    }

    public String getReceiverAddressArea() {
        return receiverAddressArea;
    }

    public void setReceiverAddressArea(String receiverAddressArea) {
        this.receiverAddressArea = receiverAddressArea;
    }

    public String getReceiverAddressCity() {
        return receiverAddressCity;
    }

    public void setReceiverAddressCity(String receiverAddressCity) {
        this.receiverAddressCity = receiverAddressCity;
    }

    public String getReceiverAddressDetail() {
        return receiverAddressDetail;
    }

    public void setReceiverAddressDetail(String receiverAddressDetail) {
        this.receiverAddressDetail = receiverAddressDetail;
    }

    public String getReceiverAddressProvince() {
        return receiverAddressProvince;
    }

    public void setReceiverAddressProvince(String receiverAddressProvince) {
        this.receiverAddressProvince = receiverAddressProvince;
    }

    public String getReceiverLatitude() {
        return receiverLatitude;
    }

    public void setReceiverLatitude(String receiverLatitude) {
        this.receiverLatitude = receiverLatitude;
    }

    public String getReceiverLongitude() {
        return receiverLongitude;
    }

    public void setReceiverLongitude(String receiverLongitude) {
        this.receiverLongitude = receiverLongitude;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getRefundAt() {
        return refundAt;
    }

    public void setRefundAt(String refundAt) {
        this.refundAt = refundAt;
    }

    /**
     * Boolean getter named with get; bean introspection maps it to the property refundButton.
     */
    public boolean getRefundButton() {
        return refundButton;
    }

    public void setRefundButton(boolean refundButton) {
        this.refundButton = refundButton;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Returns the raw String: null when unset, or whatever text was stored.
     */
    public String getSpecRefundAmt() {
        return specRefundAmt;
    }

    public void setSpecRefundAmt(String specRefundAmt) {
        this.specRefundAmt = specRefundAmt;
    }

    public String getSplitAt() {
        return splitAt;
    }

    public void setSplitAt(String splitAt) {
        this.splitAt = splitAt;
    }

    public String getStartDeliveryAt() {
        return startDeliveryAt;
    }

    public void setStartDeliveryAt(String startDeliveryAt) {
        this.startDeliveryAt = startDeliveryAt;
    }

    /**
     * Returns a String, not a structured object.
     */
    public String getStructureVO() {
        return structureVO;
    }

    public void setStructureVO(String structureVO) {
        this.structureVO = structureVO;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public double getTailSubAmt() {
        return tailSubAmt;
    }

    public void setTailSubAmt(double tailSubAmt) {
        this.tailSubAmt = tailSubAmt;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTotalOrderItemVO() {
        return totalOrderItemVO;
    }

    public void setTotalOrderItemVO(String totalOrderItemVO) {
        this.totalOrderItemVO = totalOrderItemVO;
    }

    /**
     * tradeAmt stands apart from ftradeAmt; the class keeps no relation between them.
     */
    public double getTradeAmt() {
        return tradeAmt;
    }

    public void setTradeAmt(double tradeAmt) {
        this.tradeAmt = tradeAmt;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the discount list by reference, or null if setPromoVOList was never called.
     */
    public List<OrderDiscount> getPromoVOList() {
        return promoVOList;
    }

    public void setPromoVOList(List<OrderDiscount> promoVOList) {
        this.promoVOList = promoVOList;
    }

    /**
     * Returns the item list by reference; null until setItemVOList runs.
     */
    public List<OrderDetailItemBean> getItemVOList() {
        return itemVOList;
    }

    /**
     * Keeps the passed list itself, so the caller and the bean share one list object.
     */
    public void setItemVOList(List<OrderDetailItemBean> itemBeans) {
        this.itemVOList = itemBeans;
    }


}
