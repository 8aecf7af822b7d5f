/*
 * Pairs a url with an int urlType. Both are set by the constructor and can be replaced through
 * setters, and getUrl returns "" when url is null.
 */
package com.example.cyymall.nets.responseBean;

/**
 * @Description   发布动态的时候，用来绑定图片和视频
 * 动态(0)和话题(1)
 * 发布话题图片封面上传参数
 */
public class ImgVideoBean {

    /** 图片或视频地址 */
    private String url;
    /**				 0:动态图片  1:动态视频  2:话题图片
     */
    private int urlType;
    /**
     * urlType is taken as given; no check limits it to the values listed on the field.
     */
    public ImgVideoBean(String url,int urlType){
        this.url=url;
        this.urlType=urlType;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }
}
