/*
 * noOrderDays is a boxed Integer and may be null; unboxing getNoOrderDays into an int then throws
 * NullPointerException.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * 未下单天数
 */
public class DayBean implements Serializable {
    private Integer noOrderDays;

    public Integer getNoOrderDays() {
        return noOrderDays;
    }

    public void setNoOrderDays(Integer noOrderDays) {
        this.noOrderDays = noOrderDays;
    }
}
