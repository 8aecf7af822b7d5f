package com.example.cyymall.ui.activity.commodity.adapter;

import java.io.Serializable;

/**
 * 图片/视频地址，type 为 1 时是视频
 */
public class UrlBean implements Serializable {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
