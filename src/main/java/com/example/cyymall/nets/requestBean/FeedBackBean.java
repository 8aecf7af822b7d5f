/*
 * Holds one feedback entry, made up of its text content, an image string, a type id and a
 * selection flag, carried through Java serialization.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class FeedBackBean implements Serializable {
    private String content;
    private String img;
    /**
     * Read through isSelect and written through setSelect; it starts as false for a new instance.
     */
    private boolean isSelect;
    private int typeId;

    public String getContent() {
        return this.content;
    }

    public String getImg() {
        return this.img;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
