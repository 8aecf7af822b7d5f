/*
 * Holds a page of EsOrderVOS entries with a separate total count.
 */
package com.example.cyymall.nets.responseBean;

import java.util.List;

public class WaitEvaluateOrderBean {
    public List<EsOrderVOS> esOrderVOS;
    /**
     * Public fields, so direct writes bypass the setters; total comes from the reply and need not
     * equal the list size.
     */
    public int total;

    public List<EsOrderVOS> getEsOrderVOS() {
        return this.esOrderVOS;
    }

    public int getTotal() {
        return this.total;
    }

    public void setEsOrderVOS(List<EsOrderVOS> esOrderVOS) {
        this.esOrderVOS = esOrderVOS;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
