/*
 * Holds one image entry of a multi-image popup as an image URL and a link. Both are null until
 * their setters run, and PopupBean keeps a list of these entries.
 */
package com.example.cyymall.nets.responseBean.popop;

import java.io.Serializable;

public class PopupItemBean implements Serializable {

    /**
     * 图片url
     */
    private String popUrl;
    /**
     * 跳转url
     */
    private String popLink;

    public void setPopUrl(String popUrl) {
        this.popUrl = popUrl;
    }

    public void setPopLink(String popLink) {
        this.popLink = popLink;
    }

    public String getPopUrl() {
        return popUrl;
    }

    public String getPopLink() {
        return popLink;
    }
}
