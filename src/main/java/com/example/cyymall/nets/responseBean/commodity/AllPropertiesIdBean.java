/*
 * Carries two lists of ChildrenBean entries, one for properties and one for tags, and creates each
 * list lazily so the getters never return null.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.util.ArrayList;
import java.util.List;

public class AllPropertiesIdBean {
    private List<AllPropertiesBean.PropertyListBean.ChildrenBean> propertyList;
    private List<AllPropertiesBean.PropertyListBean.ChildrenBean> tagList;

    /**
     * Allocates and stores an empty list on the first read. A caller can therefore add to the
     * returned list, and the change stays in this bean. getTagList works the same way.
     */
    public List<AllPropertiesBean.PropertyListBean.ChildrenBean> getPropertyList() {
        if (propertyList == null)
            propertyList = new ArrayList<>();
        return propertyList;
    }

    public List<AllPropertiesBean.PropertyListBean.ChildrenBean> getTagList() {
        if (tagList == null)
            tagList = new ArrayList<>();
        return tagList;
    }

    public void setPropertyList(List<AllPropertiesBean.PropertyListBean.ChildrenBean> propertyList) {
        this.propertyList = propertyList;
    }

    public void setTagList(List<AllPropertiesBean.PropertyListBean.ChildrenBean> tagList) {
        this.tagList = tagList;
    }
}
