package com.example.cyymall.nets.responseBean.qa;

import java.io.Serializable;

/**
 * 常见问题
 */
public class TopQaBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
