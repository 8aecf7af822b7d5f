/*
 * Holds order and refund header data as a flat set of fields, each set and read back unchanged
 * through its accessor, with no checks or derived values. Money is mostly double, grouped into
 * families that share a stem with an unprefixed, an f-prefixed and a p-prefixed field, such as
 * payAmt, fPayAmt and pPayAmt. Nothing here relates one family member to another or checks that
 * they add up. Identifiers, times, coordinates and some amounts are kept as strings, so callers
 * convert them before comparing or computing.
 */
package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java serialization. Every field is a
 * primitive or a String, so no nested object can make that fail.
 */
public class RefundHeadBean implements Serializable {

    /**
     * jkyStatus and jkyAt are plain strings like the other status and time fields; they are null
     * until set, and no format is enforced.
     */
    private String jkyStatus;
    private String refundType;
    private String paymentSubType;
    private String tenantName;
    private String refundAt;
    /**
     * Amount fields of type double start at 0.0, so an amount that was never set reads the same as
     * a real zero. Sums of them use binary floating point, where 0.1 + 0.2 gives
     * 0.30000000000000004, so round to two places before display or equality checks.
     */
    private double fAfterPromoAmt;
    private String completedAt;
    private String splitAt;
    private double pPromoAmt;
    private double fPromoAmt;
    private String supplierName;
    private String orderStatus;
    private double fPayAmt;
    private double pPointAmt;
    private double paidAmt;
    private String deliveryType;
    /**
     * allocationFlag and selfOwner are primitive booleans, so an unset value reads false. Their
     * getters are isAllocationFlag() and isSelfOwner(), following the JavaBeans boolean
     * convention.
     */
    private boolean allocationFlag;
    private String refundRemark;
    private String payAt;
    private String siteName;
    private String supplierCode;
    private String orderAt;
    private String createTime;
    /**
     * memberId is a long here while payMemberId is a String. Matching the member against the
     * paying member therefore needs a conversion, for example String.valueOf(memberId).
     */
    private long memberId;
    private String orderTitle;
    private double fBalanceAmt;
    private String memberNick;
    private double payAmt;
    private String parentId;
    private String jkyAt;
    private String orderExtType;
    private String updateTime;
    private boolean selfOwner;
    private String receiverPhone;
    /**
     * Receiver latitude and longitude are strings, so map or distance code must parse them.
     * Double.parseDouble("31.2") gives 31.2, but the call throws NumberFormatException on text
     * that is not a number and NullPointerException on null.
     */
    private String receiverLatitude;
    private double pBalanceAmt;
    private String payMemberNick;
    private String memberRankLevel;
    private String receiverLongitude;
    private String deliveryArrivalAt;
    private String memberPhone;
    private String channel;
    private String payMemberId;
    private String orderType;
    private double fPaidAmt;
    private String receiverAddressProvince;
    private String shopName;
    private String receiverAddressCity;
    private String receiverAddressArea;
    private double pAfterPromoAmt;
    private double pspAmt;
    private String receiverAddressDetail;
    private String receiverName;
    private String rootId;
    private double fPointAmt;
    /**
     * specRefundAmt is a String while the other amounts are doubles, so it cannot be added to them
     * without parsing it first.
     */
    private String specRefundAmt;
    /**
     * childrenIds is one String, not a list. parentId and rootId are single strings too, and
     * nothing here parses them or checks how they link orders.
     */
    private String childrenIds;
    private String frozenInfo;
    private double fAmt;
    private String startDeliveryAt;
    private String updateBy;
    private double plpAmt;
    private String createBy;
    private String tenantId;
    /**
     * id is a String here, whereas RefundDetailBean keeps its id as an int, so convert one before
     * comparing the two.
     */
    private String id;
    /**
     * orderCount is an int that reads 0 until set.
     */
    private int orderCount;
    /**
     * shopId is a long while siteId and tenantId are strings; each identifier keeps its own type,
     * so compare like with like.
     */
    private long shopId;
    private String remark;
    private double pointAmt;
    private String siteId;
    private double afterPromoAmt;
    private double pPayAmt;
    private double balanceAmt;
    private double pPaidAmt;

    /**
     * Getters run in alphabetical order of property, then come the f- and p-prefixed ones, then
     * the two boolean is-getters. Setters use a single alphabetical order with the prefixed ones
     * last.
     */
    public double getAfterPromoAmt() {
        return afterPromoAmt;
    }

    public double getBalanceAmt() {
        return balanceAmt;
    }

    public String getChannel() {
        return channel;
    }

    public String getChildrenIds() {
        return childrenIds;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryArrivalAt() {
        return deliveryArrivalAt;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getFrozenInfo() {
        return frozenInfo;
    }

    /**
     * Returns the String id, which is null when unset, unlike the numeric ids here that read 0.
     */
    public String getId() {
        return id;
    }

    public String getJkyAt() {
        return jkyAt;
    }

    public String getJkyStatus() {
        return jkyStatus;
    }

    public long getMemberId() {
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

    /**
     * Returns 0 when the count was never set.
     */
    public int getOrderCount() {
        return orderCount;
    }

    public String getOrderExtType() {
        return orderExtType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getOrderType() {
        return orderType;
    }

    public double getPaidAmt() {
        return paidAmt;
    }

    public String getParentId() {
        return parentId;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public String getPayAt() {
        return payAt;
    }

    public String getPayMemberId() {
        return payMemberId;
    }

    public String getPayMemberNick() {
        return payMemberNick;
    }

    public String getPaymentSubType() {
        return paymentSubType;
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

    /**
     * Returns the raw latitude text without parsing or range checks.
     */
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

    public String getRefundAt() {
        return refundAt;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRootId() {
        return rootId;
    }

    public long getShopId() {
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

    /**
     * Returns text, not a number, and null when unset.
     */
    public String getSpecRefundAmt() {
        return specRefundAmt;
    }

    public String getSplitAt() {
        return splitAt;
    }

    public String getStartDeliveryAt() {
        return startDeliveryAt;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * The accessor keeps the lowercase f right after get. JavaBeans introspection takes the text
     * after get and lowercases its first letter unless the first two letters are both uppercase.
     * So getfAfterPromoAmt maps to property fAfterPromoAmt, while a getter named getFAfterPromoAmt
     * would map to FAfterPromoAmt and no longer match the field.
     */
    public double getfAfterPromoAmt() {
        return fAfterPromoAmt;
    }

    public double getfAmt() {
        return fAmt;
    }

    public double getfBalanceAmt() {
        return fBalanceAmt;
    }

    public double getfPaidAmt() {
        return fPaidAmt;
    }

    public double getfPayAmt() {
        return fPayAmt;
    }

    public double getfPointAmt() {
        return fPointAmt;
    }

    public double getfPromoAmt() {
        return fPromoAmt;
    }

    /**
     * The p-prefixed getters follow the same rule: getpAfterPromoAmt maps to property
     * pAfterPromoAmt, whereas getPAfterPromoAmt would map to PAfterPromoAmt.
     */
    public double getpAfterPromoAmt() {
        return pAfterPromoAmt;
    }

    public double getpBalanceAmt() {
        return pBalanceAmt;
    }

    public double getpPaidAmt() {
        return pPaidAmt;
    }

    public double getpPayAmt() {
        return pPayAmt;
    }

    public double getpPointAmt() {
        return pPointAmt;
    }

    public double getpPromoAmt() {
        return pPromoAmt;
    }

    /**
     * The boolean getters use the is prefix, so their bean properties are allocationFlag and
     * selfOwner.
     */
    public boolean isAllocationFlag() {
        return allocationFlag;
    }

    public boolean isSelfOwner() {
        return selfOwner;
    }

    /**
     * Setters store the value as given, with no range or null check, so a negative amount or a
     * null string is kept as is.
     */
    public void setAfterPromoAmt(double afterPromoAmt) {
        this.afterPromoAmt = afterPromoAmt;
    }

    public void setAllocationFlag(boolean allocationFlag) {
        this.allocationFlag = allocationFlag;
    }

    public void setBalanceAmt(double balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChildrenIds(String childrenIds) {
        this.childrenIds = childrenIds;
    }

    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryArrivalAt(String deliveryArrivalAt) {
        this.deliveryArrivalAt = deliveryArrivalAt;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setFrozenInfo(String frozenInfo) {
        this.frozenInfo = frozenInfo;
    }

    /**
     * Stores the String id as given; unlike RefundDetailBean.setId, it does not take an int.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setJkyAt(String jkyAt) {
        this.jkyAt = jkyAt;
    }

    public void setJkyStatus(String jkyStatus) {
        this.jkyStatus = jkyStatus;
    }

    public void setMemberId(long memberId) {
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

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderExtType(String orderExtType) {
        this.orderExtType = orderExtType;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaidAmt(double paidAmt) {
        this.paidAmt = paidAmt;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public void setPayAt(String payAt) {
        this.payAt = payAt;
    }

    public void setPayMemberId(String payMemberId) {
        this.payMemberId = payMemberId;
    }

    public void setPayMemberNick(String payMemberNick) {
        this.payMemberNick = payMemberNick;
    }

    public void setPaymentSubType(String paymentSubType) {
        this.paymentSubType = paymentSubType;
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

    public void setRefundAt(String refundAt) {
        this.refundAt = refundAt;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    /**
     * Stores the primitive flag, so a missing value cannot be held apart from false.
     */
    public void setSelfOwner(boolean selfOwner) {
        this.selfOwner = selfOwner;
    }

    public void setShopId(long shopId) {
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

    public void setSpecRefundAmt(String specRefundAmt) {
        this.specRefundAmt = specRefundAmt;
    }

    public void setSplitAt(String splitAt) {
        this.splitAt = splitAt;
    }

    public void setStartDeliveryAt(String startDeliveryAt) {
        this.startDeliveryAt = startDeliveryAt;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The setters keep the same lowercase f after set as the getters, so introspection pairs
     * setfAfterPromoAmt with getfAfterPromoAmt under property fAfterPromoAmt. Renaming only one
     * side would split them into two separate properties.
     */
    public void setfAfterPromoAmt(double fAfterPromoAmt) {
        this.fAfterPromoAmt = fAfterPromoAmt;
    }

    public void setfAmt(double fAmt) {
        this.fAmt = fAmt;
    }

    public void setfBalanceAmt(double fBalanceAmt) {
        this.fBalanceAmt = fBalanceAmt;
    }

    public void setfPaidAmt(double fPaidAmt) {
        this.fPaidAmt = fPaidAmt;
    }

    public void setfPayAmt(double fPayAmt) {
        this.fPayAmt = fPayAmt;
    }

    public void setfPointAmt(double fPointAmt) {
        this.fPointAmt = fPointAmt;
    }

    public void setfPromoAmt(double fPromoAmt) {
        this.fPromoAmt = fPromoAmt;
    }

    /**
     * The p-prefixed setters follow the same rule and pair setpAfterPromoAmt with
     * getpAfterPromoAmt under property pAfterPromoAmt.
     */
    public void setpAfterPromoAmt(double pAfterPromoAmt) {
        this.pAfterPromoAmt = pAfterPromoAmt;
    }

    public void setpBalanceAmt(double pBalanceAmt) {
        this.pBalanceAmt = pBalanceAmt;
    }

    public void setpPaidAmt(double pPaidAmt) {
        this.pPaidAmt = pPaidAmt;
    }

    public void setpPayAmt(double pPayAmt) {
        this.pPayAmt = pPayAmt;
    }

    public void setpPointAmt(double pPointAmt) {
        this.pPointAmt = pPointAmt;
    }

    /**
     * Like every setter here, this only assigns the field, so any total over pPromoAmt and its
     * sibling amounts is left to the caller.
     */
    public void setpPromoAmt(double pPromoAmt) {
        this.pPromoAmt = pPromoAmt;
    }
}
