/*
 * Carries one boxed Long siteId, which stays null, not 0, until it is set.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * 按门店查询菜单分类请求
 */
public class VirtualMenuClassifyReq implements Serializable {
    private Long siteId;

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }
}
