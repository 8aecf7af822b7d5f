/*
 * Wraps a list of TopQaBean entries with an int switch field. qaOnOff reads 0 and the list is null
 * until set, so check both before use.
 */
package com.example.cyymall.nets.responseBean.qa;

import java.io.Serializable;
import java.util.List;

public class TopQaBoxBean implements Serializable {

    private int qaOnOff;
    private List<TopQaBean> tquestionAnswerVOList;

    public int getQaOnOff() {
        return qaOnOff;
    }

    public List<TopQaBean> getTquestionAnswerVOList() {
        return tquestionAnswerVOList;
    }

    public void setQaOnOff(int qaOnOff) {
        this.qaOnOff = qaOnOff;
    }

    public void setTquestionAnswerVOList(List<TopQaBean> tquestionAnswerVOList) {
        this.tquestionAnswerVOList = tquestionAnswerVOList;
    }
}
