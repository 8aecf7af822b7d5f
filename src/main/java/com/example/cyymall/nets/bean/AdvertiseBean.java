/*
 * Serializable holder for one advertisement record. Every field is private with a plain getter and
 * setter, and no method validates, converts or derives anything, so values stay exactly as set.
 */
package com.example.cyymall.nets.bean;

import java.io.Serializable;

public class AdvertiseBean implements Serializable {

    private String advertiseImg;                  //广告图片地址
    private String advertiseName;                 //广告名称
    private String advertisePosition;              // 广告位置
    private String createTime;                    // 创建时间
    private String endTime;                       // 广告结束时间
    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;                               //广告id
    /**
     * Flags such as this one, isDelete and status are kept as strings, so callers compare them as
     * text, and each may be null.
     */
    private String isCarousel;                    //是否轮播
    private String isDelete;                      //是否删除
    private String linkUrl;                       //广告图片跳转链接-----------------------
    /**
     * Typed as Object, so its shape is whatever the setter or deserializer put there; callers must
     * check the type before casting.
     */
    private Object modifier;                      // 修改人
    private String operator;                      //操作人
    private String siteId;                       //项目id
    /**
     * A double that stays 0.0 when unset; this class never orders records by it.
     */
    private double sort;                         //排序
    /**
     * Start, end, create and update times are raw strings; nothing here parses or compares them.
     */
    private String startTime;                   // 广告开始时间
    private String status;                     // 广告状态
    private String updateTime;                //修改时间

    /**
     * Getters return the stored references directly, and string fields are null until set.
     */
    public String getAdvertiseImg() {
        return advertiseImg;
    }

    public String getAdvertiseName() {
        return advertiseName;
    }

    public String getAdvertisePosition() {
        return advertisePosition;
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

    public String getIsCarousel() {
        return isCarousel;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Object getModifier() {
        return modifier;
    }

    public String getOperator() {
        return operator;
    }

    public String getSiteId() {
        return siteId;
    }

    public double getSort() {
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

    /**
     * Setters assign without checks, so null, empty or out-of-range values are kept as given.
     */
    public void setAdvertiseImg(String advertiseImg) {
        this.advertiseImg = advertiseImg;
    }

    public void setAdvertiseName(String advertiseName) {
        this.advertiseName = advertiseName;
    }

    public void setAdvertisePosition(String advertisePosition) {
        this.advertisePosition = advertisePosition;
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

    public void setIsCarousel(String isCarousel) {
        this.isCarousel = isCarousel;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(double sort) {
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
