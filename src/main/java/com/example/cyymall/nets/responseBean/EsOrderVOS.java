/*
 * Serializable holder of a single String id, null until set.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * 待评价订单
 */
public class EsOrderVOS implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
