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
}
