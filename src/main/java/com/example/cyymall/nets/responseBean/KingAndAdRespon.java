/*
 * Maps a response holding a two-column zone layout and a list of banners onto Java objects, using
 * Gson @SerializedName keys. The top level holds a KingZoneList with firstColumn and secondColumn
 * lists of Column. Each Column may carry a FrontLink, and each FrontLink may carry LinkParams. All
 * classes are Serializable so the whole tree, banners included through BannerBean, can go through
 * Java serialization. The nested classes are static, so they can be created without an outer
 * instance.
 */
package com.example.cyymall.nets.responseBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KingAndAdRespon implements Serializable {


    /**
     * The JSON key kingZoneList is bound to the Java field kingZoneListX, and the getter and
     * setter use the X name. Renaming the field is fine while this annotation stays. Removing the
     * annotation would make Gson look for a kingZoneListX key by default and leave the field null.
     */
    @SerializedName("kingZoneList")
    private KingZoneList kingZoneListX;
    /**
     * This field has no annotation and package-private access, but Gson still binds it by its
     * field name by default. The JSON key must therefore be adList, and renaming the field changes
     * the key.
     */
    List<BannerBean> adList;

    public List<BannerBean> getAdList() {
        return adList;
    }

    /**
     * Returns null when the response had no kingZoneList key.
     */
    public KingZoneList getKingZoneListX() {
        return kingZoneListX;
    }

    public void setAdList(List<BannerBean> adList) {
        this.adList = adList;
    }

    public void setKingZoneListX(KingZoneList kingZoneListX) {
        this.kingZoneListX = kingZoneListX;
    }

    /**
     * Either list is null when its key is missing from the JSON, so callers should check before
     * iterating.
     */
    public static class KingZoneList implements Serializable {
        @SerializedName("firstColumn")
        private List<Column> firstColumn;
        @SerializedName("secondColumn")
        private List<Column> secondColumn;

        /**
         * Returns the list reference itself, so changes a caller makes to it show up in this
         * object.
         */
        public List<Column> getFirstColumn() {
            return firstColumn;
        }

        public List<Column> getSecondColumn() {
            return secondColumn;
        }

        public void setFirstColumn(List<Column> firstColumn) {
            this.firstColumn = firstColumn;
        }

        public void setSecondColumn(List<Column> secondColumn) {
            this.secondColumn = secondColumn;
        }


        /**
         * Uses boxed Boolean and Integer fields, so a missing key stays null instead of becoming
         * false or 0. Auto-unboxing such a null throws NullPointerException, for example if
         * (column.getStatus()) when the status key is absent.
         */
        public static class Column implements Serializable {

            /**
             * Each annotation repeats the field name, which pins the JSON key so a later rename of
             * the Java field does not change what Gson reads.
             */
            @SerializedName("channel")
            private String channel;
            @SerializedName("createBy")
            private String createBy;
            @SerializedName("createNick")
            private String createNick;
            @SerializedName("createTime")
            private String createTime;
            /**
             * delFlag, openFoot and status each have three possible states: true, false, and null
             * when absent.
             */
            @SerializedName("delFlag")
            private Boolean delFlag;
            @SerializedName("footAnimation")
            private Integer footAnimation;
            @SerializedName("footLabel")
            private String footLabel;
            /**
             * This nested object is null when the response has no frontLink for this column.
             */
            @SerializedName("frontLink")
            private FrontLink frontLink;
            /**
             * id is an Integer here, but LinkParams keeps its own id as a String.
             */
            @SerializedName("id")
            private Integer id;
            @SerializedName("openFoot")
            private Boolean openFoot;
            @SerializedName("sort")
            private Integer sort;
            @SerializedName("status")
            private Boolean status;
            @SerializedName("updateBy")
            private String updateBy;
            @SerializedName("updateTime")
            private String updateTime;
            @SerializedName("zoneImg")
            private String zoneImg;
            @SerializedName("zoneLink")
            private String zoneLink;
            @SerializedName("zoneName")
            private String zoneName;

            public String getChannel() {
                return channel;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateNick() {
                return createNick;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Returns the boxed value, which may be null; Boolean.TRUE.equals(getDelFlag()) tests
             * it without unboxing.
             */
            public Boolean getDelFlag() {
                return delFlag;
            }

            public Integer getFootAnimation() {
                return footAnimation;
            }

            public String getFootLabel() {
                return footLabel;
            }

            public FrontLink getFrontLink() {
                return frontLink;
            }

            /**
             * Returns an Integer, so comparing two ids with == checks identity rather than value;
             * use equals instead.
             */
            public Integer getId() {
                return id;
            }

            public Boolean getOpenFoot() {
                return openFoot;
            }

            public Integer getSort() {
                return sort;
            }

            public Boolean getStatus() {
                return status;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getZoneImg() {
                return zoneImg;
            }

            public String getZoneLink() {
                return zoneLink;
            }

            public String getZoneName() {
                return zoneName;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateNick(String createNick) {
                this.createNick = createNick;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDelFlag(Boolean delFlag) {
                this.delFlag = delFlag;
            }

            public void setFootAnimation(Integer footAnimation) {
                this.footAnimation = footAnimation;
            }

            public void setFootLabel(String footLabel) {
                this.footLabel = footLabel;
            }

            public void setFrontLink(FrontLink frontLink) {
                this.frontLink = frontLink;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setOpenFoot(Boolean openFoot) {
                this.openFoot = openFoot;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public void setStatus(Boolean status) {
                this.status = status;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setZoneImg(String zoneImg) {
                this.zoneImg = zoneImg;
            }

            public void setZoneLink(String zoneLink) {
                this.zoneLink = zoneLink;
            }

            public void setZoneName(String zoneName) {
                this.zoneName = zoneName;
            }

            /**
             * Describes a link as a linkType string plus an optional LinkParams object; nothing
             * here checks that the params fit the type.
             */
            public static class FrontLink implements Serializable {

                @SerializedName("linkParams")
                private LinkParams linkParams;
                /**
                 * Raw string; no set of allowed values is enforced here.
                 */
                @SerializedName("linkType")
                private String linkType;

                public LinkParams getLinkParams() {
                    return linkParams;
                }

                public String getLinkType() {
                    return linkType;
                }

                public void setLinkParams(LinkParams linkParams) {
                    this.linkParams = linkParams;
                }

                public void setLinkType(String linkType) {
                    this.linkType = linkType;
                }

                /**
                 * Every parameter is a String, ids included, so numeric values must be parsed by
                 * the caller; unset fields read as null.
                 */
                public static class LinkParams implements Serializable {

                    @SerializedName("groupCode")
                    private String groupCode;
                    @SerializedName("groupId")
                    private String groupId;
                    @SerializedName("groupMode")
                    private String groupMode;
                    @SerializedName("groupSubId")
                    private String groupSubId;
                    /**
                     * This uses the same JSON key id as Column, but at this level it maps to a
                     * String.
                     */
                    @SerializedName("id")
                    private String id;
                    @SerializedName("type")
                    private String type;

                    public String getGroupCode() {
                        return groupCode;
                    }

                    public String getGroupId() {
                        return groupId;
                    }

                    public String getGroupMode() {
                        return groupMode;
                    }

                    public String getGroupSubId() {
                        return groupSubId;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setGroupCode(String groupCode) {
                        this.groupCode = groupCode;
                    }

                    public void setGroupId(String groupId) {
                        this.groupId = groupId;
                    }

                    public void setGroupMode(String groupMode) {
                        this.groupMode = groupMode;
                    }

                    public void setGroupSubId(String groupSubId) {
                        this.groupSubId = groupSubId;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }
    }
}
