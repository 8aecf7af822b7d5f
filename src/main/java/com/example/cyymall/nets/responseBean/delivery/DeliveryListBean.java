package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;
import java.util.List;

/**
 * 订单的配送单列表
 */
public class DeliveryListBean implements Serializable {
    private List<TransportBean> deliveryVOList;

    public List<TransportBean> getDeliveryVOList() {
        return deliveryVOList;
    }

    public void setDeliveryVOList(List<TransportBean> deliveryVOList) {
        this.deliveryVOList = deliveryVOList;
    }
}
