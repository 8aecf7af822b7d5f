package com.example.cyymall.nets.responseBean.sendcode;

import java.io.Serializable;

/**
 * 发送验证码结果
 */
public class CodeRespBean implements Serializable {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
