package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * 商品属性
 */
public class Property implements Serializable {
    private Integer propertyId;
    private String propertyName;
    private Integer propertyValueId;
    private String propertyValueName;
    /**
     * 0 表示该属性有说明，可点开查看
     */
    private Integer remarkFlag;

    public Integer getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public Integer getPropertyValueId() {
        return propertyValueId;
    }

    public void setPropertyValueId(Integer propertyValueId) {
        this.propertyValueId = propertyValueId;
    }

    public String getPropertyValueName() {
        return propertyValueName;
    }

    public void setPropertyValueName(String propertyValueName) {
        this.propertyValueName = propertyValueName;
    }

    public Integer getRemarkFlag() {
        return remarkFlag;
    }

    public void setRemarkFlag(Integer remarkFlag) {
        this.remarkFlag = remarkFlag;
    }
}
