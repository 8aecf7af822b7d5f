/*
 * Holds one evaluation summary: five separately stored counters, a list of EvaluateVOListBean
 * entries and a list of strings, all filled through setters and read back through getters. The
 * nested EvaluateVOListBean carries the fields of one evaluation. Its String getters turn a null
 * field into an empty string, while its int, boolean and AppendModelBean getters return the stored
 * value unchanged. No method computes one field from another, so no call order is required and the
 * counters need not match the list sizes.
 */
package com.example.cyymall.nets.responseBean;

import com.example.cyymall.nets.responseBean.order.AppendModelBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so Java serialization can write an instance with its lists. That succeeds only if
 * each list and every element in it, including each nested AppendModelBean, is serializable or
 * null.
 */
public class LatestEvaluateBean implements Serializable {

    /**
     * Each counter defaults to 0 when never set, so a zero cannot be told apart from a value that
     * was never supplied.
     */
    private int badTotal;
    private int goodTotal;
    /**
     * total is stored as given, not derived: with goodTotal 3 and badTotal 1 it still reads 0
     * until setTotal is called. Nothing checks that it equals any sum of the other counters.
     */
    private int total;
    /**
     * latestTotal and videoTotal are likewise independent; videoTotal is not counted from the
     * videoUrl values of the entries in evaluateVOList.
     */
    private int latestTotal;
    private int videoTotal;
    /**
     * Null until setEvaluateVOList is called. The getter returns this same list object, so a
     * change a caller makes to it is seen by every later reader.
     */
    private List<EvaluateVOListBean> evaluateVOList;
    /**
     * Like evaluateVOList: null until set and returned without copying.
     */
    private List<String> urlList;

    public int getBadTotal() {
        return badTotal;
    }

    public int getGoodTotal() {
        return goodTotal;
    }

    /**
     * Returns the last value passed to setTotal, or 0.
     */
    public int getTotal() {
        return total;
    }

    public int getLatestTotal() {
        return latestTotal;
    }

    public int getVideoTotal() {
        return videoTotal;
    }

    /**
     * Unlike the nested String getters, this getter does no null replacement, so callers must
     * check for null before iterating.
     */
    public List<EvaluateVOListBean> getEvaluateVOList() {
        return evaluateVOList;
    }

    /**
     * Returns null if setUrlList was never called.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    public void setBadTotal(int badTotal) {
        this.badTotal = badTotal;
    }

    public void setGoodTotal(int goodTotal) {
        this.goodTotal = goodTotal;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setLatestTotal(int latestTotal) {
        this.latestTotal = latestTotal;
    }

    public void setVideoTotal(int videoTotal) {
        this.videoTotal = videoTotal;
    }

    /**
     * Stores the reference passed in; passing null returns the list to the unset state.
     */
    public void setEvaluateVOList(List<EvaluateVOListBean> evaluateVOList) {
        this.evaluateVOList = evaluateVOList;
    }

    /**
     * Keeps the caller's list object itself, so later changes made through that reference show up
     * here.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    /**
     * One evaluation entry in evaluateVOList. It is static, so it can exist without an outer
     * LatestEvaluateBean. It is Serializable because the outer list holds it when the outer object
     * is serialized.
     */
    public static class EvaluateVOListBean implements Serializable {

        private String appendAt;
        /**
         * The only field that holds another bean. Its getter returns null when it is unset, unlike
         * the String getters.
         */
        private AppendModelBean appendModel;
        private String appendMsg;
        /**
         * brandId and the other int fields default to 0, and their getters return the value
         * unchanged.
         */
        private int brandId;
        private String brandName;
        private String businessMgId;
        private String businessMgName;
        private String businessMgPhone;
        private String channel;
        private String deliveryLevel;
        private String deliveryPhrase;
        private String deliveryType;
        /**
         * evaluateAt, orderAt, replyAt, appendAt and updateTime are plain Strings; this class does
         * no parsing or format check on them.
         */
        private String evaluateAt;
        private String evaluateContent;
        private int evaluateMemberId;
        private String evaluateModel;
        private String evaluatePhone;
        private int id;
        /**
         * Read through isPicture() and written through setPicture(boolean), so under bean naming
         * the property is picture. It defaults to false.
         */
        private boolean isPicture;
        /**
         * An int, not a boolean, so any int can be stored, and the getter does no range check.
         */
        private int isTop;
        private int memberId;
        private String memberNick;
        private String memberPhone;
        private String orderAt;
        private String orderId;
        private String orderItemId;
        private String outCode;
        private String packageLevel;
        private String packagePhrase;
        /**
         * pictureUrl, videoUrl and skuImg are separate from isPicture; nothing here keeps the flag
         * consistent with whether pictureUrl is empty.
         */
        private String pictureUrl;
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
        private String skuImg;
        private String skuLevel;
        private String skuName;
        private String skuPhrase;
        private String type;
        private String updateBy;
        private String updateTime;
        private String videoUrl;
        private String viewRange;

        /**
         * Every String getter in this class follows this pattern: a null field, whether never set
         * or set to null, comes back as "", so callers can use the result without a null check.
         * The field itself still holds null.
         */
        public String getAppendAt() {
            return appendAt == null?"":appendAt;
        }

        /**
         * Returns the stored reference, which may be null.
         */
        public AppendModelBean getAppendModel() {
            return appendModel;
        }

        public String getAppendMsg() {
            return appendMsg == null ? "" : appendMsg;
        }

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName == null ? "" : brandName;
        }

        public String getBusinessMgId() {
            return businessMgId == null ? "" : businessMgId;
        }

        public String getBusinessMgName() {
            return businessMgName == null ? "" : businessMgName;
        }

        public String getBusinessMgPhone() {
            return businessMgPhone == null ? "" : businessMgPhone;
        }

        public String getChannel() {
            return channel == null ? "" : channel;
        }

        public String getDeliveryLevel() {
            return deliveryLevel == null ? "" : deliveryLevel;
        }

        public String getDeliveryPhrase() {
            return deliveryPhrase == null ? "" : deliveryPhrase;
        }

        public String getDeliveryType() {
            return deliveryType == null ? "" : deliveryType;
        }

        public String getEvaluateAt() {
            return evaluateAt == null ? "" : evaluateAt;
        }

        public String getEvaluateContent() {
            return evaluateContent == null ? "" : evaluateContent;
        }

        /**
         * Int getters need no substitute value because primitives cannot be null. An unset field
         * reads 0.
         */
        public int getEvaluateMemberId() {
            return evaluateMemberId;
        }

        public String getEvaluateModel() {
            return evaluateModel == null ? "" : evaluateModel;
        }

        public String getEvaluatePhone() {
            return evaluatePhone == null ? "" : evaluatePhone;
        }

        public int getId() {
            return id;
        }

        public int getIsTop() {
            return isTop;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMemberNick() {
            return memberNick == null ? "" : memberNick;
        }

        public String getMemberPhone() {
            return memberPhone == null ? "" : memberPhone;
        }

        public String getOrderAt() {
            return orderAt == null ? "" : orderAt;
        }

        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public String getOrderItemId() {
            return orderItemId == null ? "" : orderItemId;
        }

        public String getOutCode() {
            return outCode == null ? "" : outCode;
        }

        public String getPackageLevel() {
            return packageLevel == null ? "" : packageLevel;
        }

        public String getPackagePhrase() {
            return packagePhrase == null ? "" : packagePhrase;
        }

        public String getPictureUrl() {
            return pictureUrl == null ? "" : pictureUrl;
        }

        public String getPublicType() {
            return publicType == null ? "" : publicType;
        }

        public String getReceiverName() {
            return receiverName == null ? "" : receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone == null ? "" : receiverPhone;
        }

        public String getReplyAt() {
            return replyAt == null ? "" : replyAt;
        }

        public String getReplyMsg() {
            return replyMsg == null ? "" : replyMsg;
        }

        public String getReviewStatus() {
            return reviewStatus == null ? "" : reviewStatus;
        }

        public String getRootId() {
            return rootId == null ? "" : rootId;
        }

        public String getServerLevel() {
            return serverLevel == null ? "" : serverLevel;
        }

        public String getServerPhrase() {
            return serverPhrase == null ? "" : serverPhrase;
        }

        /**
         * shopId is an int, while siteId is a String; each has its own getter and setter and no
         * link between them.
         */
        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName == null ? "" : shopName;
        }

        public String getSiteId() {
            return siteId == null ? "" : siteId;
        }

        public String getSiteName() {
            return siteName == null ? "" : siteName;
        }

        public String getSkuCode() {
            return skuCode == null ? "" : skuCode;
        }

        public String getSkuImg() {
            return skuImg == null ? "" : skuImg;
        }

        public String getSkuLevel() {
            return skuLevel == null ? "" : skuLevel;
        }

        public String getSkuName() {
            return skuName == null ? "" : skuName;
        }

        public String getSkuPhrase() {
            return skuPhrase == null ? "" : skuPhrase;
        }

        /**
         * Returns "" for a null type, the same as for an empty one.
         */
        public String getType() {
            return type == null ? "" : type;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public String getVideoUrl() {
            return videoUrl == null ? "" : videoUrl;
        }

        public String getViewRange() {
            return viewRange == null ? "" : viewRange;
        }

        /**
         * Returns false if setPicture was never called.
         */
        public boolean isPicture() {
            return isPicture;
        }

        /**
         * Setters store values as given, including null. The null-to-empty conversion happens only
         * when a value is read.
         */
        public void setAppendAt(String appendAt) {
            this.appendAt = appendAt;
        }

        public void setAppendModel(AppendModelBean appendModel) {
            this.appendModel = appendModel;
        }

        public void setAppendMsg(String appendMsg) {
            this.appendMsg = appendMsg;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBusinessMgId(String businessMgId) {
            this.businessMgId = businessMgId;
        }

        public void setBusinessMgName(String businessMgName) {
            this.businessMgName = businessMgName;
        }

        public void setBusinessMgPhone(String businessMgPhone) {
            this.businessMgPhone = businessMgPhone;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDeliveryLevel(String deliveryLevel) {
            this.deliveryLevel = deliveryLevel;
        }

        public void setDeliveryPhrase(String deliveryPhrase) {
            this.deliveryPhrase = deliveryPhrase;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setEvaluateAt(String evaluateAt) {
            this.evaluateAt = evaluateAt;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        /**
         * Accepts any int, including 0 and negatives, without a check.
         */
        public void setEvaluateMemberId(int evaluateMemberId) {
            this.evaluateMemberId = evaluateMemberId;
        }

        public void setEvaluateModel(String evaluateModel) {
            this.evaluateModel = evaluateModel;
        }

        public void setEvaluatePhone(String evaluatePhone) {
            this.evaluatePhone = evaluatePhone;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Writes the isPicture field. The parameter drops the is prefix to match the isPicture()
         * getter.
         */
        public void setPicture(boolean picture) {
            isPicture = picture;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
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

        public void setOrderAt(String orderAt) {
            this.orderAt = orderAt;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public void setOutCode(String outCode) {
            this.outCode = outCode;
        }

        public void setPackageLevel(String packageLevel) {
            this.packageLevel = packageLevel;
        }

        public void setPackagePhrase(String packagePhrase) {
            this.packagePhrase = packagePhrase;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setPublicType(String publicType) {
            this.publicType = publicType;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setReplyAt(String replyAt) {
            this.replyAt = replyAt;
        }

        public void setReplyMsg(String replyMsg) {
            this.replyMsg = replyMsg;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public void setRootId(String rootId) {
            this.rootId = rootId;
        }

        public void setServerLevel(String serverLevel) {
            this.serverLevel = serverLevel;
        }

        public void setServerPhrase(String serverPhrase) {
            this.serverPhrase = serverPhrase;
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

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public void setSkuLevel(String skuLevel) {
            this.skuLevel = skuLevel;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuPhrase(String skuPhrase) {
            this.skuPhrase = skuPhrase;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Setting null or "" here makes getVideoUrl() return "" either way.
         */
        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * As with every String setter here, storing null or "" makes the getter return "" either
         * way, so a reader cannot tell the two apart.
         */
        public void setViewRange(String viewRange) {
            this.viewRange = viewRange;
        }
    }
}
