/*
 * Plain Serializable holder with one getter and setter per field and no checks, so any field that
 * is never set stays null or false.
 */
package com.example.cyymall.wxapi;

import java.io.Serializable;

/**
 * 微信授权结果：flag 为是否已绑定手机号，phone 绑定的手机号，token 登录 token
 */
public class PhoneBean implements Serializable {
    private boolean flag;
    private String phone;
    private String token;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
