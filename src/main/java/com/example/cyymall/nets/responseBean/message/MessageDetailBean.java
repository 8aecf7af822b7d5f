/*
 * Holds the detail of a single message and has no logic beyond getters and setters. The plain
 * fields sit next to a nested MessageKeywordModel and a list of CommodityItem, so one object
 * carries the message text, its keyword data and the related items. Every field is an object type,
 * so an unset value stays null instead of taking a default such as 0 or false.
 */
package com.example.cyymall.nets.responseBean.message;

import java.io.Serializable;
import java.util.List;

public class MessageDetailBean implements Serializable {

    /**
     * This timestamp and createTime are kept as raw strings, and nothing in this class parses them
     * or checks their format.
     */
    private String readAt;
    /**
     * The nested model stores shopId as a String, but this class stores shopId as an Integer, so
     * comparing the two needs a conversion.
     */
    private MessageKeywordModel messageKeywordModel;
    private Integer memberId;
    private String title;
    private String keyword;
    private String content;
    private Integer siteId;
    private Integer id;
    private Integer templateId;
    private Integer messageTypeId;
    private String templateType;
    /**
     * The read state is a String rather than a boolean, so callers must compare its text instead
     * of testing it directly.
     */
    private String isRead;
    private String createTime;
    private Integer shopId;
    /**
     * The setter and getter store and return the same reference with no copy and no null guard.
     * Callers must check for null, and any change they make to the list shows up in this bean.
     */
    private List<CommodityItem> items;

    public String getReadAt() {
        return readAt;
    }

    public void setReadAt(String readAt) {
        this.readAt = readAt;
    }

    public MessageKeywordModel getMessageKeywordModel() {
        return messageKeywordModel;
    }

    public void setMessageKeywordModel(MessageKeywordModel messageKeywordModel) {
        this.messageKeywordModel = messageKeywordModel;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public Integer getMessageTypeId() {
        return messageTypeId;
    }

    public void setMessageTypeId(Integer messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public List<CommodityItem> getItems() {
        return items;
    }

    public void setItems(List<CommodityItem> items) {
        this.items = items;
    }
}
