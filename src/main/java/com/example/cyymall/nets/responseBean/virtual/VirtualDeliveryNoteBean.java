package com.example.cyymall.nets.responseBean.virtual;

import java.io.Serializable;

/**
 * 交付说明条目，按 sort 排序
 */
public class VirtualDeliveryNoteBean implements Serializable {
    private String title;
    private String content;
    private int sort;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
