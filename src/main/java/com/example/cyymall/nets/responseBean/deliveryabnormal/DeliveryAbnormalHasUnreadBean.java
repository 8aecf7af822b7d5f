/*
 * Wraps a single Boolean unread flag; getHasUnread can return null, which throws if unboxed to
 * boolean.
 */
package com.example.cyymall.nets.responseBean.deliveryabnormal;

public class DeliveryAbnormalHasUnreadBean {

    private Boolean hasUnread;

    public Boolean getHasUnread() {
        return hasUnread;
    }

    public void setHasUnread(Boolean hasUnread) {
        this.hasUnread = hasUnread;
    }
}
