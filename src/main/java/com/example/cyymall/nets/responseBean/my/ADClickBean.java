/*
 * Pairs an int adId with a userBehavior string. If never set, adId is 0 and userBehavior is null.
 */
package com.example.cyymall.nets.responseBean.my;

import java.io.Serializable;

public class ADClickBean implements Serializable {

    private int adId;
    private String userBehavior;

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getUserBehavior() {
        return userBehavior;
    }

    public void setUserBehavior(String userBehavior) {
        this.userBehavior = userBehavior;
    }
}
