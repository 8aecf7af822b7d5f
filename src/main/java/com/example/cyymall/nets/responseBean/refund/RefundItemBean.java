/*
 * Holds one product line of a refund: its identifiers, prices, quantities, category and supplier
 * data, and a large set of apportioned amounts. Each value sits in a private field and is read or
 * written only through a matching getter or setter, with no checks or conversions. Nothing is
 * computed here, so every amount returned is exactly what a caller stored. Unset fields keep Java
 * defaults: null for text, 0 or 0.0 for numbers, false for the boolean. Implementing Serializable
 * lets an instance be written whole with Java serialization, and every field is a primitive or a
 * String.
 */
package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping any field changes that value, and bytes written by the earlier
 * shape then fail to read back with an InvalidClassException.
 */
public class RefundItemBean implements Serializable {
    //商品id（SkuId）
    private String id;
    private String skuCode;
    private String skuName;
    private String imgUrl;
    /**
     * Prices and amounts use double, so sums can carry binary rounding error: 0.1 + 0.2 gives
     * 0.30000000000000004, which should be rounded before showing or comparing totals.
     */
    private double salePrice;
    private double listPrice;
    /**
     * As primitives, prioritySort and rowNum read 0 when never set, so a stored zero cannot be
     * told apart from an absent value.
     */
    private int prioritySort;
    private int rowNum;
    //退款总金额
    private double specRefundSubAmt;
    /**
     * Times are kept as raw strings with no parsing; comparing them as text puts them in time
     * order only if every value shares one fixed-width format.
     */
    private String addTime;
    private String updateTime;
    /**
     * orderId, rootItemId and parentItemId are plain strings; nothing here checks that they point
     * to existing records or to each other.
     */
    private String orderId;
    private String rootItemId;
    private String createTime;
    private String parentItemId;
    private String spuCode;
    //成本差额分摊（%）
    private double allocRate;
    //商品标识（0=普通商品，1=秒杀商品,10=赠品）
    private String itemGoodFlag;
    //商品标识(0=普通商品，1=秒杀商品,10=赠品)
    private int itemGoodType;
    /**
     * This and the other f-prefixed amounts are independent doubles; none is derived from another
     * here, and no total across them is kept, so any sum must be built by the caller.
     */
    private double fAfterPromoSubAmt;
    private double fBalanceSubAmt;
    /**
     * Each Append field is text stored beside its numeric twin. The two are set by separate
     * setters, so they can disagree and neither is produced from the other.
     */
    private String fBalanceSubAmtAppend;
    private double fPaidSubAmt;
    private String fPaidSubAmtAppend;
    private double fPaySubAmt;
    private double fPointSubAmt;
    private String fPointSubAmtAppend;
    private double fPromoSubAmt;
    private double fSubAmt;
    private double paidSubAmt;
    private double paySubAmt;
    private double pointSubAmt;
    //promo_sub_amt
    private double pPromoSubAmt;
    /**
     * The p-prefixed amounts are stored as received, like the f-prefixed ones. pAfterSubPromoAmt
     * orders its words differently from fAfterPromoSubAmt, so search for both spellings when
     * tracing one of them.
     */
    private double pBalanceSubAmt;
    private double pPaidSubAmt;
    private double pPaySubAmt;
    private double pPointSubAmt;
    private double pAfterSubPromoAmt;
    /**
     * skuQty and actualQty are separate counts with no rule tying them together here; both default
     * to 0.
     */
    private int skuQty;
    //供应商编码
    private String supplierCode;
    //供应商名称
    private String supplierName;
    //商品平台类目编码(品类)
    private String categoryCode;
    //商品平台类目名称(品类)
    private String categoryName;
    //商品平台一级编码（一级品类）
    private String firstCategoryCode;
    /**
     * Stored apart from fBalanceSubAmt and pBalanceSubAmt; setting one of the three balance
     * amounts leaves the other two unchanged.
     */
    private double balanceSubAmt;
    //规格数量(1 为 2KG/斤)的规格数量 为1
    private int skuSpecNum;
    //规格名称(1 为 2KG/斤)的规格名称 2KG/斤
    private String skuSpecName;
    //客户可购买标识（true=可购买 false=不可购买）
    private boolean canBuyFlag;
    //优惠分摊后总金额
    private double afterPromoSubAmt;
    //分摊后每个商品金额
    private double plpSubAmt;
    //渠道
    private String deliveryType;
    private int actualQty;
    //促销标识
    private String bundlePromotionCode;
    //兑换价格
    private String exchangePrice;
    //商品最小限购数量限制
    private String limitQty;
    //最大可购买数量（-1表示无限制）
    private String maxSkuQty;
    //最小售卖限制
    private String miniUnitPrice;
    //采购单位
    private String skuUnit;
    private String skuNameKw;
    private String skuSaleUnit;
    //商品限购数量
    private String shopLimitQty;
    //限购数量说明
    private String limitShowQty;
    //本品备案库存（含采购日志未入库数量）
    private String stockQty;
    //分摊后他品金额（优惠）
    private double pspSubAmt;

    public int getActualQty() {
        return actualQty;
    }

    public String getAddTime() {
        return addTime;
    }

    public double getAfterPromoSubAmt() {
        return afterPromoSubAmt;
    }

    public double getAllocRate() {
        return allocRate;
    }

    public double getBalanceSubAmt() {
        return balanceSubAmt;
    }

    public String getBundlePromotionCode() {
        return bundlePromotionCode;
    }

    /**
     * Returns false when the flag was never set, which reads the same as a stored false.
     */
    public boolean getCanBuyFlag() {
        return canBuyFlag;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getExchangePrice() {
        return exchangePrice;
    }

    /**
     * The capital F after get mirrors the field's lowercase f prefix. Nothing but matching
     * spelling links a getter, its setter and the field, so rename all three together.
     */
    public double getFAfterPromoSubAmt() {
        return fAfterPromoSubAmt;
    }

    public double getFBalanceSubAmt() {
        return fBalanceSubAmt;
    }

    public String getFBalanceSubAmtAppend() {
        return fBalanceSubAmtAppend;
    }

    public double getFPaidSubAmt() {
        return fPaidSubAmt;
    }

    public String getFPaidSubAmtAppend() {
        return fPaidSubAmtAppend;
    }

    public double getFPaySubAmt() {
        return fPaySubAmt;
    }

    public double getFPointSubAmt() {
        return fPointSubAmt;
    }

    public String getFPointSubAmtAppend() {
        return fPointSubAmtAppend;
    }

    public double getFPromoSubAmt() {
        return fPromoSubAmt;
    }

    public double getFSubAmt() {
        return fSubAmt;
    }

    public String getFirstCategoryCode() {
        return firstCategoryCode;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Carries the same code table as itemGoodType but as text. A gift check is
     * "10".equals(getItemGoodFlag()) here and getItemGoodType() == 10 there. The two fields are
     * not kept in step, so setting one leaves the other as it was.
     */
    public String getItemGoodFlag() {
        return itemGoodFlag;
    }

    public int getItemGoodType() {
        return itemGoodType;
    }

    /**
     * Quantity limits come back as strings and must be parsed before arithmetic. A null from an
     * unset field makes Integer.parseInt throw NumberFormatException.
     */
    public String getLimitQty() {
        return limitQty;
    }

    public String getLimitShowQty() {
        return limitShowQty;
    }

    public double getListPrice() {
        return listPrice;
    }

    /**
     * The unlimited marker comes back as the string "-1", not a number. Test it with
     * "-1".equals(...) or parse it first; a plain numeric limit check on the parsed value would
     * treat -1 as below every quantity.
     */
    public String getMaxSkuQty() {
        return maxSkuQty;
    }

    public String getMiniUnitPrice() {
        return miniUnitPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPAfterSubPromoAmt() {
        return pAfterSubPromoAmt;
    }

    public double getPBalanceSubAmt() {
        return pBalanceSubAmt;
    }

    public double getPPaidSubAmt() {
        return pPaidSubAmt;
    }

    public double getPPaySubAmt() {
        return pPaySubAmt;
    }

    public double getPPointSubAmt() {
        return pPointSubAmt;
    }

    public double getPPromoSubAmt() {
        return pPromoSubAmt;
    }

    public double getPaidSubAmt() {
        return paidSubAmt;
    }

    public String getParentItemId() {
        return parentItemId;
    }

    public double getPaySubAmt() {
        return paySubAmt;
    }

    /**
     * Returned as stored; nothing in this class recomputes it from salePrice, skuQty or the
     * promotion amounts.
     */
    public double getPlpSubAmt() {
        return plpSubAmt;
    }

    public double getPointSubAmt() {
        return pointSubAmt;
    }

    public int getPrioritySort() {
        return prioritySort;
    }

    public double getPspSubAmt() {
        return pspSubAmt;
    }

    public String getRootItemId() {
        return rootItemId;
    }

    public int getRowNum() {
        return rowNum;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getShopLimitQty() {
        return shopLimitQty;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuNameKw() {
        return skuNameKw;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public String getSkuSpecName() {
        return skuSpecName;
    }

    public int getSkuSpecNum() {
        return skuSpecNum;
    }

    public String getSkuUnit() {
        return skuUnit;
    }

    public double getSpecRefundSubAmt() {
        return specRefundSubAmt;
    }

    public String getSpuCode() {
        return spuCode;
    }

    /**
     * Text like the other quantity fields, so "10" and "9" compare as strings with "10" first;
     * parse them before ordering by stock.
     */
    public String getStockQty() {
        return stockQty;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters store the argument as given with no range or null checks. Negative quantities or
     * null text are kept and later returned unchanged.
     */
    public void setActualQty(int actualQty) {
        this.actualQty = actualQty;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAfterPromoSubAmt(double afterPromoSubAmt) {
        this.afterPromoSubAmt = afterPromoSubAmt;
    }

    public void setAllocRate(double allocRate) {
        this.allocRate = allocRate;
    }

    public void setBalanceSubAmt(double balanceSubAmt) {
        this.balanceSubAmt = balanceSubAmt;
    }

    public void setBundlePromotionCode(String bundlePromotionCode) {
        this.bundlePromotionCode = bundlePromotionCode;
    }

    public void setCanBuyFlag(boolean canBuyFlag) {
        this.canBuyFlag = canBuyFlag;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setExchangePrice(String exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public void setFAfterPromoSubAmt(double fAfterPromoSubAmt) {
        this.fAfterPromoSubAmt = fAfterPromoSubAmt;
    }

    public void setFBalanceSubAmt(double fBalanceSubAmt) {
        this.fBalanceSubAmt = fBalanceSubAmt;
    }

    public void setFBalanceSubAmtAppend(String fBalanceSubAmtAppend) {
        this.fBalanceSubAmtAppend = fBalanceSubAmtAppend;
    }

    public void setFPaidSubAmt(double fPaidSubAmt) {
        this.fPaidSubAmt = fPaidSubAmt;
    }

    public void setFPaidSubAmtAppend(String fPaidSubAmtAppend) {
        this.fPaidSubAmtAppend = fPaidSubAmtAppend;
    }

    public void setFPaySubAmt(double fPaySubAmt) {
        this.fPaySubAmt = fPaySubAmt;
    }

    public void setFPointSubAmt(double fPointSubAmt) {
        this.fPointSubAmt = fPointSubAmt;
    }

    public void setFPointSubAmtAppend(String fPointSubAmtAppend) {
        this.fPointSubAmtAppend = fPointSubAmtAppend;
    }

    public void setFPromoSubAmt(double fPromoSubAmt) {
        this.fPromoSubAmt = fPromoSubAmt;
    }

    public void setFSubAmt(double fSubAmt) {
        this.fSubAmt = fSubAmt;
    }

    public void setFirstCategoryCode(String firstCategoryCode) {
        this.firstCategoryCode = firstCategoryCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setItemGoodFlag(String itemGoodFlag) {
        this.itemGoodFlag = itemGoodFlag;
    }

    public void setItemGoodType(int itemGoodType) {
        this.itemGoodType = itemGoodType;
    }

    public void setLimitQty(String limitQty) {
        this.limitQty = limitQty;
    }

    public void setLimitShowQty(String limitShowQty) {
        this.limitShowQty = limitShowQty;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public void setMaxSkuQty(String maxSkuQty) {
        this.maxSkuQty = maxSkuQty;
    }

    public void setMiniUnitPrice(String miniUnitPrice) {
        this.miniUnitPrice = miniUnitPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPAfterSubPromoAmt(double pAfterSubPromoAmt) {
        this.pAfterSubPromoAmt = pAfterSubPromoAmt;
    }

    public void setPBalanceSubAmt(double pBalanceSubAmt) {
        this.pBalanceSubAmt = pBalanceSubAmt;
    }

    public void setPPaidSubAmt(double pPaidSubAmt) {
        this.pPaidSubAmt = pPaidSubAmt;
    }

    public void setPPaySubAmt(double pPaySubAmt) {
        this.pPaySubAmt = pPaySubAmt;
    }

    public void setPPointSubAmt(double pPointSubAmt) {
        this.pPointSubAmt = pPointSubAmt;
    }

    public void setPPromoSubAmt(double pPromoSubAmt) {
        this.pPromoSubAmt = pPromoSubAmt;
    }

    public void setPaidSubAmt(double paidSubAmt) {
        this.paidSubAmt = paidSubAmt;
    }

    public void setParentItemId(String parentItemId) {
        this.parentItemId = parentItemId;
    }

    public void setPaySubAmt(double paySubAmt) {
        this.paySubAmt = paySubAmt;
    }

    public void setPlpSubAmt(double plpSubAmt) {
        this.plpSubAmt = plpSubAmt;
    }

    public void setPointSubAmt(double pointSubAmt) {
        this.pointSubAmt = pointSubAmt;
    }

    public void setPrioritySort(int prioritySort) {
        this.prioritySort = prioritySort;
    }

    public void setPspSubAmt(double pspSubAmt) {
        this.pspSubAmt = pspSubAmt;
    }

    public void setRootItemId(String rootItemId) {
        this.rootItemId = rootItemId;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setShopLimitQty(String shopLimitQty) {
        this.shopLimitQty = shopLimitQty;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuNameKw(String skuNameKw) {
        this.skuNameKw = skuNameKw;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public void setSkuSpecName(String skuSpecName) {
        this.skuSpecName = skuSpecName;
    }

    public void setSkuSpecNum(int skuSpecNum) {
        this.skuSpecNum = skuSpecNum;
    }

    public void setSkuUnit(String skuUnit) {
        this.skuUnit = skuUnit;
    }

    /**
     * Not checked against the per-category amounts; a total that differs from any sum of other
     * fields is kept and returned as set.
     */
    public void setSpecRefundSubAmt(double specRefundSubAmt) {
        this.specRefundSubAmt = specRefundSubAmt;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public void setStockQty(String stockQty) {
        this.stockQty = stockQty;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Overwrites only updateTime; addTime and createTime are untouched, since none of the three
     * time fields is set from another.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
