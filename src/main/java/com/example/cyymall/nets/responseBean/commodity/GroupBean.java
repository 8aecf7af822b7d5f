/*
 * Holds one group entry as plain fields: names, numeric type codes, shop and site ids, a sort
 * order and a selection flag, all through plain getters and setters. It keeps Object's equals and
 * hashCode, so instances compare by reference.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

public class GroupBean implements Serializable {
    private  String groupName;
    private  String alias;
    private  int groupType;
    private  int shopId;
    private  int siteId;
    private  int id;
    /**
     * type and groupType are separate ints with independent setters; nothing here keeps them in
     * step.
     */
    private  int type;
    private  int sort;
    /**
     * The field is isSelect but its accessors are isSelect() and setSelect(boolean); setSelect
     * assigns without this. because its parameter name select differs from the field name.
     */
    private  boolean isSelect;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
