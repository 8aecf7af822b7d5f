/*
 * Describes one tag in a zone, with its id, zone id, code, name, sort number and status, plus an
 * isSelect flag. Accessors pass the fields through without checks.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * @function 展示标签bean
 */
public class ZoneTagBean implements Serializable {
    //id	int	Id
    //status	String
    //zoneId	int	专区id
    //zoneKey	String
    //zoneTagCode	String	标签编码
    //zoneTagName	String	标签名称
    //zoneTagSort	int	排序号
    private int id;
    /**
     * status is a String, so tests against it compare text rather than numbers.
     */
    private String status;
    private int zoneId;
    private String zoneKey;
    private String zoneTagCode;
    private String zoneTagName;
    /**
     * zoneTagSort is an int sort number; nothing in this class orders tags by it.
     */
    private int zoneTagSort;
    /**
     * isSelect is not in the field table above; it starts false and changes only through
     * setSelect, with isSelect() reading it back.
     */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public int getZoneId() {
        return zoneId;
    }

    public String getZoneKey() {
        return zoneKey;
    }

    public String getZoneTagCode() {
        return zoneTagCode;
    }

    public String getZoneTagName() {
        return zoneTagName;
    }

    public int getZoneTagSort() {
        return zoneTagSort;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneKey(String zoneKey) {
        this.zoneKey = zoneKey;
    }

    public void setZoneTagCode(String zoneTagCode) {
        this.zoneTagCode = zoneTagCode;
    }

    public void setZoneTagName(String zoneTagName) {
        this.zoneTagName = zoneTagName;
    }

    public void setZoneTagSort(int zoneTagSort) {
        this.zoneTagSort = zoneTagSort;
    }
}
