/*
 * Carries a module type and a shop id, both as strings, in a Serializable bean whose accessors
 * only store and return the fields.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class MyFunctionReq implements Serializable {
    private String moduleType;
    private String shopId;

    public String getModuleType() {
        return moduleType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
