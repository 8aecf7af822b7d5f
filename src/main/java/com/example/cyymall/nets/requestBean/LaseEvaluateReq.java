package com.example.cyymall.nets.requestBean;

/**
 * Plain holder for a SKU code and paging values, with no Parcel or Serializable support.
 */
public class LaseEvaluateReq {
    private String skuCode;
    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSkuCode() {
        // Gives "" instead of null when no code was set, so callers of this getter need no null
        // check.
        return skuCode == null ? "" : skuCode;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
