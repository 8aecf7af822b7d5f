/*
 * Serializable holder of one String keyword, null until setKeyword is called.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * 热门搜索词
 */
public class SearchBean implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
