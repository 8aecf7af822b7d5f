/*
 * Holds one batch of commodities found under a zone tag, with the tag's id and name and a flag
 * saying whether more follow.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;
import java.util.List;

/**
 * 按标签搜索的商品列表
 */

public class TagCommodityBean implements Serializable {
//    isMore	boolean	后续还有商品时为true
//    searchSkuVOList	数组	商品列表
//    zoneTagId	String	标签Id
//    zoneTagName	String	标签名称

    private boolean isMore;
    /**
     * searchSkuVOList has no initial value, so it is null until set and must be checked before
     * iterating it or reading its size.
     */
    private List<CommodityBean> searchSkuVOList;
    private String zoneTagId;
    private String zoneTagName;


    public List<CommodityBean> getSearchSkuVOList() {
        return searchSkuVOList;
    }

    public String getZoneTagId() {
        return zoneTagId;
    }

    public String getZoneTagName() {
        return zoneTagName;
    }

    /**
     * The field isMore is read by isMore() and written by setMore(), and defaults to false when
     * never set.
     */
    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public void setSearchSkuVOList(List<CommodityBean> searchSkuVOList) {
        this.searchSkuVOList = searchSkuVOList;
    }

    public void setZoneTagId(String zoneTagId) {
        this.zoneTagId = zoneTagId;
    }

    public void setZoneTagName(String zoneTagName) {
        this.zoneTagName = zoneTagName;
    }
}
