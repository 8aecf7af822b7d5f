/*
 * Carries nine address-related string fields, each with a getter and setter and nothing else.
 * There is no validation, trimming or default, so an unset field reads back as null. Being
 * Serializable, it can travel whole inside AddressDataBean, which holds it as express_extract.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

public class AddressBean implements Serializable {

    /**
     * Fields carry no annotations, so a reflection-based mapper would match them by these exact
     * names, underscores included.
     */
    private String prov;
    private String city;
    private String district;
    private String town;
    private String addr_info;
    private String house_info;
    private String per;
    private String tel;
    private String poi_info;

    public String getAddr_info() {
        return addr_info;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getHouse_info() {
        return house_info;
    }

    public String getPer() {
        return per;
    }

    public String getPoi_info() {
        return poi_info;
    }

    public String getProv() {
        return prov;
    }

    public String getTel() {
        return tel;
    }

    public String getTown() {
        return town;
    }

    public void setAddr_info(String addr_info) {
        this.addr_info = addr_info;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setHouse_info(String house_info) {
        this.house_info = house_info;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public void setPoi_info(String poi_info) {
        this.poi_info = poi_info;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTown(String town) {
        this.town = town;
    }
}
