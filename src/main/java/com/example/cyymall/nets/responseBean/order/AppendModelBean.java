/*
 * Holds a video URL, a picture URL and a message string.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

public class AppendModelBean implements Serializable {

    /**
     * videoUrl : 视频链接
     * pictureUrl : 图片链接
     * msg : 再谈评价文案
     */

    private String videoUrl;
    private String pictureUrl;
    private String msg;

    /**
     * The null check is only in the getter. setMsg(null) stores null, yet getMsg() returns "", so
     * callers cannot tell an unset value from an empty one. The two URL getters behave the same
     * way.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPictureUrl() {
        return pictureUrl == null ? "" : pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


}
