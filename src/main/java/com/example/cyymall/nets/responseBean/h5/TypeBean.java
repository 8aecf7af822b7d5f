/*
 * Carries string parameters, share fields, group and activity identifiers and a
 * WeChatPayManager.WxPayInfo object through plain getters and setters. Values pass through
 * unchanged with one exception: getFromEvent turns a null fromEvent into an empty string, so
 * callers can compare it without a null check. showCart is a public field with no accessor and is
 * read and written directly. Because the class implements Serializable, every non-null field value
 * must itself be serializable when an instance is written out.
 */
package com.example.cyymall.nets.responseBean.h5;

import com.example.cyymall.utils.WeChatPayManager;

import java.io.Serializable;

public class TypeBean implements Serializable {

    private String type;

    private String name;
    private String url;

    private String title;
    private String tel;
    /**
     * Serializing a TypeBean while this is non-null throws NotSerializableException unless
     * WxPayInfo is itself Serializable.
     */
    private WeChatPayManager.WxPayInfo wxPayInfo;

    private String simpleUrl;

    private String unionOrderNo;

    private String shareTitle;
    private String shareSubTitle;
    private String shareUrl;
    private String shareImg;
    private String sharePic;
    private String shareMiniProgramUrl;
    private String miniProgramUserName;

    /**
     * Public and without a getter or setter, unlike every other field here; it defaults to false
     * until assigned.
     */
    public boolean showCart;

    private String productType;

    private String activityId;

    private String groupId;

    private String groupSubId;

    private String fromEvent;

    /**
     * An int that defaults to 0, so an index that was never set reads the same as index 0.
     */
    private int productIndex;

    /**
     * These three ints carry no range check and stay 0 until their setters run.
     */
    private int b;
    private int r;
    private int g;
    private String avatar;


    private String nonceStr;


    /**
     * Held as a String, so any identifier arrives as text and is not validated or converted here.
     */
    private String id;

    private String imgUrl;

    public String getActivityId() {
        return activityId;
    }


    public String getAvatar() {
        return avatar;
    }



    public int getB() {
        return b;
    }


    /**
     * The only accessor that substitutes a value. A null fromEvent comes back as "", while a set
     * value, including an empty one, comes back unchanged. So even after setFromEvent(null), this
     * returns "".
     */
    public String getFromEvent() {
        return fromEvent == null ? "" : fromEvent;
    }

    public int getG() {
        return g;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupSubId() {
        return groupSubId;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public int getProductIndex() {
        return productIndex;
    }

    public String getProductType() {
        return productType;
    }

    public int getR() {
        return r;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareMiniProgramUrl() {
        return shareMiniProgramUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }


    public String getSimpleUrl() {
        return simpleUrl;
    }


    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUnionOrderNo() {
        return unionOrderNo;
    }

    public String getUrl() {
        return url;
    }


    /**
     * Returns the stored reference, so changes made to the returned object are seen through this
     * bean.
     */
    public WeChatPayManager.WxPayInfo getWxPayInfo() {
        return wxPayInfo;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }



    public void setB(int b) {
        this.b = b;
    }



    public void setFromEvent(String fromEvent) {
        this.fromEvent = fromEvent;
    }

    public void setG(int g) {
        this.g = g;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupSubId(String groupSubId) {
        this.groupSubId = groupSubId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setProductIndex(int productIndex) {
        this.productIndex = productIndex;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareMiniProgramUrl(String shareMiniProgramUrl) {
        this.shareMiniProgramUrl = shareMiniProgramUrl;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSimpleUrl(String simpleUrl) {
        this.simpleUrl = simpleUrl;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnionOrderNo(String unionOrderNo) {
        this.unionOrderNo = unionOrderNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWxPayInfo(WeChatPayManager.WxPayInfo wxPayInfo) {
        this.wxPayInfo = wxPayInfo;
    }
}
