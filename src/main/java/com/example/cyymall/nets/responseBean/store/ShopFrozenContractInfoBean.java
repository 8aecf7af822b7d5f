/*
 * Carries five text values as a plain serializable holder. Each value has a matching getter and
 * setter with no checks, and toString prints all five in declaration order.
 */
package com.example.cyymall.nets.responseBean.store;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, any change to these fields changes the computed identifier,
 * and previously serialized copies then fail to load.
 */
public class ShopFrozenContractInfoBean implements Serializable {

    /**
     * All five fields start as null, and toString below prints an unset one inside its quotes, for
     * example dayMsg='null'.
     */
    private String dayMsg;
    private String businessName;
    private String businessPhone;
    private String businessEwm;
    private String businessTx;

    public String getBusinessEwm() {
        return businessEwm;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getBusinessTx() {
        return businessTx;
    }

    public String getDayMsg() {
        return dayMsg;
    }

    public void setBusinessEwm(String businessEwm) {
        this.businessEwm = businessEwm;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public void setBusinessTx(String businessTx) {
        this.businessTx = businessTx;
    }

    public void setDayMsg(String dayMsg) {
        this.dayMsg = dayMsg;
    }

    @Override
    public String toString() {
        return "ShopFrozenContractInfoBean{" +
                "dayMsg='" + dayMsg + '\'' +
                ", businessName='" + businessName + '\'' +
                ", businessPhone='" + businessPhone + '\'' +
                ", businessEwm='" + businessEwm + '\'' +
                ", businessTx='" + businessTx + '\'' +
                '}';
    }
}
