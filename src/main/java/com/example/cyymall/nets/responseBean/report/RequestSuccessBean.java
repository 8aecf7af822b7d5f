package com.example.cyymall.nets.responseBean.report;

import java.io.Serializable;

/**
 * 提交结果
 */
public class RequestSuccessBean implements Serializable {
    private boolean success;
    private String content;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
