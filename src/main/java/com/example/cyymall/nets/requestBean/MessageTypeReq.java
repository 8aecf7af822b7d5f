/*
 * Holds the query parameters for a paged message lookup in a Serializable bean whose getters and
 * setters only store and return fields.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class MessageTypeReq implements Serializable {
    /**
     * This field, shopId and siteId are boxed Integers, so they stay null when unset; the int
     * paging fields default to 0 instead.
     */
    private Integer messageTypeId;
    private int pageNum;
    private int pageSize;
    private Integer shopId;
    private Integer siteId;
    /**
     * The setter stores this free-form string without checking or normalising it.
     */
    private String type;

    public Integer getMessageTypeId() {
        return messageTypeId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public String getType() {
        return type;
    }

    public void setMessageTypeId(Integer messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
