/*
 * Gson-mapped property group: a property name plus a list of entries, each carrying property,
 * parent-property and value ids, names, remarks, ordering numbers and flags. Only getters are
 * declared, so Gson fills the private fields by reflection using the SerializedName keys.
 */
package com.example.cyymall.nets.retrofit.bean.commodity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the whole group can go through Java serialization.
 */
public class PropertyBean implements Serializable {
    @SerializedName("propertyName")
    private String propertyName;
    @SerializedName("propertySearchVOList")
    private List<PropertySearchVOList> propertySearchVOList;

    /**
     * Must implement Serializable as well: otherwise serializing a PropertyBean whose list is
     * non-empty fails with NotSerializableException.
     */
    public static class PropertySearchVOList implements Serializable {
        /**
         * Numeric fields are Integer wrappers, so an absent or null JSON value stays null.
         * Assigning one to an int unboxes it and throws NullPointerException.
         */
        @SerializedName("orderNo")
        private Integer orderNo;
        @SerializedName("propertyId")
        private Integer propertyId;
        @SerializedName("propertyName")
        private String propertyName;
        /**
         * The parent fields repeat the parent property's data on each entry, so an entry can be
         * shown without looking up its parent.
         */
        @SerializedName("propertyParentId")
        private Integer propertyParentId;
        @SerializedName("propertyParentName")
        private String propertyParentName;
        @SerializedName("propertyParentRemark")
        private String propertyParentRemark;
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
         * orderNo and propertyValueOrder are separate keys in the JSON; each getter returns only
         * its own field.
         */
        @SerializedName("propertyValueOrder")
        private Integer propertyValueOrder;
        @SerializedName("propertyValueShowFlag")
        private Integer propertyValueShowFlag;
        @SerializedName("remarkFlag")
        private Integer remarkFlag;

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
    }

    /**
     * This is the group's own name; each entry also carries its own propertyName.
     */
    public String getPropertyName() {
        return this.propertyName;
    }

    public List<PropertySearchVOList> getPropertySearchVOList() {
        return this.propertySearchVOList;
    }
}
