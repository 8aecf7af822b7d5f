/*
 * Carries one validation result for a single SKU: its code, name, minimum sale unit, stock
 * quantity and two boolean flags, with plain accessors and no checks. PayBean and ReservePayBean
 * each hold two references of this type, one in preValidateMinBuyQtyVO and one in
 * preValidateStockVO.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;

public class PreValidateMinBuyQtyVO implements Serializable {

    /**
     * The minimum sale unit is held as a String, not a number, so a caller must parse it before
     * doing any arithmetic with it.
     */
    private String minSaleUnit;
    private String skuCode;
    private String skuName;
    /**
     * An int that defaults to 0, so an unset quantity reads the same as zero stock; negative
     * values are accepted as set.
     */
    private int stockQty;
    private boolean validateFlag;
    private boolean validateStockFlag;

    public String getMinSaleUnit() {
        return minSaleUnit;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getStockQty() {
        return stockQty;
    }

    public boolean isValidateFlag() {
        return validateFlag;
    }

    public boolean isValidateStockFlag() {
        return validateStockFlag;
    }

    public void setMinSaleUnit(String minSaleUnit) {
        this.minSaleUnit = minSaleUnit;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }

    public void setValidateFlag(boolean validateFlag) {
        this.validateFlag = validateFlag;
    }

    public void setValidateStockFlag(boolean validateStockFlag) {
        this.validateStockFlag = validateStockFlag;
    }
}
