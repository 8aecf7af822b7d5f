/*
 * Holds an image URL and a markUrl string with plain getters and setters. Neither is defaulted, so
 * unset values read back as null.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * 图片实体bean
 */
public class ImgBean implements Serializable {

    private String imgUrl;
    private String markUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMarkUrl() {
        return markUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMarkUrl(String markUrl) {
        this.markUrl = markUrl;
    }
}
