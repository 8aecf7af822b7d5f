/*
 * Serializable holder for a single String id, null until setId is called.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * 删除评价请求
 */
public class DeleteEvaluateReq implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
