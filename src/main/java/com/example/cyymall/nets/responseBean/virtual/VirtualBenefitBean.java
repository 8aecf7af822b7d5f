/*
 * Describes one virtual benefit a user holds, with its menu entry, status text and purchase
 * totals. The fields are plain and sit behind getters and setters with no logic.
 */
package com.example.cyymall.nets.responseBean.virtual;

import java.io.Serializable;

/**
 * 虚拟权益
 */
public class VirtualBenefitBean implements Serializable {
    /**
     * Both ids are primitive longs, so an id that was never set reads as 0.
     */
    private long benefitId;
    private long menuId;
    private String menuName;
    private String menuImgUrl;
    private String status;
    /**
     * Defaults to 0 when never set. No rule here keeps it non-negative or keeps it in step with
     * lastPurchaseTime.
     */
    private int purchaseCount;
    private String lastPurchaseTime;
    /**
     * status and menuState are separate text fields, and nothing here links their values.
     */
    private String menuState;

    public long getBenefitId() { return benefitId; }
    public void setBenefitId(long benefitId) { this.benefitId = benefitId; }
    public long getMenuId() { return menuId; }
    public void setMenuId(long menuId) { this.menuId = menuId; }
    public String getMenuName() { return menuName; }
    public void setMenuName(String menuName) { this.menuName = menuName; }
    public String getMenuImgUrl() { return menuImgUrl; }
    public void setMenuImgUrl(String menuImgUrl) { this.menuImgUrl = menuImgUrl; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public int getPurchaseCount() { return purchaseCount; }
    public void setPurchaseCount(int purchaseCount) { this.purchaseCount = purchaseCount; }
    public String getLastPurchaseTime() { return lastPurchaseTime; }
    public void setLastPurchaseTime(String lastPurchaseTime) { this.lastPurchaseTime = lastPurchaseTime; }
    public String getMenuState() { return menuState; }
    public void setMenuState(String menuState) { this.menuState = menuState; }
}
