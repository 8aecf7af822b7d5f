/*
 * Holds one evaluation type-and-level record plus a local isSpu flag. Every String getter returns
 * "" in place of null, so text fields can be shown or concatenated without null checks. The int
 * fields read 0 when unset, and the list is returned as stored. Unlike most beans beside it, it is
 * not Serializable.
 */
package com.example.cyymall.nets.responseBean;

import java.util.List;

public class EvaluateTypeAndLevelBean {

    private int createBy;
    private String createTime;
    private String evaluateLevel;
    private String evaluateType;
    private int id;
    private String quickEvaluateContent;
    /**
     * Typed List<?>, so elements can only be read as Object; the getter hands back this same
     * reference, which may be null.
     */
    private List<?> quickEvaluateSetVOS;
    private String skuPhrase;
    private String updateTime;
    // 是否是商品
    private boolean isSpu;

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        // Null maps to "": after setCreateTime(null), getCreateTime() returns "" rather than null,
        // and the same pattern covers every String getter in this class.
        return createTime == null ? "" : createTime;
    }

    public String getEvaluateLevel() {
        return evaluateLevel == null ? "" : evaluateLevel;
    }

    public String getEvaluateType() {
        return evaluateType == null ? "" : evaluateType;
    }

    public int getId() {
        return id;
    }

    public String getQuickEvaluateContent() {
        return quickEvaluateContent == null ? "" : quickEvaluateContent;
    }

    public List<?> getQuickEvaluateSetVOS() {
        return quickEvaluateSetVOS;
    }

    public String getSkuPhrase() {
        return skuPhrase == null ? "" : skuPhrase;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    /**
     * The field isSpu is read with isSpu() and written with setSpu(boolean), the JavaBean style
     * for booleans; it defaults to false.
     */
    public boolean isSpu() {
        return isSpu;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEvaluateLevel(String evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public void setEvaluateType(String evaluateType) {
        this.evaluateType = evaluateType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuickEvaluateContent(String quickEvaluateContent) {
        this.quickEvaluateContent = quickEvaluateContent;
    }

    public void setQuickEvaluateSetVOS(List<?> quickEvaluateSetVOS) {
        this.quickEvaluateSetVOS = quickEvaluateSetVOS;
    }

    public void setSkuPhrase(String skuPhrase) {
        this.skuPhrase = skuPhrase;
    }

    public void setSpu(boolean spu) {
        isSpu = spu;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
