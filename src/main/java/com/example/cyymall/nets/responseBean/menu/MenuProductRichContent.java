/*
 * Holds one block of rich content (text, an image URL, a video URL and its image) and reports
 * through isEmpty whether any content field is filled.
 */
package com.example.cyymall.nets.responseBean.menu;

import java.io.Serializable;

public class MenuProductRichContent implements Serializable {

    private String imgUrl;
    private String text;
    private String videoImg;
    private String videoUrl;

    /**
     * Treats null, "" and whitespace-only values such as "  " as blank, because trim removes them
     * entirely.
     */
    private boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }


    public String getImgUrl() {
        return imgUrl;
    }

    public String getText() {
        return text;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }



    /**
     * True only when text, imgUrl and videoUrl are all blank; videoImg is ignored. So text "  ",
     * imgUrl null, videoUrl "v" gives false, and a block holding only videoImg counts as empty.
     */
    public boolean isEmpty() {
        return isBlank(text) && isBlank(imgUrl) && isBlank(videoUrl);
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
