/*
 * Holds one tag's numeric id, status and display name.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

public class TagBean implements Serializable {

    /**
     * Primitive ints default to 0 when the JSON omits them, so a missing status or id reads the
     * same as a real 0.
     */
    private int status;
    private int tagId;
    private String tagName;

    public int getStatus() {
        return status;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
