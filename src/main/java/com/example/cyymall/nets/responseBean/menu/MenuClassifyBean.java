/*
 * Holds one classification with its name, sort value, status, and creation and update audit
 * strings. Plain accessors store and return each value unchanged.
 */
package com.example.cyymall.nets.responseBean.menu;

import java.io.Serializable;

public class MenuClassifyBean implements Serializable {

    private String classifyName;
    /**
     * An int with no ordering logic here; any entry whose value was never set reads 0.
     */
    private int classifySort;
    /**
     * Kept as arbitrary text; nothing here restricts it to a fixed set of values.
     */
    private String classifyStatus;
    private String createBy;
    private String createTime;
    /**
     * A long id that defaults to 0, which cannot be told apart from an explicit zero.
     */
    private long id;
    private String updateBy;
    private String updateTime;

    public String getClassifyName() {
        return classifyName;
    }

    public int getClassifySort() {
        return classifySort;
    }

    public String getClassifyStatus() {
        return classifyStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setClassifySort(int classifySort) {
        this.classifySort = classifySort;
    }

    public void setClassifyStatus(String classifyStatus) {
        this.classifyStatus = classifyStatus;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
