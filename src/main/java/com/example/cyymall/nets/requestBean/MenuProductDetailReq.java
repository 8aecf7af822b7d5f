/*
 * Carries three ids as boxed Long values, so each is null rather than 0 when unset. Unboxing an
 * unset getter result into a long throws NullPointerException.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * 菜单商品详情请求
 */
public class MenuProductDetailReq implements Serializable {
    private Long id;
    private Long shopId;
    private Long siteId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }
}
