/*
 * Holds one product record as plain fields, each read and written through its own getter and
 * setter with no checks. It implements Serializable, so a whole record, including its nested tag,
 * price and promotion lists, can go through Java serialization. Identity rests on the numeric id
 * alone: equals and hashCode both use it and nothing else, so lists and hash collections treat two
 * records with the same id as one product. Three getters (area code, policy, out code) turn a
 * stored null into an empty string, and every other getter returns the field as stored. toString
 * prints most fields as text.
 */
package com.example.cyymall.nets.responseBean.commodity;

import com.example.cyymall.nets.responseBean.TagBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes tags, showTag, propertyList, sitePriceList and
 * promotionList, so every object placed in them must itself be serializable, or writing the record
 * fails with NotSerializableException.
 */
public class CommodityBean implements Serializable {

    /**
     * Sole key for equals and hashCode; an instance never given an id keeps the int default 0, so
     * all such instances compare equal to one another.
     */
    private int id;
    private String spuName;
    private String spuNameSuggest;
    private String spuCode;
    private String skuCode;
    private String createTime;
    private String brandId;
    private String brandName;
    private String brandImg;
    private String categoryId;
    private String categoryName;
    private String imgUrl;
    private String imgUrls;
    private String supplierCode;
    /**
     * Primitive counts, rates and flags read 0 (or false for booleans) when never set, so a 0 here
     * can't be told apart from a value that was never filled in.
     */
    private int stockAllQuantity;
    private String unitName;
    private String unitOneName;
    private String unitTwoName;
    private String unitThreeName;
    /**
     * The first two unit rates are ints while unitThreeRate is a String, so code that combines all
     * three must parse the third itself and handle null or non-numeric text.
     */
    private int unitOneRate;
    private int unitTwoRate;
    private String unitThreeRate;
    /**
     * These status and multi-unit flags are kept as raw ints; this class attaches no meaning to
     * their values and checks no range.
     */
    private int isUnitStatus;
    private int isUnitOneStatus;
    private int isUnitTwoStatus;
    private int isUnitThreeStatus;
    private int isMultiunit;
    private String marketPriceFe; // 市场价
    private String exFactoryPrice; // 出厂价
    private int minPurchase;
    /**
     * Unlike the int flags nearby, isDelete and the distribution, sell and general flags are
     * Strings, so comparisons must use string equality such as "1".equals(value) rather than ==,
     * and a missing value is null rather than 0.
     */
    private String isDelete;
    private String isLocalDistribution; // 0.不支持同城，1.支持同城
    private String isExpressDistribution; // 0.不支持快递，1.支持快递
    private String isSell; // 0.仓库中，1.出售中
    private int isPreSell; // 0，否，1是
    private String isGeneral;
    private boolean easyThawFlag;

    private String areaCode;
    private String areaTitle;


    /**
     * priceMin is a double while the promotional, market and factory prices are Strings, so
     * comparing them means converting the String ones first and handling null or unparsable text.
     */
    private double priceMin;
    private String promotionPrice; //促销价
    private String videoUrl;
    private String videoImage;

    private String detail;
    private int isReserve;
    private String categoryImg;
    private String barcode;
    private String hotValue;
    private int isMenu;
    private int buyNum;
    private String isPackage;
    private String serviceChargeRatio;
    /**
     * select and buyNum take no part in equals or hashCode, so changing them on a record held in a
     * HashSet or used as a map key leaves its lookup intact.
     */
    private boolean select;

    /**
     * The list getters and setters below pass the same list reference with no copy, so edits made
     * through either side show up in this record, and a list never set comes back as null rather
     * than empty.
     */
    private List<TagBean> tags;//资源标签
    private ShowTag showTag;//一次展示标签
    private List<PropertyTag> propertyList;
    private List<PriceBean> sitePriceList;//门店价格列表
    private List<SpecBean> promotionList;

    /**
     * Despite their names, warehouseList, strategyPriceList and zoneList are held as single
     * Strings; any splitting into items happens outside this class.
     */
    private String warehouseList;
    private String strategyPriceList;
    private String zoneList;

    private int salesNum;
    private int strategyId;
    private String policy;

    private String productType;
    private String outCode;

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only id is compared, so two records with
        // id 7 but different names, prices or buyNum are equal, and list.contains or indexOf finds
        // either by the other.
        if (this == obj) return true;
        // instanceof also rejects null, so equals(null) returns false, while an instance of a
        // subclass with the same id still counts as equal.
        if (!(obj instanceof CommodityBean)) return false;

        CommodityBean commodityBean = (CommodityBean) obj;
        return this.id == commodityBean.id;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode consistent with equals: equal ids give equal hashes, for
        // example id 42 hashes to 42.
        return id;
    }

    public int getId() {
        return id;
    }

    /**
     * Since id drives equals and hashCode, changing it while the record sits in a hash-based set
     * or map makes it unreachable there; set it before inserting.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getSpuNameSuggest() {
        return spuNameSuggest;
    }

    public void setSpuNameSuggest(String spuNameSuggest) {
        this.spuNameSuggest = spuNameSuggest;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandImg() {
        return brandImg;
    }

    public void setBrandImg(String brandImg) {
        this.brandImg = brandImg;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public int getStockAllQuantity() {
        return stockAllQuantity;
    }

    public void setStockAllQuantity(int stockAllQuantity) {
        this.stockAllQuantity = stockAllQuantity;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitOneName() {
        return unitOneName;
    }

    public void setUnitOneName(String unitOneName) {
        this.unitOneName = unitOneName;
    }

    public String getUnitTwoName() {
        return unitTwoName;
    }

    public void setUnitTwoName(String unitTwoName) {
        this.unitTwoName = unitTwoName;
    }

    public String getUnitThreeName() {
        return unitThreeName;
    }

    public void setUnitThreeName(String unitThreeName) {
        this.unitThreeName = unitThreeName;
    }

    public int getUnitOneRate() {
        return unitOneRate;
    }

    public void setUnitOneRate(int unitOneRate) {
        this.unitOneRate = unitOneRate;
    }

    public int getUnitTwoRate() {
        return unitTwoRate;
    }

    public void setUnitTwoRate(int unitTwoRate) {
        this.unitTwoRate = unitTwoRate;
    }

    public String getUnitThreeRate() {
        return unitThreeRate;
    }

    public void setUnitThreeRate(String unitThreeRate) {
        this.unitThreeRate = unitThreeRate;
    }

    public int getIsUnitStatus() {
        return isUnitStatus;
    }

    public void setIsUnitStatus(int isUnitStatus) {
        this.isUnitStatus = isUnitStatus;
    }

    public int getIsUnitOneStatus() {
        return isUnitOneStatus;
    }

    public void setIsUnitOneStatus(int isUnitOneStatus) {
        this.isUnitOneStatus = isUnitOneStatus;
    }

    public int getIsUnitTwoStatus() {
        return isUnitTwoStatus;
    }

    public void setIsUnitTwoStatus(int isUnitTwoStatus) {
        this.isUnitTwoStatus = isUnitTwoStatus;
    }

    public int getIsUnitThreeStatus() {
        return isUnitThreeStatus;
    }

    public void setIsUnitThreeStatus(int isUnitThreeStatus) {
        this.isUnitThreeStatus = isUnitThreeStatus;
    }

    public int getIsMultiunit() {
        return isMultiunit;
    }

    public void setIsMultiunit(int isMultiunit) {
        this.isMultiunit = isMultiunit;
    }

    public String getMarketPriceFe() {
        return marketPriceFe;
    }

    public void setMarketPriceFe(String marketPriceFe) {
        this.marketPriceFe = marketPriceFe;
    }

    public String getExFactoryPrice() {
        return exFactoryPrice;
    }

    public void setExFactoryPrice(String exFactoryPrice) {
        this.exFactoryPrice = exFactoryPrice;
    }

    public int getMinPurchase() {
        return minPurchase;
    }

    public void setMinPurchase(int minPurchase) {
        this.minPurchase = minPurchase;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsLocalDistribution() {
        return isLocalDistribution;
    }

    public void setIsLocalDistribution(String isLocalDistribution) {
        this.isLocalDistribution = isLocalDistribution;
    }

    public String getIsExpressDistribution() {
        return isExpressDistribution;
    }

    public void setIsExpressDistribution(String isExpressDistribution) {
        this.isExpressDistribution = isExpressDistribution;
    }

    public String getIsSell() {
        return isSell;
    }

    public void setIsSell(String isSell) {
        this.isSell = isSell;
    }

    public int getIsPreSell() {
        return isPreSell;
    }

    public void setIsPreSell(int isPreSell) {
        this.isPreSell = isPreSell;
    }

    public String getIsGeneral() {
        return isGeneral;
    }

    public void setIsGeneral(String isGeneral) {
        this.isGeneral = isGeneral;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public String getWarehouseList() {
        return warehouseList;
    }

    public void setWarehouseList(String warehouseList) {
        this.warehouseList = warehouseList;
    }

    public String getStrategyPriceList() {
        return strategyPriceList;
    }

    public void setStrategyPriceList(String strategyPriceList) {
        this.strategyPriceList = strategyPriceList;
    }

    public List<PriceBean> getSitePriceList() {
        return sitePriceList;
    }

    public void setSitePriceList(List<PriceBean> sitePriceList) {
        this.sitePriceList = sitePriceList;
    }

    public String getZoneList() {
        return zoneList;
    }

    public void setZoneList(String zoneList) {
        this.zoneList = zoneList;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum = salesNum;
    }

    public double getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(double priceMin) {
        this.priceMin = priceMin;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getHotValue() {
        return hotValue;
    }

    public void setHotValue(String hotValue) {
        this.hotValue = hotValue;
    }

    public int getIsMenu() {
        return isMenu;
    }

    public void setIsMenu(int isMenu) {
        this.isMenu = isMenu;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }

    public String getServiceChargeRatio() {
        return serviceChargeRatio;
    }

    public void setServiceChargeRatio(String serviceChargeRatio) {
        this.serviceChargeRatio = serviceChargeRatio;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<PropertyTag> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<PropertyTag> propertyList) {
        this.propertyList = propertyList;
    }

    public ShowTag getShowTag() {
        return showTag;
    }

    public void setShowTag(ShowTag showTag) {
        this.showTag = showTag;
    }

    public boolean isEasyThawFlag() {
        return easyThawFlag;
    }

    public void setEasyThawFlag(boolean easyThawFlag) {
        this.easyThawFlag = easyThawFlag;
    }

    public String getAreaCode() {
        // Never returns null: setAreaCode(null) followed by getAreaCode() yields "", so callers
        // can call String methods on the result directly.
        return areaCode==null?"":areaCode;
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

    public List<SpecBean> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<SpecBean> promotionList) {
        this.promotionList = promotionList;
    }

    public String getPolicy() {
        // Same null-to-empty rule as getAreaCode; a stored "" is also returned as "", so through
        // this getter the caller cannot tell a null policy from an empty one.
        return policy==null?"":policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public int getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(int strategyId) {
        this.strategyId = strategyId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getOutCode() {
        // Null becomes "" here as well, while productType just above is returned as stored, null
        // included.
        return outCode==null?"":outCode;
    }

    public void setOutCode(String outCode) {
        this.outCode = outCode;
    }

    @Override
    public String toString() {
        // Built by concatenation, so null Strings print as 'null' inside quotes and each list
        // prints through its elements' own toString; brandImg, easyThawFlag, areaCode, areaTitle,
        // showTag, propertyList, strategyId, policy, productType and outCode are left out.
        return "CommodityBean{" +
                "id=" + id +
                ", spuName='" + spuName + '\'' +
                ", spuNameSuggest='" + spuNameSuggest + '\'' +
                ", spuCode='" + spuCode + '\'' +
                ", skuCode='" + skuCode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", brandId='" + brandId + '\'' +
                ", brandName='" + brandName + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", imgUrls='" + imgUrls + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                ", stockAllQuantity=" + stockAllQuantity +
                ", unitName='" + unitName + '\'' +
                ", unitOneName='" + unitOneName + '\'' +
                ", unitTwoName='" + unitTwoName + '\'' +
                ", unitThreeName='" + unitThreeName + '\'' +
                ", unitOneRate=" + unitOneRate +
                ", unitTwoRate=" + unitTwoRate +
                ", unitThreeRate='" + unitThreeRate + '\'' +
                ", isUnitStatus=" + isUnitStatus +
                ", isUnitOneStatus=" + isUnitOneStatus +
                ", isUnitTwoStatus=" + isUnitTwoStatus +
                ", isUnitThreeStatus=" + isUnitThreeStatus +
                ", isMultiunit=" + isMultiunit +
                ", marketPriceFe='" + marketPriceFe + '\'' +
                ", exFactoryPrice='" + exFactoryPrice + '\'' +
                ", minPurchase=" + minPurchase +
                ", isDelete='" + isDelete + '\'' +
                ", isLocalDistribution='" + isLocalDistribution + '\'' +
                ", isExpressDistribution='" + isExpressDistribution + '\'' +
                ", isSell='" + isSell + '\'' +
                ", isPreSell=" + isPreSell +
                ", isGeneral='" + isGeneral + '\'' +
                ", tags=" + tags +
                ", warehouseList='" + warehouseList + '\'' +
                ", strategyPriceList='" + strategyPriceList + '\'' +
                ", sitePriceList=" + sitePriceList +
                ", zoneList='" + zoneList + '\'' +
                ", salesNum=" + salesNum +
                ", priceMin=" + priceMin +
                ", promotionPrice='" + promotionPrice + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoImage='" + videoImage + '\'' +
                ", detail='" + detail + '\'' +
                ", isReserve=" + isReserve +
                ", categoryImg='" + categoryImg + '\'' +
                ", barcode='" + barcode + '\'' +
                ", hotValue='" + hotValue + '\'' +
                ", isMenu=" + isMenu +
                ", promotionList=" + promotionList +
                ", buyNum=" + buyNum +
                ", isPackage='" + isPackage + '\'' +
                ", serviceChargeRatio='" + serviceChargeRatio + '\'' +
                ", select=" + select +
                '}';
    }
}
