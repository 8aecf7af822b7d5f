/*
 * Wraps the list of benefit packages for a detail response. The list is null until set, and the
 * getter returns that same reference.
 */
package com.example.cyymall.nets.responseBean.virtual;

import java.io.Serializable;
import java.util.List;

/**
 * 权益详情响应
 */
public class VirtualBenefitDetailBean implements Serializable {
    private List<VirtualBenefitPackageBean> benefitArray;

    public List<VirtualBenefitPackageBean> getBenefitArray() { return benefitArray; }
    public void setBenefitArray(List<VirtualBenefitPackageBean> benefitArray) { this.benefitArray = benefitArray; }
}
