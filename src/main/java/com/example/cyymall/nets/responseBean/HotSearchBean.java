/*
 * Stores a record of nine fields, each with one getter and setter and no conversion between them.
 * Timestamps, flags and site lists all come in and go out as raw strings, so any parsing or
 * comparison happens in calling code.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * 热门搜索词实体
 */
public class HotSearchBean implements Serializable {

    private String gmtCreate;
    private String gmtModified;
    private int id;
    /**
     * isBlockup and isDelete are Strings, not booleans, so callers must compare the text; a null
     * value is returned as null.
     */
    private String isBlockup;
    private String isDelete;
    /**
     * siteIds and siteNames are single strings despite the plural names; any list format inside
     * them is not split here.
     */
    private String siteIds;
    private String siteNames;
    /**
     * templateData is kept as an opaque string; this class does not decode it.
     */
    private String templateData;
    private String templateName;

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getId() {
        return id;
    }

    public String getIsBlockup() {
        return isBlockup;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getSiteIds() {
        return siteIds;
    }

    public String getSiteNames() {
        return siteNames;
    }

    public String getTemplateData() {
        return templateData;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBlockup(String isBlockup) {
        this.isBlockup = isBlockup;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setSiteIds(String siteIds) {
        this.siteIds = siteIds;
    }

    public void setSiteNames(String siteNames) {
        this.siteNames = siteNames;
    }

    public void setTemplateData(String templateData) {
        this.templateData = templateData;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
