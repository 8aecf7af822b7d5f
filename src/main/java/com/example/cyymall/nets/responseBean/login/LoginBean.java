package com.example.cyymall.nets.responseBean.login;

import java.io.Serializable;

/**
 * 登录结果，token 保存为 appToken
 */
public class LoginBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
