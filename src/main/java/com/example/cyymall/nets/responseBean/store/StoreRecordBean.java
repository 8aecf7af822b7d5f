/*
 * Holds one store application record as a flat set of text, number and flag fields, with one
 * getter and one setter per field and no other logic. Every setter stores its argument as given
 * and every getter returns the stored field, so no value is checked, trimmed or converted on the
 * way through. No field is tied to another, so a caller must keep related values consistent
 * itself, such as the shop and delivery coordinate pairs or the apply type and the joined shop id.
 * The class is Serializable, so an instance can be passed whole between components that use Java
 * serialization.
 */
package com.example.cyymall.nets.responseBean.store;

import java.io.Serializable;

public class StoreRecordBean implements Serializable {

    /**
     * allocApprover : 多个审核人，分号分割
     * allocApproverDesc : 静态字段，审核人中文名称
     * applyTime : 提交申请时间
     * autoBindFlag : 自动绑分公司标志，true时自动绑定分公司
     * businessMgId : 分公司业务员
     * businessMgName : 分公司业务员姓名
     * businessMgPhone : 分公司业务员手机号
     * contractLoginPhone : 登陆手机号
     * contractName : 加盟商姓名
     * contractPhone : 法人手机号
     * createBy : 创建人
     * createTime : 创建时间
     * deliveryAddressArea : 收货地址区
     * deliveryAddressCity : 收货地址市
     * deliveryAddressDetail : 收货地址详细地址
     * deliveryAddressProvince : 收货地址省
     * deliveryLatitude : 配送地址纬度
     * deliveryLongitude : 配送地址经度
     * id : id
     * note : 备注
     * referencePhone : 介绍人电话
     * remark : 状态描述
     * shopApplyType : 门店申请方式，0创建门店。1加入门店
     * shopArea : 区
     * shopBusinessLicense : 营业执照，json格式
     * shopChannel : 报名渠道
     * shopChannelDesc : 报名渠道
     * shopCity : 市
     * shopDetail : 店铺详细地址
     * shopId : 加入的门店id
     * shopLatitude : 店铺纬度
     * shopLogo : 店铺logo
     * shopLogoUpload : 门店logo网络地址
     * shopLongitude : 店铺经度
     * shopName : 店铺名称
     * shopProvince : 省
     * source : 来源登记
     * strategyCode : 策略code
     * strategyName : 总部给分公司的战略名称
     * tenantId : 商户id
     * tenantInviteCode : 分公司邀请码
     * updateTime : 更新时间
     * verifyStatus : 状态  2代表成功
     */

    private String allocApprover;
    private String allocApproverDesc;
    /**
     * Apply, create and update times are kept as plain text in whatever format they arrive. Parse
     * them before comparing, because comparing the strings orders them correctly only when every
     * value uses the same fixed-width format.
     */
    private String applyTime;
    /**
     * This is a primitive boolean, so a record whose flag was never set reads as false, exactly
     * like an explicit false.
     */
    private boolean autoBindFlag;
    private String businessMgId;
    private String businessMgName;
    /**
     * Phone numbers are text, so leading zeros or a plus sign are kept. Don't convert them to
     * numbers.
     */
    private String businessMgPhone;
    private String contractLoginPhone;
    private String contractName;
    private String contractPhone;
    private String createBy;
    private String createTime;
    private String deliveryAddressArea;
    private String deliveryAddressCity;
    private String deliveryAddressDetail;
    private String deliveryAddressProvince;
    /**
     * Delivery and shop coordinates are text, not numbers. Convert them with Double.parseDouble
     * before use and check for null first, because an unset field stays null and parsing null
     * throws.
     */
    private String deliveryLatitude;
    private String deliveryLongitude;
    /**
     * This is a primitive int, so an id that was never set reads as 0, and 0 cannot be told apart
     * from a missing id.
     */
    private int id;
    private String note;
    private String referencePhone;
    private String remark;
    /**
     * The apply type is text, so test it with string equality such as "1".equals(shopApplyType)
     * rather than a numeric compare. A missing value is null, not 0.
     */
    private String shopApplyType;
    private String shopArea;
    /**
     * The license is kept as raw JSON text and nothing here parses it. A reader must decode it and
     * handle null or malformed content itself.
     */
    private String shopBusinessLicense;
    private String shopChannel;
    private String shopChannelDesc;
    private String shopCity;
    private String shopDetail;
    /**
     * Like id, this reads 0 when never set. The field list ties it to joining an existing shop, so
     * check the apply type before relying on it.
     */
    private int shopId;
    private String shopLatitude;
    private String shopLogo;
    private String shopLogoUpload;
    private String shopLongitude;
    private String shopName;
    private String shopProvince;
    private String source;
    private String strategyCode;
    private String strategyName;
    /**
     * tenantId is text while id and shopId are ints, so these ids cannot be mixed without
     * converting one side.
     */
    private String tenantId;
    private String tenantInviteCode;
    private String updateTime;
    /**
     * The status is text, so test it with "2".equals(verifyStatus) instead of parsing, which would
     * throw on null or non-numeric values. Any other value, null included, is not the success
     * state listed above.
     */
    private String verifyStatus;

    /**
     * Returns the raw semicolon-joined approver list. Split it on ";" to get single entries:
     * "a;b;" yields two, since String.split drops trailing empty strings. Check for null before
     * splitting.
     */
    public String getAllocApprover() {
        return allocApprover;
    }

    public String getAllocApproverDesc() {
        return allocApproverDesc;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public boolean getAutoBindFlag() {
        return autoBindFlag;
    }

    public String getBusinessMgId() {
        return businessMgId;
    }

    public String getBusinessMgName() {
        return businessMgName;
    }

    public String getBusinessMgPhone() {
        return businessMgPhone;
    }

    public String getContractLoginPhone() {
        return contractLoginPhone;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryAddressArea() {
        return deliveryAddressArea;
    }

    public String getDeliveryAddressCity() {
        return deliveryAddressCity;
    }

    public String getDeliveryAddressDetail() {
        return deliveryAddressDetail;
    }

    public String getDeliveryAddressProvince() {
        return deliveryAddressProvince;
    }

    public String getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public String getDeliveryLongitude() {
        return deliveryLongitude;
    }

    public int getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getReferencePhone() {
        return referencePhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopApplyType() {
        return shopApplyType;
    }

    public String getShopArea() {
        return shopArea;
    }

    public String getShopBusinessLicense() {
        return shopBusinessLicense;
    }

    public String getShopChannel() {
        return shopChannel;
    }

    public String getShopChannelDesc() {
        return shopChannelDesc;
    }

    public String getShopCity() {
        return shopCity;
    }

    public String getShopDetail() {
        return shopDetail;
    }

    public int getShopId() {
        return shopId;
    }

    /**
     * Returns the shop latitude as stored text. It is independent of deliveryLatitude, so the shop
     * point and the delivery point can differ.
     */
    public String getShopLatitude() {
        return shopLatitude;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopLogoUpload() {
        return shopLogoUpload;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopProvince() {
        return shopProvince;
    }

    public String getSource() {
        return source;
    }

    public String getStrategyCode() {
        return strategyCode;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantInviteCode() {
        return tenantInviteCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns null, not a default status, when the status was never set.
     */
    public String getVerifyStatus() {
        return verifyStatus;
    }

    /**
     * Each setter assigns its argument directly with no validation, so any value, null included,
     * replaces the previous one unchanged.
     */
    public void setAllocApprover(String allocApprover) {
        this.allocApprover = allocApprover;
    }

    public void setAllocApproverDesc(String allocApproverDesc) {
        this.allocApproverDesc = allocApproverDesc;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setAutoBindFlag(boolean autoBindFlag) {
        this.autoBindFlag = autoBindFlag;
    }

    public void setBusinessMgId(String businessMgId) {
        this.businessMgId = businessMgId;
    }

    public void setBusinessMgName(String businessMgName) {
        this.businessMgName = businessMgName;
    }

    public void setBusinessMgPhone(String businessMgPhone) {
        this.businessMgPhone = businessMgPhone;
    }

    public void setContractLoginPhone(String contractLoginPhone) {
        this.contractLoginPhone = contractLoginPhone;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryAddressArea(String deliveryAddressArea) {
        this.deliveryAddressArea = deliveryAddressArea;
    }

    public void setDeliveryAddressCity(String deliveryAddressCity) {
        this.deliveryAddressCity = deliveryAddressCity;
    }

    public void setDeliveryAddressDetail(String deliveryAddressDetail) {
        this.deliveryAddressDetail = deliveryAddressDetail;
    }

    public void setDeliveryAddressProvince(String deliveryAddressProvince) {
        this.deliveryAddressProvince = deliveryAddressProvince;
    }

    public void setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    public void setDeliveryLongitude(String deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }

    /**
     * Zero and negative ids are stored as given, because no range is enforced.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setReferencePhone(String referencePhone) {
        this.referencePhone = referencePhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Accepts any text. Nothing restricts it to the two values in the field list.
     */
    public void setShopApplyType(String shopApplyType) {
        this.shopApplyType = shopApplyType;
    }

    public void setShopArea(String shopArea) {
        this.shopArea = shopArea;
    }

    public void setShopBusinessLicense(String shopBusinessLicense) {
        this.shopBusinessLicense = shopBusinessLicense;
    }

    public void setShopChannel(String shopChannel) {
        this.shopChannel = shopChannel;
    }

    public void setShopChannelDesc(String shopChannelDesc) {
        this.shopChannelDesc = shopChannelDesc;
    }

    public void setShopCity(String shopCity) {
        this.shopCity = shopCity;
    }

    public void setShopDetail(String shopDetail) {
        this.shopDetail = shopDetail;
    }

    /**
     * After storing 0, the record cannot be told apart from one where this setter was never
     * called.
     */
    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopLogoUpload(String shopLogoUpload) {
        this.shopLogoUpload = shopLogoUpload;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopProvince(String shopProvince) {
        this.shopProvince = shopProvince;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStrategyCode(String strategyCode) {
        this.strategyCode = strategyCode;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantInviteCode(String tenantInviteCode) {
        this.tenantInviteCode = tenantInviteCode;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the status text unchanged, so a value such as " 2" with a leading space will not
     * match "2" in an equality test.
     */
    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
