/*
 * Describes one content item in a benefit: a file with its size, length or page count, a nested
 * file list, an icon, a price and a selection marker, all as plain fields with no logic. The
 * numeric file details use boxed types, so an absent value stays null. Price and selection are
 * primitives, so they read 0 when unset.
 */
package com.example.cyymall.nets.responseBean.virtual;

import java.io.Serializable;
import java.util.List;

/**
 * 权益内容项
 */
public class VirtualDeliverableItemBean implements Serializable {
    private String type;
    private String title;
    private String description;
    /**
     * fileSize, duration, pageNum and durationOrNum may be null. Unboxing one into a primitive, as
     * in int d = getDuration(), then throws a NullPointerException, so check for null first.
     */
    private Long fileSize;
    private String fileUrl;
    private Integer duration;
    private Integer pageNum;
    private Integer durationOrNum;
    /**
     * The text form is stored separately from durationOrNum, and nothing keeps the two in
     * agreement.
     */
    private String durationOrNumString;
    private List<VirtualFileBean> fileList;
    private String iconUrl;
    private double originPrice;
    /**
     * This is an int rather than a boolean, and it reads 0 when unset. The class gives no meaning
     * to any particular value.
     */
    private int isSelected;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Long getFileSize() { return fileSize; }
    public void setFileSize(Long fileSize) { this.fileSize = fileSize; }
    public String getFileUrl() { return fileUrl; }
    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }
    public Integer getDuration() { return duration; }
    public void setDuration(Integer duration) { this.duration = duration; }
    public Integer getPageNum() { return pageNum; }
    public void setPageNum(Integer pageNum) { this.pageNum = pageNum; }
    public Integer getDurationOrNum() { return durationOrNum; }
    public void setDurationOrNum(Integer durationOrNum) { this.durationOrNum = durationOrNum; }
    public String getDurationOrNumString() { return durationOrNumString; }
    public void setDurationOrNumString(String durationOrNumString) { this.durationOrNumString = durationOrNumString; }
    public List<VirtualFileBean> getFileList() { return fileList; }
    public void setFileList(List<VirtualFileBean> fileList) { this.fileList = fileList; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public double getOriginPrice() { return originPrice; }
    public void setOriginPrice(double originPrice) { this.originPrice = originPrice; }
    public int getIsSelected() { return isSelected; }
    public void setIsSelected(int isSelected) { this.isSelected = isSelected; }
}
