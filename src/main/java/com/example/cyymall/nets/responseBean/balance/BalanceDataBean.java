/*
 * Describes a nested JSON payload that carries three account views at once: a balance view, an
 * integral view and a point view, each read from the key named in its @SerializedName. The outer
 * class and the IntegralVO and PointVO classes expose only getters, so their fields are filled by
 * a field-based deserializer such as Gson rather than through setters, while BalanceVO also has
 * setters for later changes. The three views are independent, and nothing here links a balance
 * figure to a point figure.
 */
package com.example.cyymall.nets.responseBean.balance;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BalanceDataBean implements Serializable {
    /**
     * Each annotation pins the JSON key, so renaming the Java field does not change what is read;
     * a key missing from the payload leaves the field null, so callers must null-check
     * getBalanceVO, getIntegralVO and getPointVO.
     */
    @SerializedName("balanceVO")
    private BalanceVO balanceVO;
    @SerializedName("integralVO")
    private IntegralVO integralVO;
    @SerializedName("pointVO")
    private PointVO pointVO;

    public BalanceVO getBalanceVO() {
        return balanceVO;
    }

    public IntegralVO getIntegralVO() {
        return integralVO;
    }

    public PointVO getPointVO() {
        return pointVO;
    }

    public static class BalanceVO implements Serializable {
        /**
         * BalanceVO keeps amounts as String rather than numbers, so callers must parse them before
         * arithmetic; Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on non-numeric text.
         */
        @SerializedName("availableAmt")
        private String availableAmt;
        @SerializedName("createAt")
        private String createAt;
        @SerializedName("id")
        private Integer id;
        @SerializedName("lastConsumeAmt")
        private String lastConsumeAmt;
        @SerializedName("lastConsumeDate")
        private String lastConsumeDate;
        @SerializedName("memberId")
        private Integer memberId;
        @SerializedName("totalChargetAmt")
        private String totalChargetAmt;
        /**
         * Here totalConsumeQty is a String, while PointVO reads the same key as a Double, so code
         * shared between the two views has to convert.
         */
        @SerializedName("totalConsumeQty")
        private String totalConsumeQty;
        @SerializedName("totalUsedAmt")
        private String totalUsedAmt;
        @SerializedName("updateAt")
        private String updateAt;

        public String getAvailableAmt() {
            return availableAmt;
        }

        public String getCreateAt() {
            return createAt;
        }

        public Integer getId() {
            return id;
        }

        public String getLastConsumeAmt() {
            return lastConsumeAmt;
        }

        public String getLastConsumeDate() {
            return lastConsumeDate;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public String getTotalChargetAmt() {
            return totalChargetAmt;
        }

        public String getTotalConsumeQty() {
            return totalConsumeQty;
        }

        public String getTotalUsedAmt() {
            return totalUsedAmt;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setAvailableAmt(String availableAmt) {
            this.availableAmt = availableAmt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLastConsumeAmt(String lastConsumeAmt) {
            this.lastConsumeAmt = lastConsumeAmt;
        }

        public void setLastConsumeDate(String lastConsumeDate) {
            this.lastConsumeDate = lastConsumeDate;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public void setTotalChargetAmt(String totalChargetAmt) {
            this.totalChargetAmt = totalChargetAmt;
        }

        public void setTotalConsumeQty(String totalConsumeQty) {
            this.totalConsumeQty = totalConsumeQty;
        }

        public void setTotalUsedAmt(String totalUsedAmt) {
            this.totalUsedAmt = totalUsedAmt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }
    }

    /**
     * Carries a single integral value as text; it has no setter, so only deserialization or
     * reflection sets it.
     */
    public static class IntegralVO implements Serializable {
        @SerializedName("integral")
        private String integral;

        public String getIntegral() {
            return integral;
        }

    }

    public static class PointVO implements Serializable {
        @SerializedName("availableAmt")
        private Double availableAmt;
        @SerializedName("createAt")
        private String createAt;
        @SerializedName("id")
        private Integer id;
        @SerializedName("lastConsumeAmt")
        private Double lastConsumeAmt;
        @SerializedName("memberId")
        private Integer memberId;
        /**
         * totalAvailableAmt and totalShopPointAvailableAmt sit beside availableAmt but are read
         * independently; nothing here derives one from the others.
         */
        @SerializedName("totalAvailableAmt")
        private Double totalAvailableAmt;
        @SerializedName("totalChargetAmt")
        private Double totalChargetAmt;
        @SerializedName("totalConsumeQty")
        private Double totalConsumeQty;
        @SerializedName("totalShopPointAvailableAmt")
        private Double totalShopPointAvailableAmt;
        @SerializedName("totalUsedAmt")
        private Double totalUsedAmt;
        @SerializedName("updateAt")
        private String updateAt;

        public Double getAvailableAmt() {
            return availableAmt;
        }

        public String getCreateAt() {
            return createAt;
        }

        public Integer getId() {
            return id;
        }

        public Double getLastConsumeAmt() {
            return lastConsumeAmt;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public Double getTotalAvailableAmt() {
            return totalAvailableAmt;
        }

        public Double getTotalChargetAmt() {
            return totalChargetAmt;
        }

        public Double getTotalConsumeQty() {
            return totalConsumeQty;
        }

        public Double getTotalShopPointAvailableAmt() {
            return totalShopPointAvailableAmt;
        }

        public Double getTotalUsedAmt() {
            return totalUsedAmt;
        }

        public String getUpdateAt() {
            return updateAt;
        }

    }

}
