/*
 * Holds the same kind of amounts, flags, coupon lists and order identifiers as PayBean, with the
 * same accessor pattern. It differs in two ways: its item list is typed as OrderDetailItemBean
 * from the order package, and it has no advancePayAmt, distanceLimit, easyThawFlag, firstCityFlag
 * or repeatFlag. The two classes share no supertype, so code that handles both must treat them
 * separately or copy fields one by one. Every accessor is a plain get or set with no validation or
 * copying, and values default to Java's 0, false and null.
 */
package com.example.cyymall.nets.responseBean.pay;

import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, any OrderDetailItemBean, BatchBean or OrderHeader held here
 * must also be serializable, or writing an instance fails with NotSerializableException.
 */
public class ReservePayBean implements Serializable {

    /**
     * The available and unavailable coupon lists share the BatchBean type. The setters store
     * whatever list they receive, so the caller alone decides which coupons go in which list.
     */
    private List<BatchBean> availableCouponList;
    private double balanceAvailableAmt;
    private boolean balanceFlag;
    private boolean canBalancePay;
    private boolean canPointPay;
    private OrderHeader headerVO;
    /**
     * Typed as OrderDetailItemBean rather than the OrderStoreBean used by PayBean, so a list from
     * one bean cannot be assigned to the other.
     */
    private List<OrderDetailItemBean> itemVOList;
    private boolean newCustomerFlag;
    private String objectCode;
    private String orderId;
    /**
     * The point and balance amounts are doubles with no bound or rounding. canPointPay and
     * canBalancePay are stored separately, so nothing here keeps a flag consistent with its
     * amount; for example, canPointPay can be true while pointAvailableAmt is 0.0.
     */
    private double pointAvailableAmt;
    private String preSettleId;
    private PreValidateMinBuyQtyVO preValidateMinBuyQtyVO;
    /**
     * Uses the same PreValidateMinBuyQtyVO type as the minimum-quantity result. The two references
     * are set independently and may be null.
     */
    private PreValidateMinBuyQtyVO preValidateStockVO;
    private List<String> selectCouponNoList;
    private List<BatchBean> unAvailableCouponList;
    private boolean userPointFlag;
    /**
     * Separate from the validateStockFlag inside each PreValidateMinBuyQtyVO, so changing this
     * flag does not update the nested ones.
     */
    private boolean validateStockFlag;

    public List<BatchBean> getAvailableCouponList() {
        return availableCouponList;
    }

    public double getBalanceAvailableAmt() {
        return balanceAvailableAmt;
    }

    public boolean getBalanceFlag() {
        return balanceFlag;
    }

    public boolean getCanBalancePay() {
        return canBalancePay;
    }

    public boolean getCanPointPay() {
        return canPointPay;
    }

    public OrderHeader getHeaderVO() {
        return headerVO;
    }

    public List<OrderDetailItemBean> getItemVOList() {
        return itemVOList;
    }

    public boolean getNewCustomerFlag() {
        return newCustomerFlag;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPointAvailableAmt() {
        return pointAvailableAmt;
    }

    public String getPreSettleId() {
        return preSettleId;
    }

    public PreValidateMinBuyQtyVO getPreValidateMinBuyQtyVO() {
        return preValidateMinBuyQtyVO;
    }

    public PreValidateMinBuyQtyVO getPreValidateStockVO() {
        return preValidateStockVO;
    }

    public List<String> getSelectCouponNoList() {
        return selectCouponNoList;
    }

    public List<BatchBean> getUnAvailableCouponList() {
        return unAvailableCouponList;
    }

    public boolean getUserPointFlag() {
        return userPointFlag;
    }

    public boolean getValidateStockFlag() {
        return validateStockFlag;
    }

    public void setAvailableCouponList(List<BatchBean> availableCouponList) {
        this.availableCouponList = availableCouponList;
    }

    public void setBalanceAvailableAmt(double balanceAvailableAmt) {
        this.balanceAvailableAmt = balanceAvailableAmt;
    }

    public void setBalanceFlag(boolean balanceFlag) {
        this.balanceFlag = balanceFlag;
    }

    public void setCanBalancePay(boolean canBalancePay) {
        this.canBalancePay = canBalancePay;
    }

    public void setCanPointPay(boolean canPointPay) {
        this.canPointPay = canPointPay;
    }

    public void setHeaderVO(OrderHeader headerVO) {
        this.headerVO = headerVO;
    }

    /**
     * Keeps the reference passed in, whether it is null, empty or shared. Callers that iterate
     * getItemVOList must therefore handle a null result, and any later change to the caller's list
     * shows through here.
     */
    public void setItemVOList(List<OrderDetailItemBean> itemVOList) {
        this.itemVOList = itemVOList;
    }

    public void setNewCustomerFlag(boolean newCustomerFlag) {
        this.newCustomerFlag = newCustomerFlag;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPointAvailableAmt(double pointAvailableAmt) {
        this.pointAvailableAmt = pointAvailableAmt;
    }

    public void setPreSettleId(String preSettleId) {
        this.preSettleId = preSettleId;
    }

    public void setPreValidateMinBuyQtyVO(PreValidateMinBuyQtyVO preValidateMinBuyQtyVO) {
        this.preValidateMinBuyQtyVO = preValidateMinBuyQtyVO;
    }

    public void setPreValidateStockVO(PreValidateMinBuyQtyVO preValidateStockVO) {
        this.preValidateStockVO = preValidateStockVO;
    }

    public void setSelectCouponNoList(List<String> selectCouponNoList) {
        this.selectCouponNoList = selectCouponNoList;
    }

    public void setUnAvailableCouponList(List<BatchBean> unAvailableCouponList) {
        this.unAvailableCouponList = unAvailableCouponList;
    }

    public void setUserPointFlag(boolean userPointFlag) {
        this.userPointFlag = userPointFlag;
    }

    public void setValidateStockFlag(boolean validateStockFlag) {
        this.validateStockFlag = validateStockFlag;
    }
}
