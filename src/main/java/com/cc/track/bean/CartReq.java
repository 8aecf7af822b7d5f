/*
 * Holds a shopping cart report request: member, session, shop and site identifiers, a cart model
 * string and a list of CartItem rows. Each row describes one SKU's prices, quantities, flags and
 * status. Gson maps every field through @SerializedName to a key of the same name. The outer class
 * is filled through setters, while CartItem has no getters or setters, so in this code its 29
 * fields are assigned only by its constructor.
 */
package com.cc.track.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车数据上报请求
 */
public class CartReq implements Serializable {

    /**
     * Serialized as a JSON array of CartItem objects; the setter stores the caller's list itself
     * rather than a copy, so later edits to it show up here.
     */
    @SerializedName(value = "cartItemList")
    private List<CartItem> cartItemList;

    /**
     * cartModel is sent as a plain String; this class defines no set of allowed values for it.
     */
    @SerializedName(value = "cartModel")
    private String cartModel;

    @SerializedName(value = "memberId")
    private String memberId;

    /**
     * phone is serialized with the request, but toString below leaves it out.
     */
    @SerializedName(value = "phone")
    private String phone;

    @SerializedName(value = "sessionId")
    private String sessionId;

    @SerializedName(value = "shopId")
    private String shopId;

    @SerializedName(value = "siteId")
    private String siteId;

    public List<CartItem> getCartItemList() {
        return cartItemList;
    }

    public String getCartModel() {
        return cartModel;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPhone() {
        return phone;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setCartItemList(List<CartItem> cartItemList) {
        this.cartItemList = cartItemList;
    }

    public void setCartModel(String cartModel) {
        this.cartModel = cartModel;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public String toString() {
        // Prints every field except phone, with cartItemList expanded through each CartItem's
        // toString, so a cart of many items yields a long string.
        return "CartReq{" +
                "cartItemList=" + cartItemList +
                ", cartModel='" + cartModel + '\'' +
                ", shopId='" + shopId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", siteId='" + siteId + '\'' +
                ", memberId='" + memberId + '\'' +
                '}';
    }

    /**
     * One cart line; every field is a boxed wrapper type, so any of them can be null, and Gson by
     * default omits null fields when serializing.
     */
    public static class CartItem implements Serializable {
        /**
         * addTime is a Long, so it can hold values beyond the int range, unlike the Integer fields
         * below.
         */
        @SerializedName(value = "addTime")
        private Long addTime;

        @SerializedName(value = "canBuyFlag")
        private Boolean canBuyFlag;

        /**
         * exchangePrice and promoPrice are Integer while listPrice and salePrice are Double, so
         * only the latter two can carry a fractional part; this code fixes no currency or unit for
         * any of them.
         */
        @SerializedName(value = "exchangePrice")
        private Integer exchangePrice;

        @SerializedName(value = "firstBuyFlag")
        private Boolean firstBuyFlag;

        @SerializedName(value = "freeShippingFlag")
        private Boolean freeShippingFlag;

        @SerializedName(value = "imgUrl")
        private String imgUrl;

        @SerializedName(value = "invalidateFlag")
        private Boolean invalidateFlag;

        /**
         * isPreSell is an Integer and preSaleFlag is a Boolean; both are sent as separate keys and
         * nothing here keeps them consistent.
         */
        @SerializedName(value = "isPreSell")
        private Integer isPreSell;

        @SerializedName(value = "itemGoodFlag")
        private String itemGoodFlag;

        /**
         * limitQty, maxSkuQty, minPurchase, overSkuQty, skuQty and stockQty are independent values
         * with no check tying skuQty to the bounds the others describe; for example, skuQty 12
         * with maxSkuQty 10 is stored and sent unchanged.
         */
        @SerializedName(value = "limitQty")
        private Integer limitQty;

        @SerializedName(value = "listPrice")
        private Double listPrice;

        @SerializedName(value = "maxSkuQty")
        private Integer maxSkuQty;

        @SerializedName(value = "minPurchase")
        private Integer minPurchase;

        @SerializedName(value = "minSaleUnit")
        private String minSaleUnit;

        @SerializedName(value = "overSkuQty")
        private Integer overSkuQty;

        @SerializedName(value = "preSaleFlag")
        private Boolean preSaleFlag;

        @SerializedName(value = "promoPrice")
        private Integer promoPrice;

        /**
         * rowNum is stored as supplied; the item's position in cartItemList is not used to fill
         * it.
         */
        @SerializedName(value = "rowNum")
        private Integer rowNum;

        @SerializedName(value = "salePrice")
        private Double salePrice;

        /**
         * selectFlag, like canBuyFlag and invalidateFlag, is a Boolean sent as given; a null one
         * is distinct from false and, under Gson defaults, is omitted from the JSON.
         */
        @SerializedName(value = "selectFlag")
        private Boolean selectFlag;

        /**
         * skuCode is a String and skuId an Integer, and both are sent; the class does not relate
         * one to the other.
         */
        @SerializedName(value = "skuCode")
        private String skuCode;

        @SerializedName(value = "skuId")
        private Integer skuId;

        @SerializedName(value = "skuName")
        private String skuName;

        @SerializedName(value = "skuPrefix")
        private String skuPrefix;

        @SerializedName(value = "skuQty")
        private Integer skuQty;

        @SerializedName(value = "skuSaleUnit")
        private String skuSaleUnit;

        @SerializedName(value = "skuSpecNum")
        private Integer skuSpecNum;

        @SerializedName(value = "status")
        private Integer status;

        @SerializedName(value = "stockQty")
        private Integer stockQty;

        /**
         * @param addTime           添加时间
         * @param canBuyFlag        是否可购买标识
         * @param exchangePrice     换购价
         * @param firstBuyFlag      是否首次购买标识
         * @param freeShippingFlag  是否免邮标识
         * @param imgUrl            图片地址
         * @param invalidateFlag    是否失效标识
         * @param isPreSell         是否预售标识
         * @param itemGoodFlag      商品标签
         * @param limitQty          限购数量
         * @param listPrice         吊牌价
         * @param maxSkuQty         最大可购买数量
         * @param minPurchase       最小购买数量
         * @param minSaleUnit       最小销售单位
         * @param overSkuQty        超卖数量
         * @param preSaleFlag       预售标识
         * @param promoPrice        促销价
         * @param rowNum            序号
         * @param salePrice         售价
         * @param selectFlag        是否选中标识
         * @param skuCode           商品编码
         * @param skuId             商品id
         * @param skuName           商品名称
         * @param skuPrefix         商品前缀
         * @param skuQty            商品数量
         * @param skuSaleUnit       销售单位
         * @param skuSpecNum        商品规格值
         * @param status            商品状态
         * @param stockQty          库存数量
         */
        public CartItem(Long addTime, Boolean canBuyFlag, Integer exchangePrice, Boolean firstBuyFlag, Boolean freeShippingFlag,
                        String imgUrl, Boolean invalidateFlag, Integer isPreSell, String itemGoodFlag, Integer limitQty,
                        Double listPrice, Integer maxSkuQty, Integer minPurchase, String minSaleUnit, Integer overSkuQty,
                        Boolean preSaleFlag, Integer promoPrice, Integer rowNum, Double salePrice, Boolean selectFlag,
                        String skuCode, Integer skuId, String skuName, String skuPrefix, Integer skuQty,
                        String skuSaleUnit, Integer skuSpecNum, Integer status, Integer stockQty) {
            // Parameters follow the field order, which is alphabetical by JSON key, and all must
            // be passed positionally. Swapping two arguments of the same type, such as two Integer
            // quantities, still compiles and stores the wrong values without warning.
            this.addTime = addTime;
            this.canBuyFlag = canBuyFlag;
            this.exchangePrice = exchangePrice;
            this.firstBuyFlag = firstBuyFlag;
            this.freeShippingFlag = freeShippingFlag;
            this.imgUrl = imgUrl;
            this.invalidateFlag = invalidateFlag;
            this.isPreSell = isPreSell;
            this.itemGoodFlag = itemGoodFlag;
            this.limitQty = limitQty;
            this.listPrice = listPrice;
            this.maxSkuQty = maxSkuQty;
            this.minPurchase = minPurchase;
            this.minSaleUnit = minSaleUnit;
            this.overSkuQty = overSkuQty;
            this.preSaleFlag = preSaleFlag;
            this.promoPrice = promoPrice;
            this.rowNum = rowNum;
            this.salePrice = salePrice;
            this.selectFlag = selectFlag;
            this.skuCode = skuCode;
            this.skuId = skuId;
            this.skuName = skuName;
            this.skuPrefix = skuPrefix;
            this.skuQty = skuQty;
            this.skuSaleUnit = skuSaleUnit;
            this.skuSpecNum = skuSpecNum;
            this.status = status;
            this.stockQty = stockQty;
        }

        @Override
        public String toString() {
            // The label reads CartItemList rather than the class name; all 29 fields are printed,
            // String ones in single quotes, and null values print as null.
            return "CartItemList{" +
                    "addTime=" + addTime +
                    ", canBuyFlag=" + canBuyFlag +
                    ", exchangePrice=" + exchangePrice +
                    ", firstBuyFlag=" + firstBuyFlag +
                    ", freeShippingFlag=" + freeShippingFlag +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", invalidateFlag=" + invalidateFlag +
                    ", isPreSell=" + isPreSell +
                    ", itemGoodFlag='" + itemGoodFlag + '\'' +
                    ", limitQty=" + limitQty +
                    ", listPrice=" + listPrice +
                    ", maxSkuQty=" + maxSkuQty +
                    ", minPurchase=" + minPurchase +
                    ", minSaleUnit='" + minSaleUnit + '\'' +
                    ", overSkuQty=" + overSkuQty +
                    ", preSaleFlag=" + preSaleFlag +
                    ", promoPrice=" + promoPrice +
                    ", rowNum=" + rowNum +
                    ", salePrice=" + salePrice +
                    ", selectFlag=" + selectFlag +
                    ", skuCode='" + skuCode + '\'' +
                    ", skuId=" + skuId +
                    ", skuName='" + skuName + '\'' +
                    ", skuPrefix='" + skuPrefix + '\'' +
                    ", skuQty=" + skuQty +
                    ", skuSaleUnit='" + skuSaleUnit + '\'' +
                    ", skuSpecNum=" + skuSpecNum +
                    ", status=" + status +
                    ", stockQty=" + stockQty +
                    '}';
        }
    }
}
