package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

/**
 * 当前可提货数量
 */
public class NowCanTakeQtyBean implements Serializable {
    private Integer nowCanTakeQty;

    public Integer getNowCanTakeQty() {
        return nowCanTakeQty;
    }

    public void setNowCanTakeQty(Integer nowCanTakeQty) {
        this.nowCanTakeQty = nowCanTakeQty;
    }
}
