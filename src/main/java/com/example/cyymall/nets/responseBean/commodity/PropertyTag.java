/*
 * Describes one property tag of a commodity, joining a parent property, the property itself and
 * one chosen value. Each of these carries its names, remarks, show flags, statuses and sort
 * orders, and the tag also holds a colour and a type. Each field has a Gson @SerializedName equal
 * to its own name, so the JSON key stays fixed even if a Java field is renamed, as long as the
 * annotation text is kept. All numeric fields are boxed Integers, so a key absent from the JSON
 * leaves null rather than 0. Accessors pass values through unchanged, and toString prints a
 * summary of six fields.
 */
package com.example.cyymall.nets.responseBean.commodity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PropertyTag implements Serializable {
    @SerializedName("orderNo")
    private Integer orderNo;
    @SerializedName("propertyId")
    private Integer propertyId;
    @SerializedName("propertyName")
    private String propertyName;
    @SerializedName("propertyParentId")
    private Integer propertyParentId;
    @SerializedName("propertyParentName")
    private String propertyParentName;
    @SerializedName("propertyParentRemark")
    private String propertyParentRemark;
    /**
     * Show flags and statuses are Integers, not booleans, so callers test them against numbers and
     * must handle null before comparing.
     */
    @SerializedName("propertyParentShowFlag")
    private Integer propertyParentShowFlag;
    @SerializedName("propertyParentStatus")
    private Integer propertyParentStatus;
    @SerializedName("propertyRemark")
    private String propertyRemark;
    @SerializedName("propertyShowFlag")
    private Integer propertyShowFlag;
    @SerializedName("propertyStatus")
    private Integer propertyStatus;
    @SerializedName("propertyValueId")
    private Integer propertyValueId;
    @SerializedName("propertyValueName")
    private String propertyValueName;
    /**
     * propertyValueOrder and orderNo are separate sort keys; nothing in this class sorts by
     * either.
     */
    @SerializedName("propertyValueOrder")
    private Integer propertyValueOrder;
    @SerializedName("propertyValueShowFlag")
    private Integer propertyValueShowFlag;
    @SerializedName("remarkFlag")
    private Integer remarkFlag;
    /**
     * tagColor is kept as the raw String from the data; nothing here parses or validates it as a
     * colour.
     */
    @SerializedName("tagColor")
    private String tagColor;
    @SerializedName("tagType")
    private Integer tagType;

    /**
     * Integer getters may return null, and assigning the result straight to an int unboxes it and
     * throws NullPointerException when the key was missing.
     */
    public Integer getOrderNo() {
        return this.orderNo;
    }

    public Integer getPropertyId() {
        return this.propertyId;
    }

    public String getPropertyName() {
        return this.propertyName;
    }

    public Integer getPropertyParentId() {
        return this.propertyParentId;
    }

    public String getPropertyParentName() {
        return this.propertyParentName;
    }

    public String getPropertyParentRemark() {
        return this.propertyParentRemark;
    }

    public Integer getPropertyParentShowFlag() {
        return this.propertyParentShowFlag;
    }

    public Integer getPropertyParentStatus() {
        return this.propertyParentStatus;
    }

    public String getPropertyRemark() {
        return this.propertyRemark;
    }

    public Integer getPropertyShowFlag() {
        return this.propertyShowFlag;
    }

    public Integer getPropertyStatus() {
        return this.propertyStatus;
    }

    public Integer getPropertyValueId() {
        return this.propertyValueId;
    }

    public String getPropertyValueName() {
        return this.propertyValueName;
    }

    public Integer getPropertyValueOrder() {
        return this.propertyValueOrder;
    }

    public Integer getPropertyValueShowFlag() {
        return this.propertyValueShowFlag;
    }

    public Integer getRemarkFlag() {
        return this.remarkFlag;
    }

    public String getTagColor() {
        return this.tagColor;
    }

    public Integer getTagType() {
        return this.tagType;
    }

    /**
     * Setters accept null for any field, and the getters and toString then pass it on unchanged.
     */
    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setPropertyParentId(Integer propertyParentId) {
        this.propertyParentId = propertyParentId;
    }

    public void setPropertyParentName(String propertyParentName) {
        this.propertyParentName = propertyParentName;
    }

    public void setPropertyParentRemark(String propertyParentRemark) {
        this.propertyParentRemark = propertyParentRemark;
    }

    public void setPropertyParentShowFlag(Integer propertyParentShowFlag) {
        this.propertyParentShowFlag = propertyParentShowFlag;
    }

    public void setPropertyParentStatus(Integer propertyParentStatus) {
        this.propertyParentStatus = propertyParentStatus;
    }

    public void setPropertyRemark(String propertyRemark) {
        this.propertyRemark = propertyRemark;
    }

    public void setPropertyShowFlag(Integer propertyShowFlag) {
        this.propertyShowFlag = propertyShowFlag;
    }

    public void setPropertyStatus(Integer propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public void setPropertyValueId(Integer propertyValueId) {
        this.propertyValueId = propertyValueId;
    }

    public void setPropertyValueName(String propertyValueName) {
        this.propertyValueName = propertyValueName;
    }

    public void setPropertyValueOrder(Integer propertyValueOrder) {
        this.propertyValueOrder = propertyValueOrder;
    }

    public void setPropertyValueShowFlag(Integer propertyValueShowFlag) {
        this.propertyValueShowFlag = propertyValueShowFlag;
    }

    public void setRemarkFlag(Integer remarkFlag) {
        this.remarkFlag = remarkFlag;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagType(Integer tagType) {
        this.tagType = tagType;
    }

    /**
     * Prints only propertyId, propertyValueId, propertyName, propertyValueName (under the label
     * propertyValue), tagColor and tagType, leaving out the parent fields, flags, statuses and
     * orders. String concatenation turns a null into the text null, so with propertyId 5 and
     * tagColor unset the output holds propertyId=5 and tagColor='null'.
     */
    @Override
    public String toString() {
        return "PropertyTag{" +
                "propertyId=" + propertyId +
                ", propertyValueId=" + propertyValueId +
                ", propertyName='" + propertyName + '\'' +
                ", propertyValue='" + propertyValueName + '\'' +
                ", tagColor='" + tagColor + '\'' +
                ", tagType=" + tagType +
                '}';
    }
}
