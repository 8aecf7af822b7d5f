/*
 * Groups tag texts into three lists, front, down and img, each starting empty rather than null.
 * Getters return the live list, so changes a caller makes alter this bean, and setters may replace
 * a list with null.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 展示属性标签类型
 */
public class ShowTag implements Serializable {
    private List<String> front = new ArrayList<>();
    private List<String> down = new ArrayList<>();
    private List<String> img = new ArrayList<>();

    public List<String> getDown() {
        return down;
    }

    public List<String> getFront() {
        return front;
    }

    public List<String> getImg() {
        return img;
    }

    public void setDown(List<String> down) {
        this.down = down;
    }

    public void setFront(List<String> front) {
        this.front = front;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
