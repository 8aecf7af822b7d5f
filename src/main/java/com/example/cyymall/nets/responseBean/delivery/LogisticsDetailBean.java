package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;

/**
 * 物流轨迹节点
 */
public class LogisticsDetailBean implements Serializable {
    private String status;
    private String context;
    private String time;
    private String imgUrl;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
