/*
 * Serializable holder that keeps only an openid, which stays null until it is set.
 */
package com.example.cyymall.wxapi;

import java.io.Serializable;

/**
 * 微信用户信息接口返回
 */
public class WXUserInfoBean implements Serializable {
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
