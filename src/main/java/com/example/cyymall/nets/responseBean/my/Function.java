package com.example.cyymall.nets.responseBean.my;

import java.io.Serializable;

/**
 * 我的页面功能入口
 */
public class Function implements Serializable {
    private String functionName;
    private String functionValue;
    private String buttonPic;
    private String barTxt;
    private String functionType;
    private String skipType;
    private String linkUrl;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionValue() {
        return functionValue;
    }

    public void setFunctionValue(String functionValue) {
        this.functionValue = functionValue;
    }

    public String getButtonPic() {
        return buttonPic;
    }

    public void setButtonPic(String buttonPic) {
        this.buttonPic = buttonPic;
    }

    public String getBarTxt() {
        return barTxt;
    }

    public void setBarTxt(String barTxt) {
        this.barTxt = barTxt;
    }

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
