/*
 * Query values for reviews filtered by evaluation type, evaluation level and SKU code, all passed
 * to the constructor. Each getter replaces null with an empty string, so a caller that passes null
 * for a filter reads it back as empty.
 */
package com.example.cyymall.nets.requestBean;

public class EvaluateTypeAndLevelQeq {

    private String evaluateType;
    private String evaluateLevel;
    private String skuCode;

    public EvaluateTypeAndLevelQeq(String evaluateType, String evaluateLevel, String skuCode) {
        this.evaluateType = evaluateType;
        this.evaluateLevel = evaluateLevel;
        this.skuCode = skuCode;
    }

    public String getEvaluateLevel() {
        return evaluateLevel == null ? "" :evaluateLevel;
    }

    public String getEvaluateType() {
        return evaluateType == null ? "" : evaluateType;
    }

    public String getSkuCode() {
        return skuCode == null ? "" : skuCode;
    }

    public void setEvaluateLevel(String evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public void setEvaluateType(String evaluateType) {
        this.evaluateType = evaluateType;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
