/*
 * Gson request body whose only field wraps an AdDTO holding four string settings. The
 * @SerializedName annotations fix the JSON keys, so renaming a Java field leaves the key sent to
 * the server unchanged.
 */
package com.example.cyymall.nets.requestBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//本地生活  楼层信息(金刚位、三个广告位) 请求实体类
public class KingAndADReq implements Serializable {
    /**
     * The outer JSON object therefore has a single adDTO key holding the nested object. If adDTO
     * is never set, default Gson output leaves the key out.
     */
    @SerializedName("adDTO")
    private AdDTO adDTO;
    public AdDTO getAdDTO() {
        return adDTO;
    }

    public void setAdDTO(AdDTO adDTO) {
        this.adDTO = adDTO;
    }

    /**
     * Static nested class, so it can be built without an outer instance and then attached through
     * setAdDTO.
     */
    public static class AdDTO implements Serializable {
        @SerializedName("advertisePosition")
        private String advertisePosition;
        @SerializedName("channel")
        private String channel;
        @SerializedName("publishTarget")
        private String publishTarget;
        @SerializedName("sign")
        private String sign;

        public String getAdvertisePosition() {
            return advertisePosition;
        }

        public String getChannel() {
            return channel;
        }

        public String getPublishTarget() {
            return publishTarget;
        }

        public String getSign() {
            return sign;
        }

        public void setAdvertisePosition(String advertisePosition) {
            this.advertisePosition = advertisePosition;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setPublishTarget(String publishTarget) {
            this.publishTarget = publishTarget;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
