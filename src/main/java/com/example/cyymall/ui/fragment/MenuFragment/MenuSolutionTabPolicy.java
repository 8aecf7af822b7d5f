package com.example.cyymall.ui.fragment.MenuFragment;

import com.example.cyymall.nets.responseBean.menu.MenuClassifyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves the top tab list and item destinations for the solution menu page.
 *
 * <p>This policy only answers which tabs to show, which tab is selected by default, and which
 * destination page an item should open. It does not load data, call APIs, create fragments or
 * update the UI.</p>
 */
public abstract class MenuSolutionTabPolicy {

    /**
     * Supported top-level tab entry types for the solution menu page.
     */
    public enum TabType {
        PURCHASED,
        CATEGORY,
    }

    /**
     * Supported item destinations after a tab is selected.
     */
    public enum ItemDestination {
        DETAIL,
        DISH_LIST,
    }

    /**
     * Display model for one top tab; only the selection state is mutable.
     */
    public static final class TabItem {
        public final TabType type;
        public final String label;
        public final long categoryId;
        /**
         * Only field that changes after construction; it starts false and callers reset it on
         * every tab rebuild.
         */
        public boolean selected;

        public TabItem(TabType type, String label, long categoryId) {
            this.type = type;
            this.label = label;
            this.categoryId = categoryId;
        }

        public TabType getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Builds the top tab list from the category list and purchased-list availability.
     *
     * <p>A purchased entry is only added when the purchased list reports data. When it is
     * present, it is the first item so it becomes the default selected tab.</p>
     */
    public static List<TabItem> buildTabs(List<MenuClassifyBean> categories, boolean hasPurchasedData) {
        List<TabItem> tabs = new ArrayList<>();
        if (hasPurchasedData) {
            // The purchased entry carries category id 0, so selection must compare type as well as
            // id.
            tabs.add(new TabItem(TabType.PURCHASED, "已购买", 0));
        }
        if (categories != null) {
            for (MenuClassifyBean category : categories) {
                // Null entries and null or empty names are dropped; whitespace-only names stay,
                // since isBlank does not trim.
                if (category == null || isBlank(category.getClassifyName())) {
                    continue;
                }
                // A category named like the purchased label is dropped so that label never shows
                // twice.
                if ("已购买".equals(category.getClassifyName())) {
                    continue;
                }
                tabs.add(new TabItem(TabType.CATEGORY, category.getClassifyName(), category.getId()));
            }
        }
        return tabs;
    }

    /**
     * Returns the default item that should be selected after tabs are refreshed.
     */
    public static TabItem firstTab(List<TabItem> tabs) {
        // Null for a null or empty list; callers must handle no default tab.
        return tabs == null || tabs.isEmpty() ? null : tabs.get(0);
    }

    /**
     * Returns the destination page for the given top entry type.
     */
    public static ItemDestination resolveDestination(TabType type) {
        // Only CATEGORY opens the detail page; PURCHASED and null both open the dish list.
        return type == TabType.CATEGORY ? ItemDestination.DETAIL : ItemDestination.DISH_LIST;
    }

    public static boolean isBlank(String value) {
        return value == null || value.length() == 0;
    }
}
