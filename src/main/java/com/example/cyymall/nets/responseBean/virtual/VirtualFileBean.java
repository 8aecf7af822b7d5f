package com.example.cyymall.nets.responseBean.virtual;

import java.io.Serializable;

/**
 * 交付文件
 */
public class VirtualFileBean implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
