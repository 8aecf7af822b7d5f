/*
 * Holds one banner record of twenty fields, exposed only through matching getters and setters with
 * no logic between them. Times are plain strings and are never parsed here. Flags such as
 * isCarousel and isDelete are ints rather than booleans, so callers decide what each value means.
 * The class is Serializable, so a whole banner can be passed through Java serialization.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private String advertiseImg;
    private String advertiseName;
    private String advertisePosition;
    private String appType;
    /**
     * This is a primitive int, so an unset or absent value reads as 0 and cannot be told apart
     * from a real 0; this class fixes no unit for it.
     */
    private int carouselTime;
    private String channel;
    /**
     * Also an int that defaults to 0; nothing here decrements it, it is only stored and returned.
     */
    private int countdown;
    /**
     * createTime, startTime, endTime and updateTime are kept as raw strings; comparing or ordering
     * them needs parsing by the caller.
     */
    private String createTime;
    private String endTime;
    /**
     * id is an int here while siteId is a String, so the two cannot be compared directly.
     */
    private int id;
    /**
     * isCarousel and isDelete are both int flags; the class maps no value to true or false, so any
     * meaning given to 0 or 1 lives in calling code.
     */
    private int isCarousel;
    private int isDelete;
    private String linkUrl;
    private String modifier;
    private String operator;
    private String siteId;
    /**
     * sort defaults to 0 when unset; this class does no ordering with it.
     */
    private int sort;
    private String startTime;
    private String status;
    private String updateTime;

    public String getAdvertiseImg() {
        return advertiseImg;
    }

    public String getAdvertiseName() {
        return advertiseName;
    }

    public String getAdvertisePosition() {
        return advertisePosition;
    }

    public String getAppType() {
        return appType;
    }

    public int getCarouselTime() {
        return carouselTime;
    }

    public String getChannel() {
        return channel;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getIsCarousel() {
        return isCarousel;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getModifier() {
        return modifier;
    }

    public String getOperator() {
        return operator;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAdvertiseImg(String advertiseImg) {
        this.advertiseImg = advertiseImg;
    }

    public void setAdvertiseName(String advertiseName) {
        this.advertiseName = advertiseName;
    }

    public void setAdvertisePosition(String advertisePosition) {
        this.advertisePosition = advertisePosition;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCarouselTime(int carouselTime) {
        this.carouselTime = carouselTime;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCarousel(int isCarousel) {
        this.isCarousel = isCarousel;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
