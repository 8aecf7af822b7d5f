/*
 * Pairs a group name with a list of CommodityBean entries and is the element type of
 * MenuProductDetailBean.foodList.
 */
package com.example.cyymall.nets.responseBean.menu;

import com.example.cyymall.nets.responseBean.commodity.CommodityBean;

import java.io.Serializable;
import java.util.List;

public class MenuFoodGroupBean implements Serializable {

    private String name;
    private List<CommodityBean> skuList;

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list reference, which is null until setSkuList runs.
     */
    public List<CommodityBean> getSkuList() {
        return skuList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSkuList(List<CommodityBean> skuList) {
        this.skuList = skuList;
    }

}
