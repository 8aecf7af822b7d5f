/*
 * Holds the detail of one property value: its id, the property it belongs to, its display text,
 * show flag and order, and audit fields for creation, update and deletion. Accessors are plain
 * pass-throughs, and toString lists every field except propertyName.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * 属性详情
 */

public class PropertyValueDetailBean implements Serializable {
    //    名称	类型	描述
//    id	int	id
//    propId	int	属性id
//    propVal	String	属性值名称
//    showFlag	int	是否展示
//    orderNo	int	序号
//    createAt	String	创建时间
//    createBy	String	创建人
//    updateAt	String	修改时间
//    updateBy	String	修改人
//    delFlag	String	删除标识
//    remark	String	备注
    private String updateBy;
    private String updateAt;
    /**
     * id, showFlag, propId and orderNo are ints that default to 0 when unset, while the audit
     * times and delFlag are Strings that default to null.
     */
    private int id;
    private int showFlag;
    private int propId;
    /**
     * delFlag is a String, not a boolean or int, so checks against it compare text.
     */
    private String delFlag;
    private String propVal;
    private String remark;
    private String createAt;
    private String createBy;
    private int orderNo;
    /**
     * propertyName is the one field beyond the table above and the one field toString leaves out,
     * so it never shows in that text.
     */
    private String propertyName;

    public String getCreateAt() {
        return createAt;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public int getId() {
        return id;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public int getPropId() {
        return propId;
    }

    public String getPropVal() {
        return propVal;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getRemark() {
        return remark;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setPropId(int propId) {
        this.propId = propId;
    }

    public void setPropVal(String propVal) {
        this.propVal = propVal;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Builds the text by concatenation, so a null String appears as the word null inside quotes: a
     * bean with id 3 and no propVal yields id=3 and propVal='null'.
     */
    @Override
    public String toString() {
        return "PropertyValueDetailBean{" +
                "id=" + id +
                ", propId=" + propId +
                ", propVal='" + propVal + '\'' +
                ", showFlag=" + showFlag +
                ", orderNo=" + orderNo +
                ", createAt='" + createAt + '\'' +
                ", createBy='" + createBy + '\'' +
                ", updateAt='" + updateAt + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
