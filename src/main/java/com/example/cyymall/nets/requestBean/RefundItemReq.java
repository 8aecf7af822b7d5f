/*
 * Pairs a row number with a sku quantity in a Serializable bean; both are ints that default to 0,
 * and the setters accept any value.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class RefundItemReq  implements Serializable {
   private int skuQty;
    private int rowNum;

    public int getRowNum() {
        return rowNum;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }
}
