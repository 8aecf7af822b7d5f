/*
 * Holds one group of payment values as a mutable bean: amounts, availability flags, coupon lists,
 * order identifiers and two PreValidateMinBuyQtyVO check results. There is no logic here. Each
 * setter stores its argument and each getter returns it unchanged, so a caller reads exactly what
 * was last set. If no setter has been called, numbers read 0, booleans read false, and every
 * String, list or nested object reads null. The class implements Serializable, so every non-null
 * nested object and list element must be serializable too, or writing the bean throws
 * NotSerializableException.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;
import java.util.List;

public class PayBean implements Serializable {

    /**
     * Stored as a double with no rounding or range check, so negative or fractional values pass
     * through unchanged.
     */
    private double advancePayAmt;
    /**
     * The available and unavailable coupon lists share the element type BatchBean. Whoever calls
     * the setters decides which list a coupon is in, and this class never moves entries between
     * them.
     */
    private List<BatchBean> availableCouponList;
    private double balanceAvailableAmt;
    private boolean balanceFlag;
    private boolean canBalancePay;
    private boolean canPointPay;
    /**
     * A plain int that defaults to 0 when never set, so an unset limit cannot be told apart from a
     * limit of 0.
     */
    private int distanceLimit;
    private boolean easyThawFlag;
    private boolean firstCityFlag;
    private OrderHeader headerVO;
    /**
     * The items are typed as OrderStoreBean here, while ReservePayBean in the same package types
     * its item list as OrderDetailItemBean, so this list cannot be assigned across to that bean
     * directly.
     */
    private List<OrderStoreBean> itemVOList;
    private boolean newCustomerFlag;
    private String objectCode;
    private String orderId;
    private double pointAvailableAmt;
    private String preSettleId;
    /**
     * Both pre-validation results use the PreValidateMinBuyQtyVO type, which carries a SKU code
     * and name, a stock quantity and two flags. The two fields are independent references, so
     * either may be null and both may point to the same instance.
     */
    private PreValidateMinBuyQtyVO preValidateMinBuyQtyVO;
    private PreValidateMinBuyQtyVO preValidateStockVO;
    private boolean repeatFlag;
    /**
     * Coupon numbers are kept as plain strings, and nothing here checks that they match any entry
     * in availableCouponList.
     */
    private List<String> selectCouponNoList;
    private List<BatchBean> unAvailableCouponList;
    private boolean userPointFlag;
    /**
     * This top-level validateStockFlag is separate from the validateStockFlag inside each
     * PreValidateMinBuyQtyVO, and setting one leaves the other untouched.
     */
    private boolean validateStockFlag;

    public double getAdvancePayAmt() {
        return advancePayAmt;
    }

    public List<BatchBean> getAvailableCouponList() {
        return availableCouponList;
    }

    public double getBalanceAvailableAmt() {
        return balanceAvailableAmt;
    }

    /**
     * Boolean accessors in this class use a get prefix for some fields and an is prefix for others
     * (isEasyThawFlag, isFirstCityFlag, isRepeatFlag). Callers depend on these exact method names.
     */
    public boolean getBalanceFlag() {
        return balanceFlag;
    }

    public boolean getCanBalancePay() {
        return canBalancePay;
    }

    public boolean getCanPointPay() {
        return canPointPay;
    }

    public int getDistanceLimit() {
        return distanceLimit;
    }

    public boolean isEasyThawFlag() {
        return easyThawFlag;
    }

    public boolean isFirstCityFlag() {
        return firstCityFlag;
    }

    public OrderHeader getHeaderVO() {
        return headerVO;
    }

    public List<OrderStoreBean> getItemVOList() {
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

    public boolean isRepeatFlag() {
        return repeatFlag;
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

    public void setAdvancePayAmt(double advancePayAmt) {
        this.advancePayAmt = advancePayAmt;
    }

    /**
     * Stores the caller's list reference itself, not a copy. Later changes to that list therefore
     * show through getAvailableCouponList, and a null argument makes the getter return null.
     */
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

    public void setDistanceLimit(int distanceLimit) {
        this.distanceLimit = distanceLimit;
    }

    public void setEasyThawFlag(boolean easyThawFlag) {
        this.easyThawFlag = easyThawFlag;
    }

    public void setFirstCityFlag(boolean firstCityFlag) {
        this.firstCityFlag = firstCityFlag;
    }

    public void setHeaderVO(OrderHeader headerVO) {
        this.headerVO = headerVO;
    }

    public void setItemVOList(List<OrderStoreBean> itemVOList) {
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

    public void setRepeatFlag(boolean repeatFlag) {
        this.repeatFlag = repeatFlag;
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
