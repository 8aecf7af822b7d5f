/*
 * Carries four int counters with plain getters and setters, and each one defaults to 0 when not
 * set. Nothing in the class links allCount to advanceCount, cartCount or onkeyTakeCount, so any
 * sum or check between them is up to the caller.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

public class ReserveCountBean implements Serializable {

    private int advanceCount;
    private int allCount;
    private int cartCount;
    private int onkeyTakeCount;

    public int getAdvanceCount() {
        return advanceCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getCartCount() {
        return cartCount;
    }

    public int getOnkeyTakeCount() {
        return onkeyTakeCount;
    }

    public void setAdvanceCount(int advanceCount) {
        this.advanceCount = advanceCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setOnkeyTakeCount(int onkeyTakeCount) {
        this.onkeyTakeCount = onkeyTakeCount;
    }
}
