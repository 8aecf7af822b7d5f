/*
 * Plain holder for one menu entry with string labels and int id, orderNo and skuNum. Setters store
 * values unchecked and getters return them unchanged.
 */
package com.example.cyymall.nets.responseBean.menu;

import java.io.Serializable;

public class MenuBean implements Serializable {

    private String alias;
    private String groupName;
    private int id;
    /**
     * Only stored; nothing here sorts by it. When unset it reads 0, like id and skuNum.
     */
    private int orderNo;
    private String remark;
    /**
     * An int count that accepts any value, including negatives, since the setter performs no
     * check.
     */
    private int skuNum;
    private String title;

    public String getAlias() {
        return alias;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getId() {
        return id;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public String getTitle() {
        return title;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
