/*
 * Groups a list of RechargeBean options with three ints, zdyStartAmt, zdyEndAmt and rechargeCode,
 * each of which is 0 until set.
 */
package com.example.cyymall.nets.responseBean.my;

import java.io.Serializable;
import java.util.List;

public class TemplateBean implements Serializable {

    private int zdyEndAmt;
    private int zdyStartAmt;
    private int rechargeCode;
    /**
     * Unlike the getters in AllCouponBean, getList returns the stored reference as it is. It is
     * null until setList is called, so callers must check it before iterating.
     */
    private List<RechargeBean> list;

    public int getZdyEndAmt() {
        return zdyEndAmt;
    }

    public void setZdyEndAmt(int zdyEndAmt) {
        this.zdyEndAmt = zdyEndAmt;
    }

    public int getZdyStartAmt() {
        return zdyStartAmt;
    }

    public void setZdyStartAmt(int zdyStartAmt) {
        this.zdyStartAmt = zdyStartAmt;
    }

    public int getRechargeCode() {
        return rechargeCode;
    }

    public void setRechargeCode(int rechargeCode) {
        this.rechargeCode = rechargeCode;
    }

    public List<RechargeBean> getList() {
        return list;
    }

    public void setList(List<RechargeBean> list) {
        this.list = list;
    }

}
