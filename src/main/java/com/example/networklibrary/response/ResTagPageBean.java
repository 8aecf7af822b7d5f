package com.example.networklibrary.response;

import java.io.Serializable;
import java.util.List;

/**
 * 按游标分页的数据 {list, hasNextPage, afterKey}，下一页请求带上 afterKey
 */
public class ResTagPageBean<T> implements Serializable {
    private List<T> list;
    private boolean hasNextPage;
    private String afterKey;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public String getAfterKey() {
        return afterKey;
    }

    public void setAfterKey(String afterKey) {
        this.afterKey = afterKey;
    }
}
