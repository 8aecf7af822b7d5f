/*
 * Pairs a refund reason text with a selection flag that starts false. The accessors isSelect() and
 * setSelect() expose the flag as the bean property "select", not "isSelect".
 */
package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;

public class ReasonBean implements Serializable {
    private String reason;
    private boolean isSelect;

    public String getReason() {
        return reason;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
