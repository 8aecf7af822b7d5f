package com.example.cyymall.ui.fragment.MenuFragment;

/**
 * Maps the menu list's paging state to the action applied to the refresh layout.
 */
public abstract class MenuRefreshStatePolicy {

    /**
     * Without a next page the finish marks no more data, so load more stops; otherwise it is a
     * normal finish.
     */
    public static RefreshAction resolveRefreshAction(boolean hasNextPage) {
        return hasNextPage
                ? RefreshAction.FINISH_LOAD_MORE
                : RefreshAction.FINISH_LOAD_MORE_WITH_NO_MORE_DATA;
    }

    /**
     * Applied before any reload that starts again from the first page.
     */
    public static RefreshAction resetAction() {
        return RefreshAction.RESET_NO_MORE_DATA;
    }

    public enum RefreshAction {
        RESET_NO_MORE_DATA,
        FINISH_LOAD_MORE,
        FINISH_LOAD_MORE_WITH_NO_MORE_DATA
    }
}
