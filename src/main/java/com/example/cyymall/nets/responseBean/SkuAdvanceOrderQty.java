/*
 * Carries advance-order quantities for one SKU, both as a map keyed by string and as separate
 * quantity and name pairs for a base unit and three numbered units. Fields carry no
 * @SerializedName, so under Gson's default naming each JSON key must match the field name exactly.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;
import java.util.Map;

public class SkuAdvanceOrderQty implements Serializable {
    /**
     * Values are boxed Integers, so a key that is present can still map to null.
     */
    private Map<String, Integer> advanceQtyMap;
    /**
     * Every quantity is a boxed Integer and is null when absent; unboxing it into int arithmetic
     * without a null check throws NullPointerException.
     */
    private Integer unitAdvanceQty;
    private String unitName;
    /**
     * Each numbered quantity pairs with the name of the same number, for example unitTwoAdvanceQty
     * with unitTwoName.
     */
    private Integer unitOneAdvanceQty;
    private String unitOneName;
    private Integer unitThreeAdvanceQty;
    private String unitThreeName;
    private Integer unitTwoAdvanceQty;
    private String unitTwoName;

    public Map<String, Integer> getAdvanceQtyMap() {
        return this.advanceQtyMap;
    }

    public Integer getUnitAdvanceQty() {
        return this.unitAdvanceQty;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public Integer getUnitOneAdvanceQty() {
        return this.unitOneAdvanceQty;
    }

    public String getUnitOneName() {
        return this.unitOneName;
    }

    public Integer getUnitThreeAdvanceQty() {
        return this.unitThreeAdvanceQty;
    }

    public String getUnitThreeName() {
        return this.unitThreeName;
    }

    public Integer getUnitTwoAdvanceQty() {
        return this.unitTwoAdvanceQty;
    }

    public String getUnitTwoName() {
        return this.unitTwoName;
    }

    public void setAdvanceQtyMap(Map<String, Integer> advanceQtyMap) {
        this.advanceQtyMap = advanceQtyMap;
    }

    public void setUnitAdvanceQty(Integer unitAdvanceQty) {
        this.unitAdvanceQty = unitAdvanceQty;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitOneAdvanceQty(Integer unitOneAdvanceQty) {
        this.unitOneAdvanceQty = unitOneAdvanceQty;
    }

    public void setUnitOneName(String unitOneName) {
        this.unitOneName = unitOneName;
    }

    public void setUnitThreeAdvanceQty(Integer unitThreeAdvanceQty) {
        this.unitThreeAdvanceQty = unitThreeAdvanceQty;
    }

    public void setUnitThreeName(String unitThreeName) {
        this.unitThreeName = unitThreeName;
    }

    public void setUnitTwoAdvanceQty(Integer unitTwoAdvanceQty) {
        this.unitTwoAdvanceQty = unitTwoAdvanceQty;
    }

    public void setUnitTwoName(String unitTwoName) {
        this.unitTwoName = unitTwoName;
    }
}
