/*
 * Carries one record of member, shop, site and propose-prefixed fields plus like and select
 * markers, each behind a getter and setter with no logic between them. Most values are text,
 * including counts and flags, so any parsing or comparison is left to callers. Only id and
 * memberId are numeric, and both read 0 when never set.
 */
package com.example.cyymall.nets.responseBean.report;

import java.io.Serializable;

public class ReportBean  implements Serializable {

    private String appSource;
    private String groundAt;
    private int id;
    /**
     * isLike and isSelect are Strings, not booleans. Because the field names already start with
     * "is", their accessors are getIsLike and getIsSelect, which gives bean properties named
     * isLike and isSelect.
     */
    private String isLike;
    private String isSelect;
    /**
     * A count held as text, so callers must parse it. For example, Integer.parseInt("12") gives
     * 12, while a null or non-numeric value makes that call throw NumberFormatException.
     */
    private String likeCount;
    /**
     * This is an int, unlike RefundSaleBean's long memberId, so it holds at most 2147483647; its
     * default of 0 also stands for unset.
     */
    private int memberId;
    private String memberPhone;
    private String nickName;
    /**
     * The time-like fields (proposeAt, groundAt, updateTime) are plain Strings that this class
     * never parses, so comparing them with compareTo orders them by characters, not by time.
     */
    private String proposeAt;
    private String proposeContent;
    private String proposeName;
    private String proposeStatus;
    private String proposeUrl;
    private String shopId;
    private String shopName;
    private String siteId;
    private String siteName;
    private String updateBy;
    private String updateTime;

    public String getAppSource() {
        return appSource;
    }

    public String getGroundAt() {
        return groundAt;
    }

    public int getId() {
        return id;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProposeAt() {
        return proposeAt;
    }

    public String getProposeContent() {
        return proposeContent;
    }

    public String getProposeName() {
        return proposeName;
    }

    public String getProposeStatus() {
        return proposeStatus;
    }

    public String getProposeUrl() {
        return proposeUrl;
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

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters assign without checks, so passing null to any String setter simply clears that
     * value.
     */
    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    public void setGroundAt(String groundAt) {
        this.groundAt = groundAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProposeAt(String proposeAt) {
        this.proposeAt = proposeAt;
    }

    public void setProposeContent(String proposeContent) {
        this.proposeContent = proposeContent;
    }

    public void setProposeName(String proposeName) {
        this.proposeName = proposeName;
    }

    public void setProposeStatus(String proposeStatus) {
        this.proposeStatus = proposeStatus;
    }

    public void setProposeUrl(String proposeUrl) {
        this.proposeUrl = proposeUrl;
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

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
