/*
 * Generic Serializable envelope of a string status code, a message and a list of T; it has no
 * logic, and data is null until set, so callers check it before iterating.
 */
package com.example.networklibrary.response;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结构，data 为列表 {code, msg, data: []}
 */
public class ResListBean<T> implements Serializable {
    private String code;
    private String msg;
    private List<T> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
