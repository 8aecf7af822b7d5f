package com.example.cyymall.ui.fragment.MenuFragment;

/**
 * Selects the menu list source based on the top entry type.
 *
 * <p>The purchased entry always reads the purchased-menu list. Category entries read the
 * regular menu browse list.</p>
 */
public abstract class MenuSolutionListSourcePolicy {
    public enum ListSource {
        PURCHASED_LIST_FOR_BUY,
        MENU_BROWSE_LIST,
    }

    /**
     * Returns the list source required by the given top entry type.
     */
    public static ListSource resolveListSource(MenuSolutionTabPolicy.TabType topType) {
        // Any value other than PURCHASED, including null, maps to the browse list.
        return topType == MenuSolutionTabPolicy.TabType.PURCHASED
                ? ListSource.PURCHASED_LIST_FOR_BUY
                : ListSource.MENU_BROWSE_LIST;
    }

    /**
     * Returns {@code true} when the purchased-menu list must be used for the current entry.
     */
    public static boolean isPurchasedListSource(MenuSolutionTabPolicy.TabType topType) {
        // A null top type counts as the browse list here.
        return resolveListSource(topType) == ListSource.PURCHASED_LIST_FOR_BUY;
    }
}
