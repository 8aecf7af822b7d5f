package com.example.cyymall.ui.fragment.CartFragment.pay_order.model;

import java.io.Serializable;

/**
 * One picture or video of an evaluation or a delivery requirement. type is the item kind the
 * adapters switch on (0 picture, 1 video; the add buttons use their own values); url is the
 * uploaded address or the local path.
 */
public class PicOrVideoFile implements Serializable {

    private int type;
    private String url;

    public PicOrVideoFile() {
    }

    public PicOrVideoFile(int type) {
        this.type = type;
    }

    public PicOrVideoFile(int type, String url) {
        this.type = type;
        this.url = url;
    }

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
