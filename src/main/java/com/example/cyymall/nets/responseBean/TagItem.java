/*
 * Pairs a display text with a selected flag and an untyped payload in data.
 */
package com.example.cyymall.nets.responseBean;

public class TagItem {
    /**
     * Untyped, so callers must cast it back to whatever they stored; it stays null unless setData
     * is called, since neither constructor sets it.
     */
    private Object data;
    private String text;
    private boolean selected;

    public TagItem(String text) {
        this.text = text;
        this.selected = false;
    }

    public Object getData() {
        return this.data;
    }

    public String getText() {
        return this.text;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TagItem(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }
}
