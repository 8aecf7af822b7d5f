/*
 * Static helpers, never instantiated, that turn the state of a zone reload into a reset source and
 * decide from that source whether the tag header is cleared; resolveResetSource only ever yields
 * CATEGORY_OR_GROUP_SWITCH or CURRENT_ZONE_RELOAD.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

public abstract class CommodityZoneTagHeaderResetPolicy {
    public enum ResetSource {
        CURRENT_ZONE_RELOAD,
        ZONE_TAG_SWITCH,
        CATEGORY_OR_GROUP_SWITCH,
        ZONE_TAG_LIST_EMPTY
    }

    /**
     * True just for CATEGORY_OR_GROUP_SWITCH and ZONE_TAG_LIST_EMPTY; the other two sources keep
     * the header.
     */
    public static boolean shouldResetTagHeader(ResetSource source) {
        return source == ResetSource.CATEGORY_OR_GROUP_SWITCH
                || source == ResetSource.ZONE_TAG_LIST_EMPTY;
    }

    /**
     * Every check must pass to keep the header: zoneChanged true, a known header and tagCount 3
     * give CURRENT_ZONE_RELOAD, while tagCount 0 gives CATEGORY_OR_GROUP_SWITCH and so a reset.
     */
    public static ResetSource resolveResetSource(boolean zoneChanged,
                                                 boolean hasKnownTagHeader,
                                                 int tagCount) {
        if (!zoneChanged) {
            return ResetSource.CATEGORY_OR_GROUP_SWITCH;
        }
        if (!hasKnownTagHeader) {
            return ResetSource.CATEGORY_OR_GROUP_SWITCH;
        }
        if (tagCount <= 0) {
            return ResetSource.CATEGORY_OR_GROUP_SWITCH;
        }
        return ResetSource.CURRENT_ZONE_RELOAD;
    }
}
