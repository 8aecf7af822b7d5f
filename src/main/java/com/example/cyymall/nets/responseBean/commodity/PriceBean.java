/*
 * Carries the price and packaging data of one SKU: stock, sales and status counts, plus a base
 * unit and three more tiers named One, Two and Three, each with a code, name, price, rate and size
 * value. Every field is private and reached only through a matching plain getter and setter, with
 * no logic, checks or derived values between them, so whatever a setter receives is exactly what
 * the getter returns. The class is Serializable but declares no serialVersionUID, so the JVM
 * derives one from the class shape. Adding, removing or retyping a field therefore stops earlier
 * serialized instances from being read back.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * 商品的规格属性
 */

public class PriceBean implements Serializable {
    //    名称	类型	描述
//    actualStock	int	实际库存
//    hotValue	int	聚能值
//    id	int	id
//    salesCount	int	销量
//    siteId	int	站点id
//    skuCode	String	sku编号
//    skuId	int	sku标识
//    status	int	状态
//    unit	int	基本计量单位
//    unitName	String	基本计量单位名
//    unitOne	int	大包装单位
//    unitOneName	String	大包装名称
//    unitOnePrice	String	大包装单价
//    unitOneRate	String	大包装匹率
//    unitOneValue	double	大包装单位规格
//    unitPrice	String	基本计量单位价格
//    unitThree	String	小包装单位
//    unitThreeName	String	小包装名称
//    unitThreePrice	String	小包装单价
//    unitThreeRate	String	小包装匹率
//    unitThreeValue	double	小包装规格
//    unitTwo	int	中包装单位
//    unitTwoName	String	中包装名称
//    unitTwoPrice	String	中包装单价
//    unitTwoRate	String	中包装匹率
//    unitTwoValue	double	中包装单位规格
//    value	double	商品属性(默认规格)
    private String unitName;
    private int status;
    private int unitTwo;
    private String unitTwoName;
    /**
     * Tier prices and rates, like unitPrice, are Strings rather than numbers. Any sum, comparison
     * or sort on them needs a parse first and must cope with null, which is what an unset String
     * holds.
     */
    private String unitOnePrice;
    private String unitThreePrice;
    private String unitTwoPrice;
    private String unitThreeName;
    /**
     * The size value of each tier is a double that defaults to 0.0 when never set, so a caller
     * dividing by one of them must check for zero first.
     */
    private double unitTwoValue;
    private String unitOneName;
    private String unitPrice;
    private double unitThreeValue;
    private String unitThreeRate;
    private String unitOneRate;
    private String skuCode;
    private String unitTwoRate;
    /**
     * unitThree is a String while unitOne and unitTwo are ints, so code that treats the three tier
     * codes alike has to convert this one separately.
     */
    private String unitThree;
    private int salesCount;
    private int unitOne;
    private int id;
    /**
     * The int counters actualStock, salesCount and hotValue default to 0, so an unset value and a
     * real zero read the same through their getters.
     */
    private int actualStock;
    /**
     * skuId is an int identifier kept apart from skuCode, which is a String; both are stored and
     * returned as given.
     */
    private int skuId;
    private int siteId;
    private double value;
    /**
     * unit is the int code of the base measuring unit and goes with unitName and unitPrice, while
     * value has no tier suffix and belongs to no tier.
     */
    private int unit;
    private double unitOneValue;
    private int hotValue;

    public int getActualStock() {
        return actualStock;
    }

    public int getHotValue() {
        return hotValue;
    }

    public int getId() {
        return id;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public int getSkuId() {
        return skuId;
    }

    public int getStatus() {
        return status;
    }

    public int getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getUnitOne() {
        return unitOne;
    }

    public String getUnitOneName() {
        return unitOneName;
    }

    public String getUnitOnePrice() {
        return unitOnePrice;
    }

    public String getUnitOneRate() {
        return unitOneRate;
    }

    public double getUnitOneValue() {
        return unitOneValue;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUnitThree() {
        return unitThree;
    }

    public String getUnitThreeName() {
        return unitThreeName;
    }

    public String getUnitThreePrice() {
        return unitThreePrice;
    }

    public String getUnitThreeRate() {
        return unitThreeRate;
    }

    public double getUnitThreeValue() {
        return unitThreeValue;
    }

    public int getUnitTwo() {
        return unitTwo;
    }

    public String getUnitTwoName() {
        return unitTwoName;
    }

    public String getUnitTwoPrice() {
        return unitTwoPrice;
    }

    public String getUnitTwoRate() {
        return unitTwoRate;
    }

    public double getUnitTwoValue() {
        return unitTwoValue;
    }

    public double getValue() {
        return value;
    }

    /**
     * Setters assign the argument directly with no range check, so a negative stock count or an
     * empty String is kept exactly as passed.
     */
    public void setActualStock(int actualStock) {
        this.actualStock = actualStock;
    }

    public void setHotValue(int hotValue) {
        this.hotValue = hotValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitOne(int unitOne) {
        this.unitOne = unitOne;
    }

    public void setUnitOneName(String unitOneName) {
        this.unitOneName = unitOneName;
    }

    public void setUnitOnePrice(String unitOnePrice) {
        this.unitOnePrice = unitOnePrice;
    }

    public void setUnitOneRate(String unitOneRate) {
        this.unitOneRate = unitOneRate;
    }

    public void setUnitOneValue(double unitOneValue) {
        this.unitOneValue = unitOneValue;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnitThree(String unitThree) {
        this.unitThree = unitThree;
    }

    public void setUnitThreeName(String unitThreeName) {
        this.unitThreeName = unitThreeName;
    }

    public void setUnitThreePrice(String unitThreePrice) {
        this.unitThreePrice = unitThreePrice;
    }

    public void setUnitThreeRate(String unitThreeRate) {
        this.unitThreeRate = unitThreeRate;
    }

    public void setUnitThreeValue(double unitThreeValue) {
        this.unitThreeValue = unitThreeValue;
    }

    public void setUnitTwo(int unitTwo) {
        this.unitTwo = unitTwo;
    }

    public void setUnitTwoName(String unitTwoName) {
        this.unitTwoName = unitTwoName;
    }

    public void setUnitTwoPrice(String unitTwoPrice) {
        this.unitTwoPrice = unitTwoPrice;
    }

    public void setUnitTwoRate(String unitTwoRate) {
        this.unitTwoRate = unitTwoRate;
    }

    public void setUnitTwoValue(double unitTwoValue) {
        this.unitTwoValue = unitTwoValue;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
