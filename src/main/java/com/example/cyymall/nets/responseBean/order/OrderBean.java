/*
 * Holds one order record as a plain data bean: private fields with accessor pairs and no logic
 * beyond a null-to-empty default in seven String getters. It implements Serializable so an
 * instance can go through Java serialization, and MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library so a multi-type list adapter can ask getItemType which
 * view type each row uses. The fields have no invariants tying them together. Each setter stores
 * its argument unchanged, and each getter returns the stored value or, for those seven, an empty
 * string in place of null.
 */
package com.example.cyymall.nets.responseBean.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure, and adding or
 * removing a field changes it. Serializing an instance also serializes appendModel and the
 * elements of orderItems and urlList, so those objects must themselves be serializable or
 * writeObject throws NotSerializableException.
 */
public class OrderBean implements Serializable, MultiItemEntity {

    /**
     * The String fields start as null and stay null until set. Only appendAt, appendMsg,
     * packagePhrase, rootId, serverPhrase, skuId and skuImg are turned into an empty string by
     * their getters; the rest pass null through to the caller.
     */
    private String appendAt;
    /**
     * Held by reference and returned as is, with no null default, so callers reading nested values
     * must check for null themselves.
     */
    private AppendModelBean appendModel;
    private String  appendMsg;
    /**
     * The int, long, double and boolean fields default to 0, 0.0 or false when never set, so a
     * value of zero cannot be told apart from one that was never filled in.
     */
    private int benefitVisible;
    private String businessMgId;
    private String businessMgName;
    private String channel;
    private String childId;
    private String deliveryLevel;
    private String deliveryPhrase;
    private String deliveryType;
    private String evaluateAt;
    private String evaluateContent;
    private int evaluateMemberId;
    private String evaluateModel;
    private String evaluatePhone;
    /**
     * These double amounts, like the other double fields below, are stored and returned exactly as
     * given; the class does no rounding, summing or comparison between them.
     */
    private double famt;
    private double fpaidAmt;
    private double fpayAmt;
    private double fpromoAmt;
    private String id;
    /**
     * This one field is read and written through two accessor pairs, isIsPicture/setIsPicture and
     * isPicture/setPicture, so a change made through either pair is seen by both.
     */
    private boolean isPicture;
    private int isTop;
    /**
     * Backs getItemType, which the multi-type adapter calls to pick a row layout. It stays 0
     * unless setItemType is called.
     */
    private int itemType;
    private int memberId;
    private String memberNick;
    private String memberPhone;
    private String orderAt;
    /**
     * Kept apart from the String orderAt; neither setter updates the other field, so the two can
     * disagree if only one is set.
     */
    private long orderAtTime;
    private int orderCount;
    private String orderId;
    /**
     * The list reference is stored and returned directly, so changes a caller makes to the
     * returned list are changes to this order's items. It is null until set.
     */
    private List<OrderItemBean> orderItems;
    private String orderStatus;
    private String orderStatusName;
    private String packageLevel;
    private String packagePhrase;
    private double payAmt;
    private int payExpireTime;
    private String pictureUrl;
    private double plpAmt;
    private double ppaidAmt;
    private double ppayAmt;
    private double ppromoAmt;
    private double pspAmt;
    private String publicType;
    private String receiverName;
    private String receiverPhone;
    private String replyAt;
    private String replyMsg;
    private String reviewStatus;
    private String rootId;
    private String serverLevel;
    private String serverPhrase;
    private int shopId;
    private String shopName;
    private String siteId;
    private String siteName;
    private String skuCode;
    private String skuId;
    private String skuImg;
    private String skuLevel;
    private String skuName;
    private String skuPhrase;
    /**
     * Unlike the double amount fields, this value is a String, so it is passed through with no
     * numeric conversion and may be null.
     */
    private String specRefundAmt;
    private double tradePrice;
    private String type;
    private String updateTime;
    private String videoUrl;
    private String viewRange;
    private List<String> urlList;
    /**
     * Defaults to false. Its getter is named isHasDeliveryAbnormal, the usual boolean-getter
     * prefix added in front of the field name.
     */
    private boolean hasDeliveryAbnormal;


    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public boolean isHasDeliveryAbnormal() {
        return hasDeliveryAbnormal;
    }

    public void setHasDeliveryAbnormal(boolean hasDeliveryAbnormal) {
        this.hasDeliveryAbnormal = hasDeliveryAbnormal;
    }


    public String getAppendAt() {
        // Null becomes an empty string here, so a caller can, for example, call isEmpty() on the
        // result without a null check; any non-null value, including "", is returned unchanged.
        return appendAt == null ? "" : appendAt;
    }

    public void setAppendAt(String appendAt) {
        this.appendAt = appendAt;
    }

    /**
     * Returns the stored nested object, which may be null, unlike the String getters around it
     * that substitute "".
     */
    public AppendModelBean getAppendModel() {
        return appendModel;
    }

    public void setAppendModel(AppendModelBean appendModel) {
        this.appendModel = appendModel;
    }

    public String getAppendMsg() {
        // Same null-to-empty rule as getAppendAt: an unset message comes back as "", never null.
        return appendMsg == null ? "" : appendMsg;
    }

    public void setAppendMsg(String appendMsg) {
        this.appendMsg = appendMsg;
    }

    public int getBenefitVisible() {
        return benefitVisible;
    }

    public void setBenefitVisible(int benefitVisible) {
        this.benefitVisible = benefitVisible;
    }

    public String getBusinessMgId() {
        return businessMgId;
    }

    public void setBusinessMgId(String businessMgId) {
        this.businessMgId = businessMgId;
    }

    public String getBusinessMgName() {
        return businessMgName;
    }

    public void setBusinessMgName(String businessMgName) {
        this.businessMgName = businessMgName;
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

    public String getDeliveryLevel() {
        return deliveryLevel;
    }

    public void setDeliveryLevel(String deliveryLevel) {
        this.deliveryLevel = deliveryLevel;
    }

    public String getDeliveryPhrase() {
        return deliveryPhrase;
    }

    public void setDeliveryPhrase(String deliveryPhrase) {
        this.deliveryPhrase = deliveryPhrase;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getEvaluateAt() {
        return evaluateAt;
    }

    public void setEvaluateAt(String evaluateAt) {
        this.evaluateAt = evaluateAt;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public int getEvaluateMemberId() {
        return evaluateMemberId;
    }

    public void setEvaluateMemberId(int evaluateMemberId) {
        this.evaluateMemberId = evaluateMemberId;
    }

    public String getEvaluateModel() {
        return evaluateModel;
    }

    public void setEvaluateModel(String evaluateModel) {
        this.evaluateModel = evaluateModel;
    }

    public String getEvaluatePhone() {
        return evaluatePhone;
    }

    public void setEvaluatePhone(String evaluatePhone) {
        this.evaluatePhone = evaluatePhone;
    }

    public double getFamt() {
        return famt;
    }

    public void setFamt(double famt) {
        this.famt = famt;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the same field as isPicture(); both return false until one of the two setters stores
     * true.
     */
    public boolean isIsPicture() {
        return isPicture;
    }

    public void setIsPicture(boolean isPicture) {
        this.isPicture = isPicture;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    /**
     * Changing this after the object is already in an adapter's list only affects the layout once
     * that row is bound again.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Required by MultiItemEntity; the adapter uses the returned int as the row's view type, and 0
     * is returned for an order whose itemType was never set.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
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

    public String getOrderAt() {
        return orderAt;
    }

    public void setOrderAt(String orderAt) {
        this.orderAt = orderAt;
    }

    public long getOrderAtTime() {
        return orderAtTime;
    }

    public void setOrderAtTime(long orderAtTime) {
        this.orderAtTime = orderAtTime;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * May return null when no items were set; the returned list is the same instance passed to
     * setOrderItems.
     */
    public List<OrderItemBean> getOrderItems() {
        return orderItems;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up in this order.
     */
    public void setOrderItems(List<OrderItemBean> orderItems) {
        this.orderItems = orderItems;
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

    public String getPackageLevel() {
        return packageLevel;
    }

    public void setPackageLevel(String packageLevel) {
        this.packageLevel = packageLevel;
    }

    public String getPackagePhrase() {
        // Null becomes "", so text built from this phrase never contains the word null; other
        // phrase getters such as getDeliveryPhrase and getSkuPhrase have no such default.
        return packagePhrase == null ? "" : packagePhrase;
    }

    public void setPackagePhrase(String packagePhrase) {
        this.packagePhrase = packagePhrase;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public int getPayExpireTime() {
        return payExpireTime;
    }

    public void setPayExpireTime(int payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    /**
     * Shares its field with isIsPicture and setIsPicture; setting false here clears the value that
     * isIsPicture reports.
     */
    public boolean isPicture() {
        return isPicture;
    }

    public void setPicture(boolean picture) {
        isPicture = picture;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public double getPlpAmt() {
        return plpAmt;
    }

    public void setPlpAmt(double plpAmt) {
        this.plpAmt = plpAmt;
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

    public double getPspAmt() {
        return pspAmt;
    }

    public void setPspAmt(double pspAmt) {
        this.pspAmt = pspAmt;
    }

    public String getPublicType() {
        return publicType;
    }

    public void setPublicType(String publicType) {
        this.publicType = publicType;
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

    public String getReplyAt() {
        return replyAt;
    }

    public void setReplyAt(String replyAt) {
        this.replyAt = replyAt;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getRootId() {
        // Null is turned into "", so an unset rootId and one set to "" look the same to callers.
        return rootId == null ? "" : rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getServerLevel() {
        return serverLevel;
    }

    public void setServerLevel(String serverLevel) {
        this.serverLevel = serverLevel;
    }

    public String getServerPhrase() {
        // Same null-to-empty default as getPackagePhrase; getServerLevel beside it can still
        // return null.
        return serverPhrase == null ? "" : serverPhrase;
    }

    public void setServerPhrase(String serverPhrase) {
        this.serverPhrase = serverPhrase;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuId() {
        // An unset skuId comes back as "", while getSkuCode and getSkuName can still return null.
        return skuId == null ? "" : skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuImg() {
        // Null becomes "", so callers receive a non-null String even when no image value was set.
        return skuImg == null ? "" : skuImg;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public String getSkuLevel() {
        return skuLevel;
    }

    public void setSkuLevel(String skuLevel) {
        this.skuLevel = skuLevel;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuPhrase() {
        return skuPhrase;
    }

    public void setSkuPhrase(String skuPhrase) {
        this.skuPhrase = skuPhrase;
    }

    /**
     * Returned as the raw String with no parsing, so a caller needing a number must convert it and
     * handle null or non-numeric text.
     */
    public String getSpecRefundAmt() {
        return specRefundAmt;
    }

    public void setSpecRefundAmt(String specRefundAmt) {
        this.specRefundAmt = specRefundAmt;
    }

    public double getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(double tradePrice) {
        this.tradePrice = tradePrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getViewRange() {
        return viewRange;
    }

    public void setViewRange(String viewRange) {
        this.viewRange = viewRange;
    }

    /**
     * Returns the stored list reference or null; unlike the seven String getters, no empty default
     * is substituted.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    /**
     * The list is stored without copying, so the caller and this object share the same instance
     * afterwards.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

}
