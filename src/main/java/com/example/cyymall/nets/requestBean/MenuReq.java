/*
 * Gson request body for fetching a menu, with channel, publishTarget and sign as strings and
 * menuId, shopId and siteId as boxed Integers. The @SerializedName values match the field names,
 * so the JSON keys stay the same if a field is renamed.
 */
package com.example.cyymall.nets.requestBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//获取菜单 请求实体类
public class MenuReq implements Serializable {
    @SerializedName("channel")
    private String channel;
    /**
     * Integer rather than int lets an id be left unset. With default Gson settings a null field is
     * left out of the JSON instead of being sent as 0.
     */
    @SerializedName("menuId")
    private Integer menuId;
    @SerializedName("publishTarget")
    private String publishTarget;
    @SerializedName("shopId")
    private Integer shopId;
    @SerializedName("sign")
    private String sign;
    @SerializedName("siteId")
    private Integer siteId;

    public String getChannel() {
        return channel;
    }

    public Integer getMenuId() {
        return menuId;
    }

    public String getPublishTarget() {
        return publishTarget;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getSign() {
        return sign;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public void setPublishTarget(String publishTarget) {
        this.publishTarget = publishTarget;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

}
