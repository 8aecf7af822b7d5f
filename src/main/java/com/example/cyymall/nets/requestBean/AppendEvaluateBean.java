/*
 * Carries a follow-up evaluation: an int id, a model string, and a nested AppendInfoBean holding
 * the appended text, picture URL and video URL.
 */
package com.example.cyymall.nets.requestBean;

public class AppendEvaluateBean {
    /**
     * Stays null until setAppendInfo runs, because getAppendInfo substitutes no default, unlike
     * the getters of the nested class.
     */
    private AppendInfoBean appendInfo;
    private String evaluateModel;
    private int id;

    public AppendInfoBean getAppendInfo() {
        return appendInfo;
    }

    public String getEvaluateModel() {
        return evaluateModel;
    }

    public int getId() {
        return id;
    }

    public void setAppendInfo(AppendInfoBean appendInfo) {
        this.appendInfo = appendInfo;
    }

    public void setEvaluateModel(String evaluateModel) {
        this.evaluateModel = evaluateModel;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Each getter turns a null field into an empty string, so callers can read length or
     * concatenate without null checks. The setters store the raw argument, null included.
     */
    public static class AppendInfoBean {
        private String msg;//文字
        private String pictureUrl;//图片
        private String videoUrl;//视频

        public String getMsg() {
            if (msg == null){
                return "";
            }
            return msg;
        }

        public String getPictureUrl() {
            if (pictureUrl == null){
                return "";
            }
            return pictureUrl;
        }

        public String getVideoUrl() {
            if (videoUrl == null){
                return "";
            }
            return videoUrl;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
