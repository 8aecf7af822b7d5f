/*
 * Pairs one EvaluateTypeAndLevelBean with an int position, both set by the only constructor and
 * replaceable through setters; it holds no other state.
 */
package com.example.cyymall.nets.responseBean;

public class EvaluateTypeEventBean {

    private EvaluateTypeAndLevelBean evaluateTypeAndLevelBean;
    /**
     * Stored as given with no range check, so a negative or out-of-range index passes through
     * unchanged.
     */
    private int position;

    public EvaluateTypeEventBean(EvaluateTypeAndLevelBean evaluateTypeAndLevelBean, int position) {
        this.evaluateTypeAndLevelBean = evaluateTypeAndLevelBean;
        this.position = position;
    }

    public EvaluateTypeAndLevelBean getEvaluateTypeAndLevelBean() {
        return evaluateTypeAndLevelBean;
    }

    public int getPosition() {
        return position;
    }

    public void setEvaluateTypeAndLevelBean(EvaluateTypeAndLevelBean evaluateTypeAndLevelBean) {
        this.evaluateTypeAndLevelBean = evaluateTypeAndLevelBean;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
