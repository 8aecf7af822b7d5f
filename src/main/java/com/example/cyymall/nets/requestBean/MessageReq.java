/*
 * Serializable pair of a shop id and a site id. Both are boxed Integers, so each stays null until
 * its setter runs instead of defaulting to 0.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class MessageReq implements Serializable {
    private Integer shopId;
    private Integer siteId;
    public MessageReq() {
    }
    public Integer getShopId() {
        return shopId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }
}
