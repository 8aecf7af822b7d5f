/*
 * Holds one feedback category: its name, detail, id and sort value, plus an isSelect flag. Getters
 * return fields as stored, so unset strings read as null and unset ints as 0.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

public class FeedbackTypeBean implements Serializable {

    private String feedbackDetail;
    private String feedbackName;
    private int id;
    private int sort;
    /**
     * Defaults to false and is read with isSelect() and written with setSelect(boolean); nothing
     * here keeps only one bean selected across a list.
     */
    private boolean isSelect;

    public String getFeedbackDetail() {
        return feedbackDetail;
    }

    public String getFeedbackName() {
        return feedbackName;
    }

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFeedbackDetail(String feedbackDetail) {
        this.feedbackDetail = feedbackDetail;
    }

    public void setFeedbackName(String feedbackName) {
        this.feedbackName = feedbackName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
