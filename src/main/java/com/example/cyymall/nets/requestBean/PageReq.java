/*
 * Page number and page size as primitive ints, so an unset field reads 0 rather than null. The
 * setters accept any int, including negatives.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * 分页请求
 */
public class PageReq implements Serializable {
    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
