/*
 * Describes a delivery site or warehouse: its cut-off time, served regions, distribution mode,
 * coordinates, free-delivery amount and linked warehouse details. Fields are set and read
 * independently through plain accessors, with no validation or derived values, so whatever was
 * stored comes back unchanged. Most values, including the cut-off time, the coordinates and
 * several region fields, are kept as strings, so any parsing into numbers or times is the caller's
 * job. Every String and List field is null until its setter runs.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;
import java.util.List;

public class DeliveryBean implements Serializable {

    /**
     * cutOffAt : 1400
     * distributionMode : ALL_PRODUCTS
     * regionType : DISTRICT
     * siteName : 仓位(转运)-连云港
     * siteType : WAREHOUSE
     * status : UP
     * deliveryRegion : 阿拉善左旗,河南省,北京/北京/朝阳区 等
     * warehouseCode : w-030
     * skuList : 串糖葫芦,饭卡,哈利波特魔法书,熊孩子营养餐
     * regionList : ["440305","320723","421222","120103"]
     * outCode : O-030
     * warehouseName : 连云港配送中心
     * isDelete : 0
     * id : 418
     * warehouseList : 无锡配送中心
     */

    private String businessPerson;
    /**
     * cutOffAt is text, such as "1400" in the sample above, not a time type, so comparing it with
     * a clock means parsing it first.
     */
    private String cutOffAt;
    private String deliveryAmtRule;
    private String deliveryRegion;
    private String desc;
    private String distributionMode;
    /**
     * freeSendAmt is an int, so it cannot hold fractional amounts.
     */
    private int freeSendAmt;
    private int id;
    /**
     * isDelete is an int rather than a boolean; the sample shows 0, and nothing in this class
     * limits it to 0 or 1.
     */
    private int isDelete;
    /**
     * Latitude and longitude are strings, so distance math needs Double.parseDouble, which throws
     * NumberFormatException on malformed or empty text.
     */
    private String latitude;
    private String longitude;
    private String outCode;
    /**
     * regionList is the only multi-valued field and holds codes as a List. skuList and
     * warehouseList each hold a single string, such as the comma-joined names in the sample, and
     * splitting them is left to callers.
     */
    private List<String> regionList;
    private String regionType;
    private String siteName;
    /**
     * siteRegions is separate from deliveryRegion and regionList; setting one never fills the
     * others.
     */
    private String siteRegions;

    public String getBusinessPerson() {
        return businessPerson;
    }

    public String getCutOffAt() {
        return cutOffAt;
    }

    public String getDeliveryAmtRule() {
        return deliveryAmtRule;
    }

    public String getDeliveryRegion() {
        return deliveryRegion;
    }

    public String getDesc() {
        return desc;
    }

    public String getDistributionMode() {
        return distributionMode;
    }

    public int getFreeSendAmt() {
        return freeSendAmt;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOutCode() {
        return outCode;
    }

    public List<String> getRegionList() {
        return regionList;
    }

    public String getRegionType() {
        return regionType;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteRegions() {
        return siteRegions;
    }

    public String getSiteType() {
        return siteType;
    }

    public String getSkuList() {
        return skuList;
    }

    public String getStatus() {
        return status;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseList() {
        return warehouseList;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * These six fields are declared after the getters but behave like the rest, since field order
     * in Java does not affect the accessors.
     */
    private String siteType;
    private String skuList;
    private String status;
    private String warehouseCode;
    private String warehouseList;
    private String warehouseName;

    public void setBusinessPerson(String businessPerson) {
        this.businessPerson = businessPerson;
    }

    public void setCutOffAt(String cutOffAt) {
        this.cutOffAt = cutOffAt;
    }

    public void setDeliveryAmtRule(String deliveryAmtRule) {
        this.deliveryAmtRule = deliveryAmtRule;
    }

    public void setDeliveryRegion(String deliveryRegion) {
        this.deliveryRegion = deliveryRegion;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistributionMode(String distributionMode) {
        this.distributionMode = distributionMode;
    }

    public void setFreeSendAmt(int freeSendAmt) {
        this.freeSendAmt = freeSendAmt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOutCode(String outCode) {
        this.outCode = outCode;
    }

    public void setRegionList(List<String> regionList) {
        this.regionList = regionList;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSiteRegions(String siteRegions) {
        this.siteRegions = siteRegions;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    public void setSkuList(String skuList) {
        this.skuList = skuList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseList(String warehouseList) {
        this.warehouseList = warehouseList;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
