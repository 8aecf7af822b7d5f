/*
 * Describes one function entry through its text, button picture, link and type strings, with plain
 * getters and setters. All eight fields are Strings with no defaults, so any the source leaves out
 * come back as null. Callers must guard against null before using them, for example before loading
 * buttonPic or opening linkUrl.
 */
package com.example.cyymall.nets.responseBean.my;

import java.io.Serializable;

public class FunctionBean implements Serializable {

    private String barTxt;
    private String buttonPic;
    private String functionValue;
    private String linkUrl;
    private String functionName;
    /**
     * functionType, moduleType and skipType are free text. This class defines no allowed values
     * for them, so any branching on these fields happens in the calling code.
     */
    private String functionType;
    private String moduleType;
    private String skipType;

    public String getBarTxt() {
        return barTxt;
    }

    public void setBarTxt(String barTxt) {
        this.barTxt = barTxt;
    }

    public String getButtonPic() {
        return buttonPic;
    }

    public void setButtonPic(String buttonPic) {
        this.buttonPic = buttonPic;
    }

    public String getFunctionValue() {
        return functionValue;
    }

    public void setFunctionValue(String functionValue) {
        this.functionValue = functionValue;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }
}
