package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

/**
 * 再来一单结果，flag 为 false 时 msg 为提示
 */
public class BuyAgainBean implements Serializable {
    private boolean flag;
    private String msg;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
