/*
 * Collects lists of shop id and site id strings in a Serializable request bean.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderNumReq implements Serializable {
    /**
     * Both lists start empty, so the getters return a non-null list until a setter passes null.
     * The getters return the stored list itself, so callers can fill it in place.
     */
    private List<String> shopIdList = new ArrayList<>();
    private List<String> siteIdList = new ArrayList<>();

    public List<String> getShopIdList() {
        return shopIdList;
    }

    public List<String> getSiteIdList() {
        return siteIdList;
    }

    public void setShopIdList(List<String> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public void setSiteIdList(List<String> siteIdList) {
        this.siteIdList = siteIdList;
    }
}
