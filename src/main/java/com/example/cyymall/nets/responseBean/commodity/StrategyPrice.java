package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * 策略价格
 */
public class StrategyPrice implements Serializable {
    private Integer strategyId;
    private double price;

    public Integer getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Integer strategyId) {
        this.strategyId = strategyId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
