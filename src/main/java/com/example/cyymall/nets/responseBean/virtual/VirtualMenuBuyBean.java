/*
 * Holds one purchasable virtual menu item with its current and original prices, hot marker, image,
 * name and SKU id. The fields are plain and have no logic.
 */
package com.example.cyymall.nets.responseBean.virtual;

import java.io.Serializable;

public class VirtualMenuBuyBean implements Serializable {

    /**
     * id  菜品id
     * menuDesc  菜品描述
     * menuNowPrice 菜品现价格
     * menuOriginalPrice 菜品原价
     * menuHot 是否热门
     * menuImgUrl 菜品图片
     * menuName 菜品名称
     * skuId 虚拟权益 的obuy skuId
     */

    private long id;
    private String menuDesc;
    /**
     * No rule here relates the two prices. A caller that wants the discount computes it: an
     * original price of 100.0 and a current price of 80.0 give 20.0. Because both are doubles,
     * round the result before display.
     */
    private double menuNowPrice;
    private double menuOriginalPrice;
    /**
     * The hot marker is an int, not a boolean, and reads 0 when unset.
     */
    private int menuHot;
    private String menuImgUrl;
    private String menuName;
    /**
     * This is a primitive long, so a SKU id that was never set reads 0.
     */
    private long skuId;

    public long getId() { return id; }
    public String getMenuDesc() { return menuDesc; }
    public double getMenuNowPrice() { return menuNowPrice; }
    public double getMenuOriginalPrice() { return menuOriginalPrice; }
    public int getMenuHot() { return menuHot; }
    public String getMenuImgUrl() { return menuImgUrl; }
    public String getMenuName() { return menuName; }
    public long getSkuId() { return skuId; }

    public void setId(long id) { this.id = id; }
    public void setMenuDesc(String menuDesc) { this.menuDesc = menuDesc; }
    public void setMenuNowPrice(double menuNowPrice) { this.menuNowPrice = menuNowPrice; }
    public void setMenuOriginalPrice(double menuOriginalPrice) { this.menuOriginalPrice = menuOriginalPrice; }
    public void setMenuHot(int menuHot) { this.menuHot = menuHot; }
    public void setMenuImgUrl(String menuImgUrl) { this.menuImgUrl = menuImgUrl; }
    public void setMenuName(String menuName) { this.menuName = menuName; }
    public void setSkuId(long skuId) { this.skuId = skuId; }
}
