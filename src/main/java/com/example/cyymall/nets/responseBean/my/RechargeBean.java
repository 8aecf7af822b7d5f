/*
 * Holds one recharge option: an int amount, a double point amount and a selection flag that starts
 * as false.
 */
package com.example.cyymall.nets.responseBean.my;

import java.io.Serializable;

public class RechargeBean implements Serializable {

    private int rechargeAmt;
    private double givePointAmt;
    /**
     * Because this field is named isSelect, its accessors are isSelect() and setSelect().
     * JavaBeans introspection therefore sees the property as select, not isSelect.
     */
    private boolean isSelect;

    public int getRechargeAmt() {
        return rechargeAmt;
    }

    public void setRechargeAmt(int rechargeAmt) {
        this.rechargeAmt = rechargeAmt;
    }

    public double getGivePointAmt() {
        return givePointAmt;
    }

    public void setGivePointAmt(double givePointAmt) {
        this.givePointAmt = givePointAmt;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
