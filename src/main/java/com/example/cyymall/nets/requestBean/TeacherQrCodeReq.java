/*
 * Holds a list of String sku codes, stored by reference and null until setSkuCodes runs.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.List;

/**
 * 老师二维码查询请求
 */
public class TeacherQrCodeReq implements Serializable {
    private List<String> skuCodes;

    public List<String> getSkuCodes() {
        return skuCodes;
    }

    public void setSkuCodes(List<String> skuCodes) {
        this.skuCodes = skuCodes;
    }
}
