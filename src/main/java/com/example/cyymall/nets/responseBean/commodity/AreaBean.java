package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页专区，areaSkus 为专区商品，areaCoupons 为专区优惠券，uuid 为本地生成的曝光标识
 */
public class AreaBean implements Serializable {
    private String areaCode;
    private String areaTitle;
    private String areaImgUrl;
    private Integer strategyId;
    private String uuid;
    private List<AreaSku> areaSkus;
    private List<AreaCoupon> areaCoupons;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaTitle() {
        return areaTitle;
    }

    public void setAreaTitle(String areaTitle) {
        this.areaTitle = areaTitle;
    }

    public String getAreaImgUrl() {
        return areaImgUrl;
    }

    public void setAreaImgUrl(String areaImgUrl) {
        this.areaImgUrl = areaImgUrl;
    }

    public Integer getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Integer strategyId) {
        this.strategyId = strategyId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public List<AreaSku> getAreaSkus() {
        return areaSkus;
    }

    public void setAreaSkus(List<AreaSku> areaSkus) {
        this.areaSkus = areaSkus;
    }

    public List<AreaCoupon> getAreaCoupons() {
        return areaCoupons;
    }

    public void setAreaCoupons(List<AreaCoupon> areaCoupons) {
        this.areaCoupons = areaCoupons;
    }
}
