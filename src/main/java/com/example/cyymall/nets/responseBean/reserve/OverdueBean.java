/*
 * Holds an arrival quantity and a time-over quantity together with date, unit and time-over text,
 * all through plain accessors.
 */
package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

public class OverdueBean implements Serializable {

    /**
     * The quantities are boxed Integers, so they stay null until set and null can mean absent
     * rather than 0. Assigning a null getArriveQty() or getTimeOverQty() to an int throws
     * NullPointerException on unboxing.
     */
    private Integer arriveQty;
    private String date;
    private String skuSaleUnit;
    private String timeOverAt;
    private Integer timeOverQty;

    public Integer getArriveQty() {
        return arriveQty;
    }

    public String getDate() {
        return date;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public String getTimeOverAt() {
        return timeOverAt;
    }

    public Integer getTimeOverQty() {
        return timeOverQty;
    }

    public void setArriveQty(Integer arriveQty) {
        this.arriveQty = arriveQty;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public void setTimeOverAt(String timeOverAt) {
        this.timeOverAt = timeOverAt;
    }

    public void setTimeOverQty(Integer timeOverQty) {
        this.timeOverQty = timeOverQty;
    }
}
