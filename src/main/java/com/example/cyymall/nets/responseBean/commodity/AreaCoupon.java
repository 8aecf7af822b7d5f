package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * 专区优惠券
 */
public class AreaCoupon implements Serializable {
    private String useTimeEnd;
    private BatchVo batchVo;

    public String getUseTimeEnd() {
        return useTimeEnd;
    }

    public void setUseTimeEnd(String useTimeEnd) {
        this.useTimeEnd = useTimeEnd;
    }

    public BatchVo getBatchVo() {
        return batchVo;
    }

    public void setBatchVo(BatchVo batchVo) {
        this.batchVo = batchVo;
    }
}
