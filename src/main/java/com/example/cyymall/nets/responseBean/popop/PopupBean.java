/*
 * Holds one popup configuration as plain data. Each setter stores its value unchanged and the
 * matching getter returns it, with no checks, parsing or derived values. Times, statuses, scopes,
 * the frequency and the isPop flag are all raw strings, so callers handle any date logic or
 * comparison. The popImgVos list holds PopupItemBean entries, each with its own popUrl and
 * popLink, beside the single popUrl and popLink kept at the top level; nothing here chooses
 * between the two.
 */
package com.example.cyymall.nets.responseBean.popop;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance go through Java serialization. That succeeds only if
 * the list held in popImgVos and the PopFrequencyVO object are serializable as well.
 */
public class PopupBean implements Serializable{

    /**
     * 创建时间
     */
    private String createTime;
    /**
     * popType and frequency are plain strings and stay null until their setters run; no set of
     * allowed values is enforced.
     */
    private String popType;
    private String frequency;
    /**
     * isPop is a String rather than a boolean, so testing it takes a string comparison. Put the
     * constant first, as in constant.equals(isPop), which returns false on null instead of
     * throwing.
     */
    private String isPop;
    /**
     * 创建人账户
     */
    private String createBy;
    /**
     * siteScope and popStatus are strings as well, null until set, and nothing restricts their
     * values.
     */
    private String siteScope;
    private String popStatus;
    /**
     * 多图弹窗列表
     */
    private List<PopupItemBean> popImgVos;
    /**
     * 结束时间
     */
    private String endAt;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 店铺适用范围
     */
    private String shopScope;
    /**
     * 弹窗内容
     */
    private String popContent;
    /**
     * 创建人昵称
     */
    private String createNick;
    /**
     * 起始时间
     */
    private String beginAt;
    /**
     * id
     */
    private int id;
    /**
     * 弹窗页面
     */
    private String popPage;
    /**
     * 更新人账户
     */
    private String updateBy;

    /**
     * 图片上传
     */
    private String popUrl;
    /**
     * 跳转地址
     */
    private String popLink;
    /**
     * 弹窗名称
     */
    private String popName;

    /**
     * popFrequencyVO is set independently of the frequency string, and nothing here keeps the two
     * in step.
     */
    private PopFrequencyVO  popFrequencyVO;
    public String getCreateTime() {
        return createTime;
    }

    public String getPopType() {
        return popType;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getIsPop() {
        return isPop;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getSiteScope() {
        return siteScope;
    }

    public String getPopStatus() {
        return popStatus;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made through it change this object;
     * it is null if never set.
     */
    public List<PopupItemBean> getPopImgVos() {
        return popImgVos;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getShopScope() {
        return shopScope;
    }

    public String getPopContent() {
        return popContent;
    }

    public String getCreateNick() {
        return createNick;
    }

    public String getBeginAt() {
        return beginAt;
    }

    /**
     * id is a primitive int, so it reads 0 when never set and cannot be told apart from a real id
     * of 0.
     */
    public int getId() {
        return id;
    }

    public String getPopPage() {
        return popPage;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getPopUrl() {
        return popUrl;
    }

    public String getPopLink() {
        return popLink;
    }

    public String getPopName() {
        return popName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setIsPop(String isPop) {
        this.isPop = isPop;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setSiteScope(String siteScope) {
        this.siteScope = siteScope;
    }

    public void setPopStatus(String popStatus) {
        this.popStatus = popStatus;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through this
     * object.
     */
    public void setPopImgVos(List<PopupItemBean> popImgVos) {
        this.popImgVos = popImgVos;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setShopScope(String shopScope) {
        this.shopScope = shopScope;
    }

    public void setPopContent(String popContent) {
        this.popContent = popContent;
    }

    public void setCreateNick(String createNick) {
        this.createNick = createNick;
    }

    public void setBeginAt(String beginAt) {
        this.beginAt = beginAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPopPage(String popPage) {
        this.popPage = popPage;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setPopUrl(String popUrl) {
        this.popUrl = popUrl;
    }

    public void setPopLink(String popLink) {
        this.popLink = popLink;
    }

    public void setPopName(String popName) {
        this.popName = popName;
    }

    public PopFrequencyVO getPopFrequencyVO() {
        return popFrequencyVO;
    }

    public void setPopFrequencyVO(PopFrequencyVO popFrequencyVO) {
        this.popFrequencyVO = popFrequencyVO;
    }
}
