/*
 * Pairs a category id with a group id as two ints, each 0 until its setter is called.
 */
package com.example.cyymall.nets.responseBean.commodity;

public class CategoryAndGroupBean {
    private int categoryId;
    private int groupId;

    public int getCategoryId() {
        return categoryId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
