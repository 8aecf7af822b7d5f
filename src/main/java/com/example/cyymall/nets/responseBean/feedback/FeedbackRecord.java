/*
 * Holds one feedback record as plain mutable fields. Each getter returns its field as stored, and
 * each setter overwrites it without checks or defaults. Unset String fields read back as null and
 * unset numeric fields as 0, so a zero id or typeId looks the same as an absent one.
 */
package com.example.cyymall.nets.responseBean.feedback;

import java.io.Serializable;

public class FeedbackRecord implements Serializable {

    private String content;
    /**
     * Kept as a String and never parsed here, so its date or time format is whatever the setter
     * was given.
     */
    private String feedbackAt;
    private String feedbackDetail;
    private String feedbackName;
    private int id;
    private String img;
    /**
     * A long, while id and typeId are int, so values beyond the int range fit here but not in
     * those two fields.
     */
    private long memberId;
    private String memberPhone;
    private String status;
    private int typeId;

    public String getContent() {
        return content;
    }

    public String getFeedbackAt() {
        return feedbackAt;
    }

    public String getFeedbackDetail() {
        return feedbackDetail;
    }

    public String getFeedbackName() {
        return feedbackName;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getStatus() {
        return status;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedbackAt(String feedbackAt) {
        this.feedbackAt = feedbackAt;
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

    public void setImg(String img) {
        this.img = img;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
