/*
 * Top of the code and name tree: children holds CityBean entries, which in turn hold CountyBean
 * entries. Each level keeps its list by reference, and an unset list is null.
 */
package com.example.cyymall.nets.responseBean.address;

import java.io.Serializable;
import java.util.List;

/**
 * 省份，children 为下属城市
 */
public class ProvinceBean implements Serializable {
    private String code;
    private String name;
    private List<CityBean> children;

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

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }
}
