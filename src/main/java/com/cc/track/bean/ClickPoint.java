/*
 * Holds one click-point report as five String fields, each mapped by Gson @SerializedName to a
 * JSON key of the same name and read or written only through plain getters and setters.
 */
package com.cc.track.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *  点位上报请求
 * @param clickId               点位ID
 * @param clickName             点位名称
 * @param clickType             点击类型
 * @param module                模块
 * @param userBehavior          用户行为
 */
public class ClickPoint implements Serializable {

    /**
     * With only the implicit no-argument constructor, every field starts null, and Gson by default
     * leaves null fields out, so an unset field is absent from the JSON rather than empty.
     */
    @SerializedName(value = "clickId")
    private String clickId;

    @SerializedName(value = "clickName")
    private String clickName;

    @SerializedName(value = "clickType")
    private String clickType;

    @SerializedName(value = "module")
    private String module;

    @SerializedName(value = "userBehavior")
    private String userBehavior;

    public String getClickId() {
        return clickId;
    }

    public String getClickName() {
        return clickName;
    }

    public String getClickType() {
        return clickType;
    }

    public String getModule() {
        return module;
    }

    public String getUserBehavior() {
        return userBehavior;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public void setClickName(String clickName) {
        this.clickName = clickName;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setUserBehavior(String userBehavior) {
        this.userBehavior = userBehavior;
    }
}
