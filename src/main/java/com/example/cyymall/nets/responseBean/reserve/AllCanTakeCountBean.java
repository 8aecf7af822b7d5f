package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

/**
 * 全部可提货数量
 */
public class AllCanTakeCountBean implements Serializable {
    private Integer canTakeCount;

    public Integer getCanTakeCount() {
        return canTakeCount;
    }

    public void setCanTakeCount(Integer canTakeCount) {
        this.canTakeCount = canTakeCount;
    }
}
