/*
 * Carries one after-sales refund order: buyer and customer identifiers, refund type and status
 * codes, deadlines and completion times as text, monetary totals, and two lists. One list holds
 * RefundOrderItemBean lines and the other RefundDetailBean records. Every field is reached only
 * through a plain getter or setter, so status codes stay strings such as "33" and must be compared
 * with equals. Serializing an instance also writes every element of both lists, so each element's
 * class must be Serializable too.
 */
package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;
import java.util.List;

/**
 * memberId and shopId are long primitives, so a missing id reads as 0 rather than null. No
 * serialVersionUID is declared, so changing the field set alters the computed serialization id.
 */
public class RefundOrderBean implements Serializable {
    //用户id *
    private long memberId;
    //用户手机号
    private String memberPhone;
    //售后订单号 *
    private String orderId;
    /**
     * Separate from orderId; both are independent strings, and nothing here requires them to match
     * or differ.
     */
    private String id;
    //父订单号 *
    private String rootId;
    //外网支付类型
    private String outPayType;
    //售后类型(00：未知 01：退货退款 10：取消退款 11：取消退货) 01:退货退款
    private String refundType;
    //售后状态(00：售后关闭 11：待卖家受理 12：卖家同意 13：卖家拒绝 21：待寄回(卖家预收) 22：待收货 23：买家拒绝寄回(不沟通)\n24：买家不同意拒绝寄回 31：待退款 33：已退款 41：平台审核 51：待卖家发货 55：付款失败) *
    private String refundStatus;
    //客户id *
    private long shopId;
    //成本价分摊金额
    private double famt;
    //客服主动联系申请时间
    private String applyAt;
    //买家超时时间 *
    private String buyerOverdueAt;
    //渠道 02：APP *
    private String channel;

    /**
     * Like the other time fields, closeAt stays null until set. A null therefore cannot, from this
     * class alone, be told apart from an order whose close time was simply not supplied.
     */
    private String closeAt;
    //退款单数 *
    private int refundCount;
    //退款原因 *
    private String refundReason;
    //退款详细描述 *
    private String refundDetail;
    //客户名称 *
    private String shopName;
    //买家退款备注，与退款对应
    private String refundRemark;
    //退款完成时间
    private String refundAt;
    //每个按钮的缩图 *
    private String imgUrl;
    //商家超时时间
    private String sellerOverdueAt;
    /**
     * Independent of refundAmt. Neither is computed from the item list, so a total over
     * afsOrderItemVOList need not equal either figure.
     */
    private double sellerRefundAmt;
    //站点编码
    private String siteId;
    //站点名称
    private String siteName;
    //退款单子项 *
    private List<RefundOrderItemBean> afsOrderItemVOList;
    //备案金额
    private double rbalanceAmt;
    /**
     * rpaidAmt, rbalanceAmt and rpointAmt are stored separately; no method adds them or checks
     * them against refundAmt.
     */
    private double rpaidAmt;
    //退款总额 *
    private double refundAmt;
    //商品分摊积分金额(秒杀)
    private double rpointAmt;
    //订单状态(00:已取消 10:待支付 20:待发货 30:待收货 40:待自提 50:待评价 60:售后中 70:已完成 80:其它)
    private String orderStatus;
    /**
     * Null until setAfsOrderRecordVOList runs, so code iterating it must handle null as well as an
     * empty list.
     */
    private List<RefundDetailBean> afsOrderRecordVOList;
    //（全部订单退款 全部商品退款 ...APP）
    private String allOrderRefund;
    /**
     * Returns the stored list itself, not a copy, so adding, removing or reordering through it
     * changes what this bean holds.
     */
    public List<RefundOrderItemBean> getAfsOrderItemVOList() {
        return afsOrderItemVOList;
    }

    public List<RefundDetailBean> getAfsOrderRecordVOList() {
        return afsOrderRecordVOList;
    }

    public String getAllOrderRefund() {
        return allOrderRefund;
    }

    public String getApplyAt() {
        return applyAt;
    }

    public String getBuyerOverdueAt() {
        return buyerOverdueAt;
    }

    public String getChannel() {
        return channel;
    }

    public String getCloseAt() {
        return closeAt;
    }

    public double getFamt() {
        return famt;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOutPayType() {
        return outPayType;
    }

    public double getRbalanceAmt() {
        return rbalanceAmt;
    }

    public double getRefundAmt() {
        return refundAmt;
    }

    public String getRefundAt() {
        return refundAt;
    }

    /**
     * An int that defaults to 0; it is kept apart from the size of afsOrderItemVOList and not
     * updated when that list changes.
     */
    public int getRefundCount() {
        return refundCount;
    }

    public String getRefundDetail() {
        return refundDetail;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    /**
     * A refunded order reads "33"; getRefundStatus().equals("33") matches it, while == depends on
     * string identity and can fail. Put the literal first to avoid a NullPointerException when the
     * status is unset.
     */
    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRootId() {
        return rootId;
    }

    public double getRpaidAmt() {
        return rpaidAmt;
    }

    public double getRpointAmt() {
        return rpointAmt;
    }

    public String getSellerOverdueAt() {
        return sellerOverdueAt;
    }

    public double getSellerRefundAmt() {
        return sellerRefundAmt;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    /**
     * Keeps the caller's reference as is, so later edits the caller makes to that list show up
     * here as well.
     */
    public void setAfsOrderItemVOList(List<RefundOrderItemBean> afsOrderItemVOList) {
        this.afsOrderItemVOList = afsOrderItemVOList;
    }

    public void setAfsOrderRecordVOList(List<RefundDetailBean> afsOrderRecordVOList) {
        this.afsOrderRecordVOList = afsOrderRecordVOList;
    }

    public void setAllOrderRefund(String allOrderRefund) {
        this.allOrderRefund = allOrderRefund;
    }

    public void setApplyAt(String applyAt) {
        this.applyAt = applyAt;
    }

    public void setBuyerOverdueAt(String buyerOverdueAt) {
        this.buyerOverdueAt = buyerOverdueAt;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCloseAt(String closeAt) {
        this.closeAt = closeAt;
    }

    public void setFamt(double famt) {
        this.famt = famt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Zero is stored like any other id, so a value of 0 does not by itself mean the member was
     * never set.
     */
    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOutPayType(String outPayType) {
        this.outPayType = outPayType;
    }

    public void setRbalanceAmt(double rbalanceAmt) {
        this.rbalanceAmt = rbalanceAmt;
    }

    public void setRefundAmt(double refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setRefundAt(String refundAt) {
        this.refundAt = refundAt;
    }

    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
    }

    public void setRefundDetail(String refundDetail) {
        this.refundDetail = refundDetail;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public void setRpaidAmt(double rpaidAmt) {
        this.rpaidAmt = rpaidAmt;
    }

    public void setRpointAmt(double rpointAmt) {
        this.rpointAmt = rpointAmt;
    }

    public void setSellerOverdueAt(String sellerOverdueAt) {
        this.sellerOverdueAt = sellerOverdueAt;
    }

    public void setSellerRefundAmt(double sellerRefundAmt) {
        this.sellerRefundAmt = sellerRefundAmt;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * siteId and siteName are set by separate calls and not checked against each other.
     */
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
