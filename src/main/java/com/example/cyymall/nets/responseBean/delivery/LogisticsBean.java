/*
 * Carries one logistics record as text fields (context, status, time, image URL) together with a
 * list of LogisticsDetailBean entries; every getter returns the stored value unchanged, so any of
 * them may be null.
 */
package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;
import java.util.List;

public class LogisticsBean implements Serializable {
    private String context;
    private String imgUrl;
    private List<LogisticsDetailBean> list;
    private String status;
    private String time;

    public String getContext() {
        return context;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it by the caller
     * show up in this bean.
     */
    public List<LogisticsDetailBean> getList() {
        return list;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setList(List<LogisticsDetailBean> list) {
        this.list = list;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
