/*
 * Describes one promotion attached to a group of cart items: its message, subtype, tag and code,
 * and any extra items offered for purchase with it. It forms the promo half of a PromoSelectBean
 * and holds no logic.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;
import java.util.List;

public class PromoActivityBean implements Serializable {
    /**
     * promoMSg : 再买¥5元返¥40.00元礼品卡
     * purchaseFlag : true
     * promoSubType : YYQ_XG_MJFY
     * promotionCode : 10018
     * purchaseQty : 0
     * addPurchaseList : []
     * promoTag : 返
     */

    private List<PromoBean> addPurchaseList;
    private String promoMSg;
    private String promoSubType;
    private String promoTag;
    private String promotionCode;
    private boolean purchaseFlag;
    /**
     * purchaseQty and purchaseFlag default to 0 and false, and nothing here keeps them consistent
     * with each other or with addPurchaseList.
     */
    private int purchaseQty;

    /**
     * addPurchaseList has no initializer, so this returns null, not an empty list, until
     * setAddPurchaseList is called.
     */
    public List<PromoBean> getAddPurchaseList() {
        return addPurchaseList;
    }

    public String getPromoMSg() {
        return promoMSg;
    }

    public String getPromoSubType() {
        return promoSubType;
    }

    public String getPromoTag() {
        return promoTag;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public boolean getPurchaseFlag() {
        return purchaseFlag;
    }

    public int getPurchaseQty() {
        return purchaseQty;
    }

    public void setAddPurchaseList(List<PromoBean> addPurchaseList) {
        this.addPurchaseList = addPurchaseList;
    }

    public void setPromoMSg(String promoMSg) {
        this.promoMSg = promoMSg;
    }

    public void setPromoSubType(String promoSubType) {
        this.promoSubType = promoSubType;
    }

    public void setPromoTag(String promoTag) {
        this.promoTag = promoTag;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setPurchaseFlag(boolean purchaseFlag) {
        this.purchaseFlag = purchaseFlag;
    }

    public void setPurchaseQty(int purchaseQty) {
        this.purchaseQty = purchaseQty;
    }
}
