package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

/**
 * 到货明细
 */
public class ArriveDetailBean implements Serializable {
    private String date;
    private Integer arriveQty;
    private String createAt;
    private String timeOverAt;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getArriveQty() {
        return arriveQty;
    }

    public void setArriveQty(Integer arriveQty) {
        this.arriveQty = arriveQty;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getTimeOverAt() {
        return timeOverAt;
    }

    public void setTimeOverAt(String timeOverAt) {
        this.timeOverAt = timeOverAt;
    }
}
