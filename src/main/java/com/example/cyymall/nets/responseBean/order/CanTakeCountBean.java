/*
 * Holds four int counters with plain getters and setters. Each is 0 until set, so a missing value
 * cannot be told apart from a real zero.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

public class CanTakeCountBean implements Serializable {
    /**
     * outStockCount :  欠货
     * allCount :       总计
     * orderTakeCount : 取货申请中
     * canTakeCount :   可取货
     */

    private int outStockCount;
    /**
     * Nothing in this class links allCount to the other three counters, so any sum or consistency
     * check falls to the caller.
     */
    private int allCount;
    private int orderTakeCount;
    private int canTakeCount;

    public int getOutStockCount() {
        return outStockCount;
    }

    public void setOutStockCount(int outStockCount) {
        this.outStockCount = outStockCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getOrderTakeCount() {
        return orderTakeCount;
    }

    public void setOrderTakeCount(int orderTakeCount) {
        this.orderTakeCount = orderTakeCount;
    }

    public int getCanTakeCount() {
        return canTakeCount;
    }

    public void setCanTakeCount(int canTakeCount) {
        this.canTakeCount = canTakeCount;
    }


}
