/*
 * Holds a JSON reply about submitted shop records, which Gson maps into two top-level Boolean
 * flags and a list of ShopSubmitList entries. Each entry carries one record's contact, delivery
 * address, logo and verification fields as plain strings. Gson fills the fields through the
 * @SerializedName keys, and callers read them back through the getters; nothing here parses or
 * checks the values. Both the outer class and the nested class are Serializable, so a whole reply,
 * list included, can go through Java serialization as long as the list implementation is itself
 * serializable.
 */
package com.example.cyymall.nets.responseBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopSubmitData implements Serializable {

    /**
     * Boxed Boolean rather than boolean, so a key missing from the JSON leaves null; unboxing it
     * in a condition throws NullPointerException, so compare with Boolean.TRUE.equals instead.
     */
    @SerializedName("commitFlag")
    private Boolean commitFlag;
    @SerializedName("flag")
    private Boolean flag;
    /**
     * Null when the reply has no list key; Gson builds an ArrayList when the key is present, so an
     * empty JSON array yields an empty list, not null.
     */
    @SerializedName("list")
    private List<ShopSubmitList> list;

    /**
     * Static nested, so Gson can create it without an outer instance, and Serializable because it
     * is written out inside the outer list during serialization.
     */
    public static class ShopSubmitList implements Serializable {
        @SerializedName("applyPhone")
        private String applyPhone;
        @SerializedName("contractName")
        private String contractName;
        @SerializedName("contractPhone")
        private String contractPhone;
        @SerializedName("createTime")
        private String createTime;
        /**
         * The address is split into area, city, province and detail parts, each mapped to its own
         * key, so a caller showing a full address joins them itself.
         */
        @SerializedName("deliveryAddressArea")
        private String deliveryAddressArea;
        @SerializedName("deliveryAddressCity")
        private String deliveryAddressCity;
        @SerializedName("deliveryAddressDetail")
        private String deliveryAddressDetail;
        @SerializedName("deliveryAddressProvince")
        private String deliveryAddressProvince;
        @SerializedName("shopLogo")
        private String shopLogo;
        @SerializedName("updateMsg")
        private String updateMsg;
        /**
         * Times and statuses such as createTime, verifyAt and verifyStatus arrive as raw strings;
         * any parsing or comparison is left to callers.
         */
        @SerializedName("verifyAt")
        private String verifyAt;
        @SerializedName("verifyStatus")
        private String verifyStatus;

        public String getApplyPhone() {
            return this.applyPhone;
        }

        public String getContractName() {
            return this.contractName;
        }

        public String getContractPhone() {
            return this.contractPhone;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getDeliveryAddressArea() {
            return this.deliveryAddressArea;
        }

        public String getDeliveryAddressCity() {
            return this.deliveryAddressCity;
        }

        public String getDeliveryAddressDetail() {
            return this.deliveryAddressDetail;
        }

        public String getDeliveryAddressProvince() {
            return this.deliveryAddressProvince;
        }

        public String getShopLogo() {
            return this.shopLogo;
        }

        public String getUpdateMsg() {
            return this.updateMsg;
        }

        public String getVerifyAt() {
            return this.verifyAt;
        }

        public String getVerifyStatus() {
            return this.verifyStatus;
        }

        public void setApplyPhone(String applyPhone) {
            this.applyPhone = applyPhone;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public void setContractPhone(String contractPhone) {
            this.contractPhone = contractPhone;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryAddressArea(String deliveryAddressArea) {
            this.deliveryAddressArea = deliveryAddressArea;
        }

        public void setDeliveryAddressCity(String deliveryAddressCity) {
            this.deliveryAddressCity = deliveryAddressCity;
        }

        public void setDeliveryAddressDetail(String deliveryAddressDetail) {
            this.deliveryAddressDetail = deliveryAddressDetail;
        }

        public void setDeliveryAddressProvince(String deliveryAddressProvince) {
            this.deliveryAddressProvince = deliveryAddressProvince;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public void setUpdateMsg(String updateMsg) {
            this.updateMsg = updateMsg;
        }

        public void setVerifyAt(String verifyAt) {
            this.verifyAt = verifyAt;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }
    }

    public Boolean getCommitFlag() {
        return this.commitFlag;
    }

    public Boolean getFlag() {
        return this.flag;
    }

    public List<ShopSubmitList> getList() {
        return this.list;
    }

    public void setCommitFlag(Boolean commitFlag) {
        this.commitFlag = commitFlag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public void setList(List<ShopSubmitList> list) {
        this.list = list;
    }
}
