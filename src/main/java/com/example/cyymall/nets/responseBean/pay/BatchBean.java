package com.example.cyymall.nets.responseBean.pay;

import com.example.cyymall.nets.responseBean.commodity.BatchVo;
import java.io.Serializable;

/**
 * 可用/不可用优惠券，batchVo 为优惠券批次信息
 */
public class BatchBean implements Serializable {
    private BatchVo batchVo;

    public BatchVo getBatchVo() {
        return batchVo;
    }

    public void setBatchVo(BatchVo batchVo) {
        this.batchVo = batchVo;
    }
}
