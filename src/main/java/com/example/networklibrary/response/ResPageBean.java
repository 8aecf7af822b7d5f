/*
 * Generic Serializable page of results: the items of one page, a total count, whether another page
 * follows, and a separate list of image URL strings. All fields are plain get and set with no
 * checks, so the lists stay null and total stays 0 until they are set.
 */
package com.example.networklibrary.response;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据 {list, total, hasNextPage}
 */
public class ResPageBean<T> implements Serializable {
    private List<T> list;
    private int total;
    private boolean hasNextPage;
    /**
     * 本页全部图片地址（评价图片翻页时按页追加）
     */
    private List<String> urlList;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
