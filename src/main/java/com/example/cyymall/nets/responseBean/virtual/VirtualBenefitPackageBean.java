/*
 * Describes one benefit package: its name, its unit price, and three nested lists of deliverable
 * items, delivery notes and coupons. None of it carries any logic.
 */
package com.example.cyymall.nets.responseBean.virtual;

import java.io.Serializable;
import java.util.List;

/**
 * 权益套餐
 */
public class VirtualBenefitPackageBean implements Serializable {
    private long benefitId;
    private String packageName;
    /**
     * The price is a double, so a value such as 0.1 is held only approximately. Round to a fixed
     * number of decimals before showing or summing amounts.
     */
    private double unitOriginalPrice;
    /**
     * Each list is null until set. Its getter returns the stored list itself, so changes a caller
     * makes to that list show up in this object.
     */
    private List<VirtualDeliverableItemBean> deliverables;
    private List<VirtualDeliveryNoteBean> deliveryNotes;
    private List<VirtualCouponBean> coupons;

    public long getBenefitId() { return benefitId; }
    public void setBenefitId(long benefitId) { this.benefitId = benefitId; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public double getUnitOriginalPrice() { return unitOriginalPrice; }
    public void setUnitOriginalPrice(double unitOriginalPrice) { this.unitOriginalPrice = unitOriginalPrice; }
    public List<VirtualDeliverableItemBean> getDeliverables() { return deliverables; }
    public void setDeliverables(List<VirtualDeliverableItemBean> deliverables) { this.deliverables = deliverables; }
    public List<VirtualDeliveryNoteBean> getDeliveryNotes() { return deliveryNotes; }
    public void setDeliveryNotes(List<VirtualDeliveryNoteBean> deliveryNotes) { this.deliveryNotes = deliveryNotes; }
    public List<VirtualCouponBean> getCoupons() { return coupons; }
    public void setCoupons(List<VirtualCouponBean> coupons) { this.coupons = coupons; }
}
