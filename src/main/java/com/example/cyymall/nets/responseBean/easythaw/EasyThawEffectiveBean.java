/*
 * Records one SKU code's easy-thaw flag together with a configVersion number; all three fields are
 * object types and stay null when not set.
 */
package com.example.cyymall.nets.responseBean.easythaw;

public class EasyThawEffectiveBean {
    /**
     * Long rather than long, so a missing version reads as null instead of 0.
     */
    private Long configVersion;
    private Boolean easyThawFlag;
    private String skuCode;

    public Long getConfigVersion() {
        return configVersion;
    }

    public Boolean getEasyThawFlag() {
        return easyThawFlag;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setConfigVersion(Long configVersion) {
        this.configVersion = configVersion;
    }

    public void setEasyThawFlag(Boolean easyThawFlag) {
        this.easyThawFlag = easyThawFlag;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
