package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * 仓库
 */
public class Warehouse implements Serializable {
    private String warehouseCode;
    private String warehouseName;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
