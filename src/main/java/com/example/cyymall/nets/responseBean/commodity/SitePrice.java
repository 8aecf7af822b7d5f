package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * 门店价格
 */
public class SitePrice implements Serializable {
    private String skuCode;
    private double value;
    private String unitName;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
