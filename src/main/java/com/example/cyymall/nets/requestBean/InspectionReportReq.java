/*
 * Holds a list of String sku codes. The setter stores the given reference, and the field is null
 * until set.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.List;

/**
 * 检测报告查询请求
 */
public class InspectionReportReq implements Serializable {
    private List<String> skuCodes;

    public List<String> getSkuCodes() {
        return skuCodes;
    }

    public void setSkuCodes(List<String> skuCodes) {
        this.skuCodes = skuCodes;
    }
}
