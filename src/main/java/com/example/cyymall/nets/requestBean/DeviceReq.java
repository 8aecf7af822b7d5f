/*
 * Device registration data, made up of a member id, a platform string and a registration id,
 * carried through Java serialization.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * describe: 设备注册 Bean
 */
public class DeviceReq implements Serializable {
    /**
     * Boxed, so it stays null until setMemberId is called.
     */
    private Integer memberId;
    private String platform;
    private String registrationId;
    public Integer getMemberId() {
        return this.memberId;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRegistrationId() {
        return this.registrationId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
