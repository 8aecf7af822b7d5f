/*
 * Pairs one String content with a list of Content items, each holding a title. Both fields are
 * stored by reference and stay null until their setters run.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 门店公告，content 为公告文本，contentList 为滚动公告条目
 */
public class SitNoticeNew implements Serializable {
    private String content;
    private List<Content> contentList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Content> getContentList() {
        return contentList;
    }

    public void setContentList(List<Content> contentList) {
        this.contentList = contentList;
    }
}
