/*
 * Holds one site entry as serializable mutable state. Its ten private fields are each read and
 * written through their own accessor with no checks, and the class declares no toString, equals or
 * hashCode, so equality is identity.
 */
package com.example.cyymall.nets.responseBean.store;

import java.io.Serializable;

public class SiteBean implements Serializable {

    /**
     * An int, so the id range stops at 2147483647, narrower than the long id in ShopListBean; the
     * value reads 0 until setId is called.
     */
    private int id;
    private String siteName;
    private String status;
    /**
     * Although its name starts with is, this field is a String reached through getIsDelete and
     * setIsDelete, so callers must compare text instead of testing a boolean.
     */
    private String isDelete;
    private String desc;
    /**
     * cutOffAt and deliveryTime are held as text, so any time comparison or arithmetic needs the
     * caller to parse them first, and null means never set.
     */
    private String cutOffAt;
    private String deliveryTime;
    private String businessPerson;
    private String distributionMode;
    /**
     * Defaults to false and changes only through setSelect, which is read back by isSelect.
     */
    private boolean select;

    public String getBusinessPerson() {
        return businessPerson;
    }

    public String getCutOffAt() {
        return cutOffAt;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getDistributionMode() {
        return distributionMode;
    }

    public int getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setBusinessPerson(String businessPerson) {
        this.businessPerson = businessPerson;
    }

    public void setCutOffAt(String cutOffAt) {
        this.cutOffAt = cutOffAt;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistributionMode(String distributionMode) {
        this.distributionMode = distributionMode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
