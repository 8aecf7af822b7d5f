/*
 * Describes one shipment: carrier name, number and type, the sender's name, phone and address, a
 * status, a route object, and the goods and orders it covers. Goods appear at two levels, directly
 * in itemVOList and grouped per order in orders, where each ItemOrderBean holds its own
 * LogisticsStoreBean list. The select flag is separate local state with no link to the other
 * fields, and status is the only getter that maps null to an empty string.
 */
package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;
import java.util.List;

public class TransportBean implements Serializable {
    private String flagName;
    private String id;
    /**
     * isSplit is a String here, whereas ItemOrderBean declares a public boolean of the same name,
     * so the two are read differently.
     */
    private String isSplit;
    private List<LogisticsStoreBean> itemVOList;
    private String logisticName;
    private String logisticNo;
    private String logisticType;
    private LogisticsRouteVO logisticsRouteVO;
    private String orderId;
    private List<ItemOrderBean> orders;
    /**
     * Defaults to false and changes only through setSelect; nothing in this class derives it from
     * the other fields.
     */
    private boolean select;
    private String senderAddress;
    private String senderName;
    private String senderTel;
    private String status;
    private String subOrderNo;

    public String getFlagName() {
        return flagName;
    }

    public String getId() {
        return id;
    }

    public String getIsSplit() {
        return isSplit;
    }

    public List<LogisticsStoreBean> getItemVOList() {
        return itemVOList;
    }

    public String getLogisticName() {
        return logisticName;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public String getLogisticType() {
        return logisticType;
    }

    public LogisticsRouteVO getLogisticsRouteVO() {
        return logisticsRouteVO;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored list, which may be null; each entry carries its own order id and item
     * list.
     */
    public List<ItemOrderBean> getOrders() {
        return orders;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderTel() {
        return senderTel;
    }

    /**
     * Mapping null to an empty string lets callers call equals on the returned status without a
     * null check.
     */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getSubOrderNo() {
        return subOrderNo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSplit(String isSplit) {
        this.isSplit = isSplit;
    }

    public void setItemVOList(List<LogisticsStoreBean> itemVOList) {
        this.itemVOList = itemVOList;
    }

    public void setLogisticName(String logisticName) {
        this.logisticName = logisticName;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }

    public void setLogisticType(String logisticType) {
        this.logisticType = logisticType;
    }

    public void setLogisticsRouteVO(LogisticsRouteVO logisticsRouteVO) {
        this.logisticsRouteVO = logisticsRouteVO;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrders(List<ItemOrderBean> orders) {
        this.orders = orders;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderTel(String senderTel) {
        this.senderTel = senderTel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }
}
