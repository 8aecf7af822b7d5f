/*
 * A Serializable bean holding a shop's full detail record: contact name and phones, shop name,
 * logo, license, photos and channel, a shop address and location, a separate delivery address and
 * location, and an int id. Setters store values as given and getters return them unchanged, so an
 * unset string comes back null and an unset id comes back 0. Nothing here checks or parses values,
 * and coordinates, phones and image references all stay plain strings.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through Java serialization, for example via
 * Bundle.putSerializable. Every field is a String or an int, so each one serializes with no extra
 * types.
 */
public class ShopDetailReq implements Serializable {
    private String contractName;
    private String contractLoginPhone;
    /**
     * The delivery address is kept in four parts: province, city, area and detail. Its fields are
     * spread through the class rather than grouped, and the shop address likewise has its own
     * province, city and area fields.
     */
    private String deliveryAddressArea;
    /**
     * The shop coordinates are strings, so any numeric check or conversion has to happen where
     * they are used. The same holds for the deliveryLatitude and deliveryLongitude pair.
     */
    private String shopLatitude;
    private String shopLongitude;
    private String contractPhone;
    private String shopCity;
    /**
     * shopLogo and shopLogoUpload are two separate string fields. Nothing here copies one into the
     * other, so each must be set on its own.
     */
    private String shopLogo;
    private String shopArea;
    private String shopBusinessLicense;
    private String deliveryAddressProvince;
    private String shopName;
    private String shopDetail;
    private String locationPhoto;
    private String deliveryAddressCity;
    private String shopChannel;
    private String referencePhone;
    /**
     * This is the only non-string field. As a primitive it cannot be null and stays 0 when never
     * set.
     */
    private int id;
    private String shopLogoUpload;
    private String deliveryAddressDetail;
    private String shopProvince;
    private String deliveryLongitude;
    private String deliveryLatitude;

    /**
     * The getters and setters are ordered alphabetically by property name, not by field
     * declaration order. None of them converts, validates or copies the value.
     */
    public String getContractLoginPhone() {
        return contractLoginPhone;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractPhone() {
        return contractPhone;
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

    public int getId() {
        return id;
    }

    public String getLocationPhoto() {
        return locationPhoto;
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

    public String getShopChannel() {
        return shopChannel;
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

    public String getShopLogoUpload() {
        return shopLogoUpload;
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

    public void setContractLoginPhone(String contractLoginPhone) {
        this.contractLoginPhone = contractLoginPhone;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setLocationPhoto(String locationPhoto) {
        this.locationPhoto = locationPhoto;
    }

    public void setReferencePhone(String referencePhone) {
        this.referencePhone = referencePhone;
    }

    public void setShopArea(String shopArea) {
        this.shopArea = shopArea;
    }

    public void setShopBusinessLicense(String shopBusinessLicense) {
        this.shopBusinessLicense = shopBusinessLicense;
    }

    public void setShopChannel(String shopChannel) {
        this.shopChannel = shopChannel;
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

    public void setShopLogoUpload(String shopLogoUpload) {
        this.shopLogoUpload = shopLogoUpload;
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
}
