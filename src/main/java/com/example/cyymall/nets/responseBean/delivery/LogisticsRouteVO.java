package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;
import java.util.List;

/**
 * 物流路由，data 为各物流单的轨迹
 */
public class LogisticsRouteVO implements Serializable {
    private List<LogisticsBean> data;

    public List<LogisticsBean> getData() {
        return data;
    }

    public void setData(List<LogisticsBean> data) {
        this.data = data;
    }
}
