/*
 * Serializable request that names a target group id and a list of SKU ids to move into it. skuIds
 * is a raw List, so its element type is not checked here.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.List;

/**
 * 移动商品接口 请求实体类
 */
public class InsertGroupReq implements Serializable {
    private String groupId;
    private List skuIds;

    public String getGroupId() {
        return groupId;
    }

    public List getSkuIds() {
        return skuIds;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSkuIds(List skuIds) {
        this.skuIds = skuIds;
    }
}
