/*
 * Serializable pair of Strings, phone and code, set independently; either stays null if its setter
 * is never called.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * 注销账号请求，phone 手机号，code 短信验证码
 */
public class LogoutReq implements Serializable {
    private String phone;
    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
