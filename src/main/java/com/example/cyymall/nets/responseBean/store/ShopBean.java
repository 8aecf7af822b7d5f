/*
 * Holds one shop record as plain mutable state. Each private field is read and written only
 * through its own getter and setter, with no validation, conversion or derived values.
 * Coordinates, times and status values stay as the text that was set, so any parsing or comparison
 * falls to the caller. Beyond the accessors, the only behaviour is toString, which joins most
 * fields into one line. The class implements Serializable with no declared serialVersionUID, so
 * the runtime computes one from the shape of the class.
 */
package com.example.cyymall.nets.responseBean.store;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, adding, removing or retyping a field changes the computed
 * identifier, and bytes written before the change fail to deserialize with an
 * InvalidClassException. No equals or hashCode is declared, so two instances holding identical
 * values are still different objects to collections and comparisons.
 */
public class ShopBean implements Serializable {

    /**
     * Every String field starts as null and stays null until its setter is called. The accessors
     * pass null straight through, so callers must check before dereferencing.
     */
    private String allocApprover;
    private String allocApproverDesc;
    private String lastOrderAt;
    private String verifyOkTime;
    private String note;
    private String status;
    private String deliverGuide;
    private String deliveryAddressProvince;
    private String deliveryAddressCity;
    private String deliveryAddressArea;
    private String deliveryAddressDetail;
    /**
     * Longitude and latitude are held as Strings rather than numbers, so a value such as "120.5"
     * must be parsed by the caller before any numeric use, and a malformed value only shows up at
     * that point.
     */
    private String deliveryLongitude;
    private String deliveryLatitude;
    private String locationPhoto;
    private String shopBusinessLicense;
    private String shopLogo;
    private String referencePhone;
    private String businessMgName;
    private String businessMgPhone;
    private String businessMgId;
    private String afsMgId;
    private String tenantId;
    private String tenantName;
    /**
     * As a primitive this flag defaults to false, so a record where it was never set cannot be
     * told apart from one explicitly set to false.
     */
    private boolean tenantMainFlag;
    private String shopName;
    /**
     * Held as an int, so ids above 2147483647 cannot be stored here; ShopListBean in this package
     * holds its id as a long.
     */
    private int id;
    /**
     * Defaults to false and changes only through setSelect. It has only the is-prefixed reader
     * isSelect, with no getSelect form.
     */
    private boolean select;
    private String shopProvince;
    private String shopCity;
    private String shopArea;
    private String shopDetail;
    private String shopLongitude;
    private String shopLatitude;
    private String contractPhone;
    private String contractName;

    public String getAfsMgId() {
        return afsMgId;
    }

    public String getAllocApprover() {
        return allocApprover;
    }

    public String getAllocApproverDesc() {
        return allocApproverDesc;
    }

    public String getBusinessMgId() {
        return businessMgId;
    }

    public String getBusinessMgName() {
        return businessMgName;
    }

    public String getBusinessMgPhone() {
        return businessMgPhone;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public String getDeliverGuide() {
        return deliverGuide;
    }

    public String getDeliveryAddressArea() {
        return deliveryAddressArea;
    }

    public String getDeliveryAddressCity() {
        return deliveryAddressCity;
    }

    public String getDeliveryAddressDetail() {
        return deliveryAddressDetail;
    }

    public String getDeliveryAddressProvince() {
        return deliveryAddressProvince;
    }

    public String getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public String getDeliveryLongitude() {
        return deliveryLongitude;
    }

    /**
     * Returns 0 when setId was never called, because that is the int default, so 0 also stands for
     * an unset id.
     */
    public int getId() {
        return id;
    }

    public String getLastOrderAt() {
        return lastOrderAt;
    }

    public String getLocationPhoto() {
        return locationPhoto;
    }

    public String getNote() {
        return note;
    }

    public String getReferencePhone() {
        return referencePhone;
    }

    public String getShopArea() {
        return shopArea;
    }

    public String getShopBusinessLicense() {
        return shopBusinessLicense;
    }

    public String getShopCity() {
        return shopCity;
    }

    public String getShopDetail() {
        return shopDetail;
    }

    public String getShopLatitude() {
        return shopLatitude;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopProvince() {
        return shopProvince;
    }

    public String getStatus() {
        return status;
    }

    public String getTenantId() {
        return tenantId;
    }

    /**
     * Reads the same field as isTenantMainFlag, so both accessors always return the same value.
     */
    public boolean getTenantMainFlag() {
        return tenantMainFlag;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getVerifyOkTime() {
        return verifyOkTime;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Second reader for tenantMainFlag. The is prefix is the JavaBeans form for booleans, while
     * getTenantMainFlag serves callers that use the get prefix; setTenantMainFlag feeds both.
     */
    public boolean isTenantMainFlag() {
        return tenantMainFlag;
    }

    public void setAfsMgId(String afsMgId) {
        this.afsMgId = afsMgId;
    }

    public void setAllocApprover(String allocApprover) {
        this.allocApprover = allocApprover;
    }

    public void setAllocApproverDesc(String allocApproverDesc) {
        this.allocApproverDesc = allocApproverDesc;
    }

    public void setBusinessMgId(String businessMgId) {
        this.businessMgId = businessMgId;
    }

    public void setBusinessMgName(String businessMgName) {
        this.businessMgName = businessMgName;
    }

    public void setBusinessMgPhone(String businessMgPhone) {
        this.businessMgPhone = businessMgPhone;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public void setDeliverGuide(String deliverGuide) {
        this.deliverGuide = deliverGuide;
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

    public void setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    public void setDeliveryLongitude(String deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }

    /**
     * Takes an int, so a long id, such as one from ShopListBean.getId, must be cast down first,
     * and values outside the int range wrap around without any error.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLastOrderAt(String lastOrderAt) {
        this.lastOrderAt = lastOrderAt;
    }

    public void setLocationPhoto(String locationPhoto) {
        this.locationPhoto = locationPhoto;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setReferencePhone(String referencePhone) {
        this.referencePhone = referencePhone;
    }

    /**
     * The only place select is written, so it reflects the last call and is false before any call.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShopArea(String shopArea) {
        this.shopArea = shopArea;
    }

    public void setShopBusinessLicense(String shopBusinessLicense) {
        this.shopBusinessLicense = shopBusinessLicense;
    }

    public void setShopCity(String shopCity) {
        this.shopCity = shopCity;
    }

    public void setShopDetail(String shopDetail) {
        this.shopDetail = shopDetail;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopProvince(String shopProvince) {
        this.shopProvince = shopProvince;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Sets the single field read by both getTenantMainFlag and isTenantMainFlag.
     */
    public void setTenantMainFlag(boolean tenantMainFlag) {
        this.tenantMainFlag = tenantMainFlag;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setVerifyOkTime(String verifyOkTime) {
        this.verifyOkTime = verifyOkTime;
    }

    /**
     * Builds the text by string concatenation in a fixed order starting with id. String fields are
     * wrapped in single quotes and print as 'null' when unset, while id, tenantMainFlag and select
     * print bare. For example, with only id 5 and shopName "A" set, the output begins
     * ShopBean{id=5, tenantId='null', tenantName='null', shopName='A'. The fields deliverGuide,
     * locationPhoto and afsMgId are not included, so they never appear in this output.
     */
    @Override
    public String toString() {
        return "ShopBean{" +
                "id=" + id +
                ", tenantId='" + tenantId + '\'' +
                ", tenantName='" + tenantName + '\'' +
                ", shopName='" + shopName + '\'' +
                ", shopProvince='" + shopProvince + '\'' +
                ", shopCity='" + shopCity + '\'' +
                ", shopArea='" + shopArea + '\'' +
                ", shopDetail='" + shopDetail + '\'' +
                ", shopLongitude='" + shopLongitude + '\'' +
                ", shopLatitude='" + shopLatitude + '\'' +
                ", contractPhone='" + contractPhone + '\'' +
                ", contractName='" + contractName + '\'' +
                ", referencePhone='" + referencePhone + '\'' +
                ", businessMgName='" + businessMgName + '\'' +
                ", businessMgPhone='" + businessMgPhone + '\'' +
                ", businessMgId='" + businessMgId + '\'' +
                ", shopBusinessLicense='" + shopBusinessLicense + '\'' +
                ", shopLogo='" + shopLogo + '\'' +
                ", deliveryAddressProvince='" + deliveryAddressProvince + '\'' +
                ", deliveryAddressCity='" + deliveryAddressCity + '\'' +
                ", deliveryAddressArea='" + deliveryAddressArea + '\'' +
                ", deliveryAddressDetail='" + deliveryAddressDetail + '\'' +
                ", deliveryLongitude='" + deliveryLongitude + '\'' +
                ", deliveryLatitude='" + deliveryLatitude + '\'' +
                ", note='" + note + '\'' +
                ", verifyOkTime='" + verifyOkTime + '\'' +
                ", lastOrderAt='" + lastOrderAt + '\'' +
                ", allocApprover='" + allocApprover + '\'' +
                ", allocApproverDesc='" + allocApproverDesc + '\'' +
                ", tenantMainFlag=" + tenantMainFlag +
                ", status='" + status + '\'' +
                ", select=" + select +
                '}';
    }

}
