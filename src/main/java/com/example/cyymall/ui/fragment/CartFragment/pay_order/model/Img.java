/*
 * Serializable pair of an image URL and an integer isVideo flag, both passed through their
 * accessors unchanged.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order.model;

import java.io.Serializable;

public class Img implements Serializable {

    private String imgUrl;
    private int isVideo;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }
}
