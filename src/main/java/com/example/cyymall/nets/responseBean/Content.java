/*
 * Serializable holder of one String title; SitNoticeNew keeps a list of these items.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * 公告内容条目
 */
public class Content implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
