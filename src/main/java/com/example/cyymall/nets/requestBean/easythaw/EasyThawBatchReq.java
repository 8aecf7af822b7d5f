/*
 * Serializable holder for one String batchNo, null until setBatchNo stores it.
 */
package com.example.cyymall.nets.requestBean.easythaw;

import java.io.Serializable;

/**
 * 快速解冻批次请求
 */
public class EasyThawBatchReq implements Serializable {
    private String batchNo;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
}
