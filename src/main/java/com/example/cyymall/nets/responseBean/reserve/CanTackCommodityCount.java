package com.example.cyymall.nets.responseBean.reserve;

import com.example.cyymall.nets.requestBean.ReserveCommodityDetail;
import java.io.Serializable;
import java.util.List;

/**
 * 一键提货可提商品列表
 */
public class CanTackCommodityCount implements Serializable {
    private List<ReserveCommodityDetail> itemList;

    public List<ReserveCommodityDetail> getItemList() {
        return itemList;
    }

    public void setItemList(List<ReserveCommodityDetail> itemList) {
        this.itemList = itemList;
    }
}
