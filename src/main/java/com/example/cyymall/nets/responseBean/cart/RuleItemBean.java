package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;

/**
 * 规则条目，title 标题，msg 内容
 */
public class RuleItemBean implements Serializable {
    private String title;
    private String msg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
