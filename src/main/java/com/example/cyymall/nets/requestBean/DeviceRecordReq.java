/*
 * Plain serializable pair of String fields, type and address, each null until its setter runs; the
 * getters return the stored value unchanged.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * 设备/会员特权记录请求，type 为记录类型（如 "address"），address 为定位地址
 */
public class DeviceRecordReq implements Serializable {
    private String type;
    private String address;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
