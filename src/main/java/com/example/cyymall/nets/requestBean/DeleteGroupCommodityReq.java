/*
 * Request body for removing items from a group, holding the group id and an untyped list of SKU
 * ids, carried through Java serialization.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.List;

/**
 * describe: 删除分组内商品请求
 */
public class DeleteGroupCommodityReq implements Serializable {
    private String id;
    private List skuIds;

    public String getId() {
        return this.id;
    }

    public List getSkuIds() {
        return this.skuIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSkuIds(List skuIds) {
        this.skuIds = skuIds;
    }
}
