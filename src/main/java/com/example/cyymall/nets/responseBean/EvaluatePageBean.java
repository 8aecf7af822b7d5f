/*
 * Holds the data for an order's review page as nested plain beans: a page-level bean with lists of
 * existing reviews and of items still to review, a single review record, an order header and a
 * flag, plus one bean that pairs an order id with review entries. Every String getter on
 * EvaluateListBean, AppendModelBeanX, ToEvaluateListBean, OrderHeaderVO and SubmitEvaluateListBean
 * turns a null field into an empty string. OrderEvaluateBean and its AppendModelBean return fields
 * exactly as stored, so only their results need null checks. ToEvaluateListBean also carries
 * editing state in public fields with defaults: selection, package flags, expansion, upload
 * counters and tag lists. No setter does more than store its argument, and no call order is
 * required.
 */
package com.example.cyymall.nets.responseBean;

import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder whose getters substitute no defaults. Each list or nested bean reads as null
 * until its setter has run, and toEvaluateOrder reads false.
 */
public class EvaluatePageBean {

    /**
     * Reviews already written. Each entry's String getters are null-safe, but the list itself may
     * be null.
     */
    private List<EvaluateListBean> evaluateList;
    /**
     * Single review record whose getters return raw values, unlike the entries of evaluateList, so
     * its Strings need null checks.
     */
    private OrderEvaluateBean orderEvaluate;
    /**
     * Header data for the order; its getters replace null with an empty string.
     */
    private OrderHeaderVO orderHeaderVO;
    /**
     * Items still waiting for a review, each holding the user's in-progress input and per-item UI
     * state.
     */
    private List<ToEvaluateListBean> toEvaluateList;
    /**
     * Primitive, so it reads false rather than null when never set.
     */
    private boolean toEvaluateOrder;
    /**
     * URL strings, returned as stored, including null.
     */
    private List<String> urlList;

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * this bean.
     */
    public List<EvaluateListBean> getEvaluateList() {
        return evaluateList;
    }

    public OrderEvaluateBean getOrderEvaluate() {
        return orderEvaluate;
    }

    public OrderHeaderVO getOrderHeaderVO() {
        return orderHeaderVO;
    }

    public List<ToEvaluateListBean> getToEvaluateList() {
        return toEvaluateList;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public boolean isToEvaluateOrder() {
        return toEvaluateOrder;
    }

    /**
     * Stores the caller's list by reference; later edits by the caller show through
     * getEvaluateList.
     */
    public void setEvaluateList(List<EvaluateListBean> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public void setOrderEvaluate(OrderEvaluateBean orderEvaluate) {
        this.orderEvaluate = orderEvaluate;
    }

    public void setOrderHeaderVO(OrderHeaderVO orderHeaderVO) {
        this.orderHeaderVO = orderHeaderVO;
    }

    public void setToEvaluateList(List<ToEvaluateListBean> toEvaluateList) {
        this.toEvaluateList = toEvaluateList;
    }


    public void setToEvaluateOrder(boolean toEvaluateOrder) {
        this.toEvaluateOrder = toEvaluateOrder;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    /**
     * One existing review with its order, shop, product, rating and reply fields. Every String
     * getter turns null into an empty string, so callers can display or compare values without
     * null checks. The Boolean getters and getAppendModel do not, and return null when unset.
     */
    public static class EvaluateListBean {

        /**
         * 追评时间
         */
        private String appendAt;
        /**
         * 追评信息
         */
        private AppendModelBeanX appendModel;
        /**
         * 追评内容
         */
        private String appendMsg;
        /**
         * 品牌id
         */
        private String brandId;
        /**
         * 品牌名称
         */
        private String brandName;
        /**
         * 大商家ID
         */
        private String businessMgId;
        /**
         * 大商家名称
         */
        private String businessMgName;
        /**
         * 订单来源渠道
         */
        private String channel;
        /**
         * 配送等级
         */
        private String deliveryLevel;
        /**
         * 配送评语
         */
        private String deliveryPhrase;
        /**
         * 配送方式
         */
        private String deliveryType;
        /**
         * 评论时间
         */
        private String evaluateAt;
        /**
         * 评论内容
         */
        private String evaluateContent;
        /**
         * 用户类型
         */
        private String evaluateModel;
        /**
         * 评论人手机号
         */
        private String evaluatePhone;
        /**
         * Public and boxed, so it can be read or written without the accessors and is null until
         * assigned; unboxing it while null throws NullPointerException.
         */
        public Boolean expand;
        /**
         * Boxed and null by default. Two accessor pairs, getIsPicture/setIsPicture and
         * getPicture/setPicture, all read or write this same field, so either name gives the same
         * value.
         */
        private Boolean isPicture;
        /**
         * 是否置顶
         */
        private String isTop;
        /**
         * 评论人id
         */
        private String memberId;
        /**
         * 评论人昵称
         */
        private String memberNick;
        /**
         * 评论人电话
         */
        private String memberPhone;
        /**
         * 订单时间
         */
        private String orderAt;
        /**
         * 订单id
         */
        private String orderId;
        /**
         * 子订单id
         */
        private String orderItemId;
        /**
         * 店铺编号
         */
        private String outCode;
        /**
         * 包装等级
         */
        private String packageLevel;
        /**
         * 包装评语
         */
        private String packagePhrase;
        /**
         * 商品图片
         */
        private String pictureUrl;
        /**
         * 公开类型
         */
        private String publicType;
        /**
         * 收货人姓名
         */
        private String receiverName;
        /**
         * 收货人手机号
         */
        private String receiverPhone;
        /**
         * 回复时间
         */
        private String replyAt;
        /**
         * 回复内容
         */
        private String replyMsg;
        /**
         * 审核状态
         */
        private String reviewStatus;
        /**
         * 根评论id
         */
        private String rootId;
        /**
         * 服务等级
         */
        private String serverLevel;
        /**
         * 服务评语
         */
        private String serverPhrase;
        /**
         * 店铺id
         */
        private String shopId;
        /**
         * 店铺名称
         */
        private String shopName;
        /**
         * 站点id
         */
        private String siteId;
        /**
         * 站点名称
         */
        private String siteName;
        /**
         * 商品编码
         */
        private String skuCode;
        /**
         * Unlike the neighbouring fields it has no description, but getSkuId treats it the same
         * way and returns an empty string for null.
         */
        private String skuId;
        /**
         * 商品主图
         */
        private String skuImg;
        /**
         * 商品等级
         */
        private String skuLevel;
        /**
         * 商品名称
         */
        private String skuName;

        /**
         * 商品评语
         */
        private String skuPhrase;
        /**
         * 评论类型
         */
        private String type;
        /**
         * 更新人
         */
        private String updateBy;
        /**
         * 更新时间
         */
        private String updateTime;
        /**
         * 视频
         */
        private String videoUrl;
        /**
         * 可见范围
         */
        private String viewRange;


        public String getAppendAt() {
            // An empty string stands for both an absent and an empty value, so callers can't tell
            // the two apart; the same holds for every String getter in this class.
            return appendAt == null ? "" : appendAt;
        }

        public AppendModelBeanX getAppendModel() {
            // Returned raw, so it may be null; once the object exists its own String getters are
            // null-safe.
            return appendModel;
        }

        public String getAppendMsg() {
            return appendMsg == null ? "" : appendMsg;
        }

        public String getBrandId() {
            return brandId == null ? "" : brandId;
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

        public String getChannel() {
            return channel == null ? "" : channel;
        }

        public String getDeliveryLevel() {
            // Rating levels are kept as strings, so numeric use needs parsing by the caller. An
            // unset level reads as an empty string here, which Integer.parseInt would reject with
            // NumberFormatException.
            return deliveryLevel == null ? "" : deliveryLevel;
        }

        public String getDeliveryPhrase() {
            return deliveryPhrase == null ? "" : deliveryPhrase;
        }

        public String getDeliveryType() {
            return deliveryType == null ? "" : deliveryType;
        }

        public String getEvaluateAt() {
            // Returned as the stored text; no date parsing or formatting is done in this class.
            return evaluateAt == null ? "" : evaluateAt;
        }

        public String getEvaluateContent() {
            return evaluateContent == null ? "" : evaluateContent;
        }

        public String getEvaluateModel() {
            return evaluateModel == null ? "" : evaluateModel;
        }

        public String getEvaluatePhone() {
            return evaluatePhone == null ? "" : evaluatePhone;
        }

        public Boolean getExpand() {
            // May return null, and auto-unboxing the result in a condition throws when expand was
            // never set.
            return expand;
        }

        public Boolean getIsPicture() {
            // Reads the same field as getPicture, so the two always agree.
            return isPicture;
        }

        public String getIsTop() {
            // Kept as a string flag, not a boolean; an unset value reads as an empty string.
            return isTop == null ? "" : isTop;
        }

        public String getMemberId() {
            return memberId == null ? "" : memberId;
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

        public Boolean getPicture() {
            // Alias of getIsPicture; both return isPicture unchanged, null included.
            return isPicture;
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

        public String getShopId() {
            return shopId == null ? "" : shopId;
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

        public String getSkuId() {
            return skuId == null ? "" : skuId;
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

        public void setAppendAt(String appendAt) {
            // Setters store null as given and only the getter converts it on read, so the field
            // itself can still be null.
            this.appendAt = appendAt;
        }

        public void setAppendModel(AppendModelBeanX appendModel) {
            this.appendModel = appendModel;
        }

        public void setAppendMsg(String appendMsg) {
            this.appendMsg = appendMsg;
        }

        public void setBrandId(String brandId) {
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

        public void setEvaluateModel(String evaluateModel) {
            this.evaluateModel = evaluateModel;
        }

        public void setEvaluatePhone(String evaluatePhone) {
            this.evaluatePhone = evaluatePhone;
        }

        public void setExpand(Boolean expand) {
            this.expand = expand;
        }

        public void setIsPicture(Boolean picture) {
            // Writes the same field as setPicture; whichever runs last wins.
            isPicture = picture;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setMemberId(String memberId) {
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

        public void setPicture(Boolean isPicture) {
            // Same effect as setIsPicture.
            this.isPicture = isPicture;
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

        public void setShopId(String shopId) {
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

        public void setSkuId(String skuId) {
            this.skuId = skuId;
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

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setViewRange(String viewRange) {
            this.viewRange = viewRange;
        }
    }

    /**
     * Follow-up review content: message text plus picture and video links. All three getters
     * return an empty string instead of null, which differs from OrderEvaluateBean.AppendModelBean
     * with the same fields.
     */
    public static class AppendModelBeanX {
        private String msg;
        private String pictureUrl;
        private String videoUrl;

        public String getMsg() {
            return msg == null ? "" : msg;
        }

        public String getPictureUrl() {
            return pictureUrl == null ? "" : pictureUrl;
        }

        public String getVideoUrl() {
            return videoUrl == null ? "" : videoUrl;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * One product waiting for a review, combining product data, the text and media the user
     * enters, and per-item UI state. Text getters return an empty string for null, while Boolean
     * and list getters return stored values. Most Boolean fields start false, so they aren't null
     * on a fresh instance; isPublic is the exception.
     */
    public static class ToEvaluateListBean {
        /*
            以下是提交订单使用字段
         */
        private String evaluateContent;//评论内容
        /**
         * getEvaluateModel turns null into an empty string, so an unset type is indistinguishable
         * from an empty one.
         */
        private String evaluateModel;//用户类型
        /**
         * A single string, separate from picOrVideoFileList; nothing in this class keeps the two
         * in step.
         */
        private String pictureUrl;//上传的图片
        private String videoUrl;//视频
        private String skuCode;//商品编码
        private String skuName;//商品名称
        /**
         * Stored as text; an unset level reads as an empty string, so parse it only after checking
         * for that.
         */
        private String skuLevel;//商品等级
        private String skuPhrase;//商品评语
        private String skuImg;//商品图片
        /**
         * Returned as stored, so null until set.
         */
        private EvaluateTypeAndLevelBean evaluateTypeAndLevelBean;
        /**
         * Has no accessor; callers use the field directly.
         */
        public Boolean cancelSelect = false;//取消选中
        /**
         * Has no initializer, so unlike the other flags it is null until setPublic runs; unboxing
         * getPublic's result before then throws NullPointerException.
         */
        public Boolean isPublic;//是否公开

        /*
            以下是包装快递选项
         */
        public Boolean packageBad = false;

        /**
         * The three package flags are separate fields and each setter changes only its own. Any
         * rule that at most one of them is true has to be kept by the caller.
         */
        public Boolean packageMiddle = false;

        public Boolean packageGood = false;

        /**
         * Read and written by getExpand/setExpand.
         */
        public Boolean isExpand = false;//是否展开评语

        /**
         * Starts at 0; within this class only setRequestNum or a direct field write changes it.
         */
        public int requestNum = 0;

        /**
         * Reads isDefault, which is declared below. Field initializers run during construction,
         * before any method can be called, so the declaration's position doesn't matter.
         */
        public Boolean getDefault() {
            return isDefault;
        }

        public void setDefault(Boolean aDefault) {
            isDefault = aDefault;
        }

        /**
         * Public, so it can also be changed without setDefault.
         */
        public Boolean isDefault = false;//是否选中评语,默认false

        public void setPackageBad(Boolean packageBad) {
            this.packageBad = packageBad;
        }

        public void setPackageMiddle(Boolean packageMiddle) {
            this.packageMiddle = packageMiddle;
        }

        public void setPackageGood(Boolean packageGood) {
            this.packageGood = packageGood;
        }

        /**
         * Starts false, so a fresh item reads as not yet reviewed.
         */
        public Boolean evaluated = false;//是否评论过了

        /*
            以下是对上传文件的处理
         */
        public List<PicOrVideoFile> picOrVideoFileList;

        /**
         * Plain int counter with no link to picOrVideoFileList in this class; any increment or
         * reset is done by callers.
         */
        public int uploadedCount = 0;//记录当前已上传多少项


        /**
         * Returned as stored and null until set; no empty list is substituted here.
         */
        private List<String> selectedTags; // 用于保存每个 item 选中的快速评语
        /**
         * getQuickEvaluateContent turns null into an empty string.
         */
        private String quickEvaluateContent;

        /**
         * Returned as stored, so null until setTagItems runs.
         */
        private List<ReviewTagLayout.TagItem> tagItems;//标签list

        /**
         * Leaves every field at its declared default.
         */
        public ToEvaluateListBean() {}

        public String getEvaluateContent() {
            // An untouched item reads as having empty text rather than null.
            return evaluateContent == null ? "" : evaluateContent;
        }

        public String getEvaluateModel() {
            return evaluateModel == null ? "" : evaluateModel;
        }

        public EvaluateTypeAndLevelBean getEvaluateTypeAndLevelBean() {
            return evaluateTypeAndLevelBean;
        }

        public Boolean getEvaluated() {
            // Returns the flag unchanged; false on a fresh instance because of its default.
            return evaluated;
        }

        public Boolean getExpand() {
            return isExpand;
        }

        public Boolean getPackageBad() {
            // Non-null on a fresh instance because of the false default, but a caller can still
            // store null through the setter or the public field.
            return packageBad;
        }

        public Boolean getPackageGood() {
            return packageGood;
        }

        public Boolean getPackageMiddle() {
            return packageMiddle;
        }

        public List<PicOrVideoFile> getPicOrVideoFileList() {
            // When the field is null, each call builds a new empty list that is not stored, so
            // items added to it are lost. Call setPicOrVideoFileList first if additions must
            // persist. Once a list is set, that same list is returned and edits to it stick.
            return picOrVideoFileList == null ? new ArrayList<>() : picOrVideoFileList;
        }

        public String getPictureUrl() {
            return pictureUrl == null ? "" : pictureUrl;
        }

        public Boolean getPublic() {
            // May return null, since isPublic has no default.
            return isPublic;
        }

        public String getQuickEvaluateContent() {
            return quickEvaluateContent == null ? "" : quickEvaluateContent;
        }

        public int getRequestNum() {
            return requestNum;
        }

        public List<String> getSelectedTags() {
            return selectedTags;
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

        public List<ReviewTagLayout.TagItem> getTagItems() {
            return tagItems;
        }

        public int getUploadedCount() {
            return uploadedCount;
        }

        public String getVideoUrl() {
            return videoUrl == null ? "" : videoUrl;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        public void setEvaluateModel(String evaluateModel) {
            this.evaluateModel = evaluateModel;
        }

        public void setEvaluateTypeAndLevelBean(EvaluateTypeAndLevelBean evaluateTypeAndLevelBean) {
            this.evaluateTypeAndLevelBean = evaluateTypeAndLevelBean;
        }

        public void setEvaluated(Boolean evaluated) {
            this.evaluated = evaluated;
        }

        public void setExpand(Boolean expand) {
            // Writes isExpand.
            isExpand = expand;
        }

        public void setPicOrVideoFileList(List<PicOrVideoFile> picOrVideoFileList) {
            // Stores the given list by reference; later changes by the caller show through
            // getPicOrVideoFileList.
            this.picOrVideoFileList = picOrVideoFileList;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setPublic(Boolean aPublic) {
            isPublic = aPublic;
        }

        public void setQuickEvaluateContent(String quickEvaluateContent) {
            this.quickEvaluateContent = quickEvaluateContent;
        }

        public void setRequestNum(int requestNum) {
            this.requestNum = requestNum;
        }

        public void setSelectedTags(List<String> selectedTags) {
            // Stores the list by reference; later edits to it show through getSelectedTags.
            this.selectedTags = selectedTags;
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

        public void setTagItems(List<ReviewTagLayout.TagItem> tagItems) {
            this.tagItems = tagItems;
        }

        public void setUploadedCount(int uploadedCount) {
            // Accepts any int, including negatives, and does not compare it with the size of
            // picOrVideoFileList.
            this.uploadedCount = uploadedCount;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }


    /**
     * A single review record with many of the same fields as EvaluateListBean, but every getter
     * returns the stored value unchanged. String fields may therefore come back null and need
     * checks before use. isPicture is a String here rather than a Boolean, and an int id is added,
     * which reads 0 when never set.
     */
    public static class OrderEvaluateBean {

        /**追评时间*/
        private String appendAt;
        /**
         * Its own nested type, whose getters return null for unset fields, unlike
         * AppendModelBeanX.
         */
        private AppendModelBean appendModel;
        private String appendMsg;
        /**品牌ID*/
        private String brandId;
        /**品牌名称*/
        private String brandName;
        /**大商家ID*/
        private String businessMgId;
        /**大商家名称*/
        private String businessMgName;
        /**渠道*/
        private String channel;
        /**配送评分*/
        private String deliveryLevel;
        /**配送评价*/
        private String deliveryPhrase;
        /**配送方式*/
        private String deliveryType;
        /**评价时间*/
        private String evaluateAt;
        /**评论内容*/
        private String evaluateContent;
        /**用户类型*/
        private String evaluateModel;
        /**评论人手机号*/
        private String evaluatePhone;
        /**id*/
        private int id;
        /**是否有图片*/
        private String isPicture;
        /**置顶*/
        private String isTop;
        /**会员ID*/
        private String memberId;
        /**评论人昵称*/
        private String memberNick;
        /**会员电话*/
        private String memberPhone;
        /**订单时间*/
        private String orderAt;
        private String orderId;
        /**子订单ID*/
        private String orderItemId;
        private String outCode;
        /**打包评分*/
        private String packageLevel;
        /**打包评价*/
        private String packagePhrase;
        private String pictureUrl;
        private String publicType;
        /**收件人*/
        private String receiverName;
        /**收件人手机号*/
        private String receiverPhone;
        /**回复时间*/
        private String replyAt;
        /**回复内容*/
        private String replyMsg;
        private String reviewStatus;
        private String rootId;
        /**服务评分*/
        private String serverLevel;
        /**服务评语*/
        private String serverPhrase;
        /**店铺id*/
        private String shopId;
        /**店铺名称*/
        private String shopName;
        /**站点id*/
        private String siteId;
        /**站点名称*/
        private String siteName;
        /**商品编号*/
        private String skuCode;
        /**商品图标*/
        private String skuImg;
        /**商品评分*/
        private String skuLevel;
        /**商品名称*/
        private String skuName;
        /**商品评价*/
        private String skuPhrase;
        private String type;
        /**更新人*/
        private String updateBy;
        /**更新时间*/
        private String updateTime;
        /**视频url*/
        private String videoUrl;

        private String viewRange;//可见范围

        public String getAppendAt() {
            // Returns null when unset, as every getter in this class does.
            return appendAt;
        }

        public AppendModelBean getAppendModel() {
            return appendModel;
        }

        public String getAppendMsg() {
            return appendMsg;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBusinessMgId() {
            return businessMgId;
        }

        public String getBusinessMgName() {
            return businessMgName;
        }

        public String getChannel() {
            return channel;
        }

        public String getDeliveryLevel() {
            // Text rating that reads null when unset, so callers must check before parsing or
            // displaying it.
            return deliveryLevel;
        }

        public String getDeliveryPhrase() {
            return deliveryPhrase;
        }

        public String getDeliveryType() {
            return deliveryType;
        }

        public String getEvaluateAt() {
            return evaluateAt;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public String getEvaluateModel() {
            return evaluateModel;
        }

        public String getEvaluatePhone() {
            return evaluatePhone;
        }

        public int getId() {
            // Primitive, so 0 when never set; 0 cannot be told apart from a real id of 0.
            return id;
        }

        public String getIsPicture() {
            // A String here, whereas EvaluateListBean keeps the same name as a Boolean.
            return isPicture;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberNick() {
            return memberNick;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public String getOrderAt() {
            return orderAt;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public String getOutCode() {
            return outCode;
        }

        public String getPackageLevel() {
            return packageLevel;
        }

        public String getPackagePhrase() {
            return packagePhrase;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPublicType() {
            return publicType;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getReplyAt() {
            return replyAt;
        }

        public String getReplyMsg() {
            return replyMsg;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        public String getRootId() {
            return rootId;
        }

        public String getServerLevel() {
            return serverLevel;
        }

        public String getServerPhrase() {
            return serverPhrase;
        }

        public String getShopId() {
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

        public String getSkuCode() {
            return skuCode;
        }

        public String getSkuImg() {
            return skuImg;
        }

        public String getSkuLevel() {
            return skuLevel;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSkuPhrase() {
            return skuPhrase;
        }

        public String getType() {
            return type;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getViewRange() {
            return viewRange;
        }

        public void setAppendAt(String appendAt) {
            this.appendAt = appendAt;
        }

        public void setAppendModel(AppendModelBean appendModel) {
            this.appendModel = appendModel;
        }

        public void setAppendMsg(String appendMsg) {
            this.appendMsg = appendMsg;
        }

        public void setBrandId(String brandId) {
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

        public void setEvaluateModel(String evaluateModel) {
            this.evaluateModel = evaluateModel;
        }

        public void setEvaluatePhone(String evaluatePhone) {
            this.evaluatePhone = evaluatePhone;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsPicture(String isPicture) {
            this.isPicture = isPicture;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setMemberId(String memberId) {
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

        public void setShopId(String shopId) {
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

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setViewRange(String viewRange) {
            this.viewRange = viewRange;
        }

        /**
         * Same three fields as AppendModelBeanX but with plain getters that may return null.
         */
        public static class AppendModelBean {
            private String msg;
            private String pictureUrl;
            private String videoUrl;

            public String getMsg() {
                return msg;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }
    }

    /**
     * Header values for the order. The fields are public, so reading them directly skips the
     * null-to-empty substitution the getters apply.
     */
    public static class OrderHeaderVO {
        public String orderAt;
        public String shopId;
        public String shopName;
        public String siteName;

        public String getOrderAt() {
            // Null becomes an empty string only through this getter, not when the field is read
            // directly.
            return orderAt == null ? "" : orderAt;
        }

        public String getShopId() {
            return shopId == null ? "" : shopId;
        }

        public String getShopName() {
            return shopName == null ? "" : shopName;
        }

        public String getSiteName() {
            return siteName == null ? "" : siteName;
        }

        public void setOrderAt(String orderAt) {
            this.orderAt = orderAt;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }
    }

    /**
     * Pairs an order id with a list of EvaluateListBean entries. The list accessors are named
     * getEvaluateListBeans/setEvaluateListBeans but work on the public field list.
     */
    public static class SubmitEvaluateListBean {
        public String orderId;
        /**
         * Holds EvaluateListBean, not ToEvaluateListBean, so entries must already be of that type
         * before being put here.
         */
        public List<EvaluateListBean> list;

        public List<EvaluateListBean> getEvaluateListBeans() {
            // Returns the stored reference, null if never set.
            return list;
        }

        public String getOrderId() {
            // An empty string stands in for a null id.
            return orderId == null ? "" : orderId;
        }

        public void setEvaluateListBeans(List<EvaluateListBean> evaluateListBeans) {
            // Stores the reference without copying, so later edits to the caller's list show
            // through here.
            this.list = evaluateListBeans;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
