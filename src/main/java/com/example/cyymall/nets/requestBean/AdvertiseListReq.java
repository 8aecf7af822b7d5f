/*
 * Serializable request for an advertisement list: six string fields with plain getters and setters
 * and no logic.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class AdvertiseListReq implements Serializable {

    /**
     * advertisePosition : string
     * channel : string
     * publishTarget : string
     * shopId : string
     * sign : string
     * siteId : string
     */
    private String advertisePosition;       // 广告位
    private String channel;                //渠道
    private String publishTarget;             //发布对象
    /**
     * Shop and site ids are strings here, unlike the int ids in the cart requests, so callers
     * convert them before setting.
     */
    private String shopId;
    /**
     * Stored as given; nothing in this class computes or checks it.
     */
    private String sign;
    private String siteId;

    public String getAdvertisePosition() {
        return advertisePosition;
    }

    public String getChannel() {
        return channel;
    }

    public String getPublishTarget() {
        return publishTarget;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSign() {
        return sign;
    }

    public String getSiteId() {
        return siteId;
    }

    /**
     * Setters accept null and any text without validation.
     */
    public void setAdvertisePosition(String advertisePosition) {
        this.advertisePosition = advertisePosition;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPublishTarget(String publishTarget) {
        this.publishTarget = publishTarget;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
