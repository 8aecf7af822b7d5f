package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * 专区商品促销价
 */
public class Promotion implements Serializable {
    private String skuCode;
    private double salePrice;
    private double listPrice;
    private String skuSaleUnitName;
    private String skuPriceFlag2;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getListPrice() {
        return listPrice;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public String getSkuSaleUnitName() {
        return skuSaleUnitName;
    }

    public void setSkuSaleUnitName(String skuSaleUnitName) {
        this.skuSaleUnitName = skuSaleUnitName;
    }

    public String getSkuPriceFlag2() {
        return skuPriceFlag2;
    }

    public void setSkuPriceFlag2(String skuPriceFlag2) {
        this.skuPriceFlag2 = skuPriceFlag2;
    }
}
