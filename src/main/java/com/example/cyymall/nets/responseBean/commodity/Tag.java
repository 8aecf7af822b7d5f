package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * 商品标签
 */
public class Tag implements Serializable {
    private Integer id;
    private String tagName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
