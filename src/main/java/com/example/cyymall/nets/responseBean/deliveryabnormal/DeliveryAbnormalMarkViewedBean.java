package com.example.cyymall.nets.responseBean.deliveryabnormal;

import java.io.Serializable;

/**
 * 配送异常标记已读结果
 */
public class DeliveryAbnormalMarkViewedBean implements Serializable {
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
