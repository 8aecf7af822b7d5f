/*
 * Carries the details of one app release as text and flag fields, read and written through plain
 * getters and setters with no logic. The two flags use different accessor styles: forceFlag is
 * read with getForceFlag and popFlag with isPopFlag. Code or tools that look up accessors by name
 * must use each one exactly as written.
 */
package com.example.cyymall.nets.responseBean.version;

import java.io.Serializable;

public class AppVersionBean implements Serializable {

    /**
     * appName : 应用名称
     * createAt : 创建时间
     * createNm : 创建人
     * forceFlag : true=强制更新
     * id : id
     * newVersion : 新版本号
     * popFlag : 弹窗是否提示
     * qrCodeUrl : 二维码地址
     * remark : 备注
     * type : 版本更新类型
     * upUrl : 升级地址
     * updateAt : 更新时间
     * updateNm : 更新人
     * version : 版本
     */

    private String appName;
    private String createAt;
    private String createNm;
    /**
     * This is a primitive boolean, so when it was never set it reads false, the same as an
     * explicit not-forced value.
     */
    private boolean forceFlag;
    /**
     * The id is text here, unlike the int ids used by StoreRecordBean.
     */
    private String id;
    /**
     * Versions are text, so compare them part by part as numbers. A plain string compare puts
     * "1.10" before "1.9".
     */
    private String newVersion;
    /**
     * This flag also reads false when it was never set.
     */
    private boolean popFlag;
    private String qrCodeUrl;
    private String remark;
    private String type;
    /**
     * The upgrade address is stored as given. Nothing checks that it is a valid URL, and it may be
     * null.
     */
    private String upUrl;
    private String updateAt;
    private String updateNm;
    private String version;

    public String getAppName() {
        return appName;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getCreateNm() {
        return createNm;
    }

    public boolean getForceFlag() {
        return forceFlag;
    }

    public String getId() {
        return id;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public boolean isPopFlag() {
        return popFlag;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public String getUpUrl() {
        return upUrl;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getUpdateNm() {
        return updateNm;
    }

    public String getVersion() {
        return version;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setCreateNm(String createNm) {
        this.createNm = createNm;
    }

    public void setForceFlag(boolean forceFlag) {
        this.forceFlag = forceFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setPopFlag(boolean popFlag) {
        this.popFlag = popFlag;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpUrl(String upUrl) {
        this.upUrl = upUrl;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public void setUpdateNm(String updateNm) {
        this.updateNm = updateNm;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
