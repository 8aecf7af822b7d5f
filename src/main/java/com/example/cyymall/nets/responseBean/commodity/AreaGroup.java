package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * 专区活动分组
 */
public class AreaGroup implements Serializable {
    private String activityCode;
    private String activityName;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
