/*
 * Models a selectable tree: the outer bean holds three lists of PropertyListBean groups, each
 * group holds ChildrenBean entries, and a ChildrenBean may nest further ChildrenBean lists to any
 * depth. The public isSelected and isExpand flags sit beside the data as mutable state that
 * callers set directly. The id, name and type getters turn null into an empty string, but the list
 * getters may return null.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllPropertiesBean implements Serializable {
    private boolean stockFlag;

    /**
     * Only allList starts as an empty list. propertyList and tagList stay null until set, and
     * setAllList can still replace allList with null.
     */
    private List<PropertyListBean> allList = new ArrayList<>();
    private List<PropertyListBean> propertyList;
    private List<PropertyListBean> tagList;

    public List<PropertyListBean> getAllList() {
        return allList;
    }

    public List<PropertyListBean> getPropertyList() {
        return propertyList;
    }

    public List<PropertyListBean> getTagList() {
        return tagList;
    }

    public boolean isStockFlag() {
        return stockFlag;
    }

    public void setAllList(List<PropertyListBean> allList) {
        this.allList = allList;
    }

    public void setPropertyList(List<PropertyListBean> propertyList) {
        this.propertyList = propertyList;
    }

    public void setStockFlag(boolean stockFlag) {
        this.stockFlag = stockFlag;
    }

    public void setTagList(List<PropertyListBean> tagList) {
        this.tagList = tagList;
    }

    public static class PropertyListBean implements Serializable {
/**
 * This flag and isSelected are public fields with no accessors. They default to false, and no
 * method here reads or changes them.
 */
public boolean         isExpand;
        private List<ChildrenBean> children;
        public boolean isSelected;
        private String id;
        private String name;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * A self-referencing node whose children hold more ChildrenBean objects, so any walk over
         * the tree must handle both a null list and arbitrary nesting depth.
         */
        public static class ChildrenBean implements Serializable {
            private List<ChildrenBean> children;
            public boolean isSelected;
            private String id;
            private String name;
            private String type;

            /**
             * This is the only constructor, so there is no no-argument form. Id, type and children
             * start null and are filled in by the setters.
             */
            public ChildrenBean(String name) {
                this.name = name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
