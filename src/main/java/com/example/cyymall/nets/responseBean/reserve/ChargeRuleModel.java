/*
 * Holds two parallel groups of settings, big and small, each made of an int amount, a String
 * config and an int limit amount, all with plain accessors.
 */
package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

public class ChargeRuleModel implements Serializable {

    /**
     * Amounts are whole ints that default to 0. Nothing here relates an amount to its limit or
     * checks that either is non-negative, so a limit below its amount is stored as given.
     */
    private int bigAmt;
    private String bigConfig;
    private int bigLimitAmt;
    private int smallAmt;
    private String smallConfig;
    private int smallLimitAmt;

    public int getBigAmt() {
        return bigAmt;
    }

    public String getBigConfig() {
        return bigConfig;
    }

    public int getBigLimitAmt() {
        return bigLimitAmt;
    }

    public int getSmallAmt() {
        return smallAmt;
    }

    public String getSmallConfig() {
        return smallConfig;
    }

    public int getSmallLimitAmt() {
        return smallLimitAmt;
    }

    public void setBigAmt(int bigAmt) {
        this.bigAmt = bigAmt;
    }

    public void setBigConfig(String bigConfig) {
        this.bigConfig = bigConfig;
    }

    public void setBigLimitAmt(int bigLimitAmt) {
        this.bigLimitAmt = bigLimitAmt;
    }

    public void setSmallAmt(int smallAmt) {
        this.smallAmt = smallAmt;
    }

    public void setSmallConfig(String smallConfig) {
        this.smallConfig = smallConfig;
    }

    public void setSmallLimitAmt(int smallLimitAmt) {
        this.smallLimitAmt = smallLimitAmt;
    }
}
