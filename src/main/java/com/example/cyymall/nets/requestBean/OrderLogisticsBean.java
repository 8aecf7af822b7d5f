/*
 * Serializable pair of title and detail text. Both fields are plain Strings with no checks and are
 * null until set.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * 订单物流通知
 */
public class OrderLogisticsBean implements Serializable {
    private String title;
    private String detail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
