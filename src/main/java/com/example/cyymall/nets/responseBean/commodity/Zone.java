package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * 区域
 */
public class Zone implements Serializable {
    private String zoneCode;
    private String zoneName;

    public String getZoneCode() {
        return zoneCode;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
