/*
 * Pairs a type string with a list of CouponSkuCommodityBean items; getSkuList returns the stored
 * list itself rather than a copy, so changes made to it show in this bean.
 */
package com.example.cyymall.nets.responseBean.coupon;

import java.io.Serializable;
import java.util.List;

public class CouponSkuBean implements Serializable {

    private String type;
    private List<CouponSkuCommodityBean> skuList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CouponSkuCommodityBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<CouponSkuCommodityBean> skuList) {
        this.skuList = skuList;
    }
}
