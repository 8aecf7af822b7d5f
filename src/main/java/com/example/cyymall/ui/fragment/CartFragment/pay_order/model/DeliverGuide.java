/*
 * Serializable bean for delivery guide data that keeps every field as a plain string, including
 * the fridge flag, which is stored as text but read and written through Boolean accessors that
 * convert in both directions.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order.model;

import java.io.Serializable;

/**
 * 送货指南
 */
public class DeliverGuide implements Serializable {
    private String type;

    private String subType;
    private String text;
    private String video;//视频
    private String imgs;//图片
    private String videos;

    //是否可放进冰柜，保存为 "true"/"false" 字符串
    private String putinFridge;

    /**
     * 获取 putinFridge
     */
    public Boolean getPutinFridge() {
        // A missing flag stays unknown rather than defaulting to false.
        if (putinFridge == null) return null;
        // The match ignores case, so "TRUE" or "True" both give true.
        if ("true".equalsIgnoreCase(putinFridge)) {
            return true;
        } else if ("false".equalsIgnoreCase(putinFridge)) {
            return false;
        }

        // Any other stored text, such as "yes" or "1", gives null rather than false.
        return null;
    }

    /**
     * 设置 putinFridge
     */
    public void setPutinFridge(Boolean putinFridge) {
        // String.valueOf writes exactly "true" or "false", so a value set here reads back as the
        // same Boolean; null clears the field.
        this.putinFridge = putinFridge == null ? null : String.valueOf(putinFridge);
    }


    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
