package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

/**
 * 列表筛选标题，type 为筛选类型
 */
public class TitleBean implements Serializable {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
