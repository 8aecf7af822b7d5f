package com.example.cyymall.nets.responseBean.popop;

import java.io.Serializable;

/**
 * 弹窗频率
 */
public class PopFrequencyVO implements Serializable {
    private String frequencyType;
    private Integer frequencyValue;

    public String getFrequencyType() {
        return frequencyType;
    }

    public void setFrequencyType(String frequencyType) {
        this.frequencyType = frequencyType;
    }

    public Integer getFrequencyValue() {
        return frequencyValue;
    }

    public void setFrequencyValue(Integer frequencyValue) {
        this.frequencyValue = frequencyValue;
    }
}
