/*
 * Holds a virtual product's detail as parsed from a response. Several getters return derived
 * values instead of raw fields. The package list is built from promotionList when deliverableItems
 * is null or empty, the sale price falls back to the retail price, and the sku id falls back to
 * the product id. The fallbacks are worked out on every getter call and never written back, so
 * setters only store raw values.
 */
package com.example.cyymall.nets.responseBean.virtual;

import com.example.cyymall.nets.responseBean.commodity.SpecBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualProductDetailBean implements Serializable {
    private String barcode;
    private List<VirtualDeliverablePackageBean> deliverableItems;
    private String detail;
    private long id;
    private String imgUrl;
    private String imgUrls;
    private double marketPriceFe;
    private String productType;
    private List<SpecBean> promotionList;
    private double retailPrice;
    private double salePrice;
    private String skuCode;
    private Long skuId;
    private String spuName;
    private String unitName;

    /**
     * Only getDeliverableItems calls this, and only when deliverableItems is null or empty. With
     * no promotions it returns that null or empty list unchanged, so getDeliverableItems can still
     * return null.
     */
    private List<VirtualDeliverablePackageBean> buildPackagesFromPromotionList() {
        if (this.promotionList == null || this.promotionList.isEmpty()) {
            return this.deliverableItems;
        }
        List<VirtualDeliverablePackageBean> list = new ArrayList<>();
        // Each entry's unitIndex is its position in promotionList. A null SpecBean still produces
        // an entry, named from the index with price 0.0.
        for (int i = 0; i < this.promotionList.size(); i++) {
            SpecBean specBean = this.promotionList.get(i);
            VirtualDeliverablePackageBean packageBean = new VirtualDeliverablePackageBean();
            packageBean.setUnitIndex(i);
            packageBean.setPackageName(resolvePackageName(specBean, i));
            packageBean.setUnitOriginalPrice(resolvePackagePrice(specBean));
            list.add(packageBean);
        }
        return list;
    }

    /**
     * The blank checks trim, but the value returned is the untrimmed name.
     */
    private String resolvePackageName(SpecBean specBean, int i) {
        if (specBean != null && specBean.getSkuName() != null && specBean.getSkuName().trim().length() > 0) {
            return specBean.getSkuName();
        }
        if (specBean != null && specBean.getSkuSaleUnitName() != null && specBean.getSkuSaleUnitName().trim().length() > 0) {
            return specBean.getSkuSaleUnitName();
        }
        // Used when the spec is null or both names are null or blank; index 0 gives "套餐1" and
        // index 2 gives "套餐3".
        return "套餐" + (i + 1);
    }

    /**
     * For example, listPrice 0 and salePrice 9.9 give 9.9, while listPrice 12 gives 12 whatever
     * the sale price is.
     */
    private double resolvePackagePrice(SpecBean specBean) {
        if (specBean == null) {
            return 0.0d;
        }
        if (specBean.getListPrice() > 0.0d) {
            return specBean.getListPrice();
        }
        return specBean.getSalePrice();
    }

    public String getBarcode() {
        return this.barcode;
    }

    public List<VirtualDeliverablePackageBean> getDeliverableItems() {
        List<VirtualDeliverablePackageBean> list = this.deliverableItems;
        // When the fallback applies, a new list is built on each call, so changes made to the
        // returned list are not kept.
        return (list == null || list.isEmpty()) ? buildPackagesFromPromotionList() : this.deliverableItems;
    }

    public String getDetail() {
        return this.detail;
    }

    public long getId() {
        return this.id;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getImgUrls() {
        return this.imgUrls;
    }

    public double getMarketPriceFe() {
        return this.marketPriceFe;
    }

    public String getProductType() {
        return this.productType;
    }

    public List<SpecBean> getPromotionList() {
        return this.promotionList;
    }

    public double getRetailPrice() {
        return this.retailPrice;
    }

    public double getSalePrice() {
        // A sale price of 0 or less counts as unset: salePrice 0 with retailPrice 25 returns 25.
        double salePrice = this.salePrice;
        return salePrice > 0.0d ? salePrice : this.retailPrice;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public long getSkuId() {
        Long skuId = this.skuId;
        // A null or non-positive skuId counts as unset: skuId 0 with id 42 returns 42.
        if (skuId == null || skuId.longValue() <= 0) {
            return this.id;
        }
        return this.skuId.longValue();
    }

    public String getSpuName() {
        return this.spuName;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setDeliverableItems(List<VirtualDeliverablePackageBean> deliverableItems) {
        this.deliverableItems = deliverableItems;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setMarketPriceFe(double marketPriceFe) {
        this.marketPriceFe = marketPriceFe;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPromotionList(List<SpecBean> promotionList) {
        this.promotionList = promotionList;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
