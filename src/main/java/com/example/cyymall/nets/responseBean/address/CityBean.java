/*
 * Middle level of a code and name tree: a ProvinceBean lists CityBean children, and each CityBean
 * lists CountyBean children. children is null, not empty, until setChildren runs, so code that
 * walks it needs a null check.
 */
package com.example.cyymall.nets.responseBean.address;

import java.io.Serializable;
import java.util.List;

/**
 * 城市，children 为下属区县
 */
public class CityBean implements Serializable {
    private String code;
    private String name;
    private List<CountyBean> children;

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

    public List<CountyBean> getChildren() {
        return children;
    }

    public void setChildren(List<CountyBean> children) {
        this.children = children;
    }
}
