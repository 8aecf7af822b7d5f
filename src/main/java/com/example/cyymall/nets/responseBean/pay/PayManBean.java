/*
 * Mutable holder for two strings, a login type and a phone number, each returned exactly as set
 * and null until set.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;

public class PayManBean implements Serializable {

    private String loginType;
    private String phone;

    public String getLoginType() {
        return loginType;
    }

    public String getPhone() {
        return phone;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
