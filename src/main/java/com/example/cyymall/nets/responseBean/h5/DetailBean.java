package com.example.cyymall.nets.responseBean.h5;

import java.io.Serializable;

/**
 * H5 详情内容
 */
public class DetailBean implements Serializable {
    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
