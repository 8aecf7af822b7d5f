/*
 * Groups content items and delivery notes under one purchase unit, identified by a unit index and
 * carrying that unit's original price. It mirrors VirtualBenefitPackageBean, but it lists items as
 * contentItems and has no benefit id or coupon list.
 */
package com.example.cyymall.nets.responseBean.virtual;

import java.io.Serializable;
import java.util.List;

/**
 * 可交付内容包（按购买单位分组）
 */
public class VirtualDeliverablePackageBean implements Serializable {
    private String packageName;
    /**
     * This is a primitive int, so an index that was never set reads 0 and cannot be told apart
     * from a real index of 0.
     */
    private int unitIndex;
    private double unitOriginalPrice;
    private List<VirtualDeliverableItemBean> contentItems;
    private List<VirtualDeliveryNoteBean> deliveryNotes;

    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public int getUnitIndex() { return unitIndex; }
    public void setUnitIndex(int unitIndex) { this.unitIndex = unitIndex; }
    public double getUnitOriginalPrice() { return unitOriginalPrice; }
    public void setUnitOriginalPrice(double unitOriginalPrice) { this.unitOriginalPrice = unitOriginalPrice; }
    public List<VirtualDeliverableItemBean> getContentItems() { return contentItems; }
    public void setContentItems(List<VirtualDeliverableItemBean> contentItems) { this.contentItems = contentItems; }
    public List<VirtualDeliveryNoteBean> getDeliveryNotes() { return deliveryNotes; }
    public void setDeliveryNotes(List<VirtualDeliveryNoteBean> deliveryNotes) { this.deliveryNotes = deliveryNotes; }
}
