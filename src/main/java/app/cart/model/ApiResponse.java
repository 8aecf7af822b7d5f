/*
 * Gson shape of a server reply: a code, a message and a nested data block with impression time,
 * server time and province and city names and codes. Only the data block, and inside it
 * impressionTime and serverTime, can be read from outside.
 */
package app.cart.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private ResponseData data;

    public ResponseData getData() {
        return data;
    }


    /**
     * The fields are boxed types, so a key missing from the JSON leaves null rather than zero.
     * Callers must check for null before unboxing.
     */
    public class ResponseData {
        @SerializedName("impressionTime")
        private Integer impressionTime;
        @SerializedName("serverTime")
        private Long   serverTime; //服务器系统时间,,
        @SerializedName("province")
        private String province;
        @SerializedName("provinceCode")
        private String provinceCode;
        @SerializedName("city")
        private String city;
        @SerializedName("cityCode")
        private String cityCode;

        public Integer getImpressionTime() {
            return impressionTime;
        }

        public Long getServerTime() {
            return serverTime;
        }
    }

}
