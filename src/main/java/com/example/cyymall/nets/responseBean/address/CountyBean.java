/*
 * Leaf of the province, city and county tree: a code and name pair with no children list, held in
 * CityBean.children.
 */
package com.example.cyymall.nets.responseBean.address;

import java.io.Serializable;

/**
 * 区县
 */
public class CountyBean implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
