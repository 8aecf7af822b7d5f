package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * 促销标签，tag 标签文字，msg 促销说明
 */
public class PromoTag implements Serializable {
    private String tag;
    private String msg;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
