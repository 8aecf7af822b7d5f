/*
 * Static helpers that connect a commodity list screen's views and its CommodityViewModel LiveData
 * to click handlers, callbacks and refresh state. The screen passes in its views and callback
 * objects that own the sort and filter state. The sort handlers write sort field, price range and
 * sort order through the callback, then call applyFilter and refreshList in that order. The
 * callback's getSortOrder is the shared state: empty means default, otherwise "DESC" or "ASC".
 * updatePriceSortColors reads it to highlight the matching price option, and the sales toggle
 * reads it to pick its next state.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

import app.config.ShowFilterEvent;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyySearchView;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.utils.TypefaceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import app.track.TrackSdk;

/**
 * Abstract and holding only static members, so callers use it without creating an instance.
 */
public abstract class CommodityViewBinder {

    /**
     * Observes the LiveData of @param viewModel with @param owner.
     * 1. Runs doResetData whenever resetData emits
     * 2. Runs doHidePriceSelect when hidePriceSelectBoxLiveData emits true
     */
    public static void bindViewModelObservers(LifecycleOwner owner,
                                              CommodityViewModel viewModel,
                                              Runnable doResetData,
                                              Runnable doHidePriceSelect) {
        // The emitted value is ignored, so every emission runs doResetData, null included; the
        // observer is tied to owner's lifecycle.
        viewModel.resetData.observe(owner, ignored -> doResetData.run());

        viewModel.hidePriceSelectBoxLiveData.observe(owner, isHide -> {
            // The null check avoids unboxing a null Boolean; false and null emissions do nothing.
            if (isHide != null && isHide) {
                doHidePriceSelect.run();
            }
        });
    }

    public static void bindHideOnClick(View flAll,
                                       View listPriceSortType,
                                       View vFilterAllCommodityGroup,
                                       View vLineFilterChild) {
        // One shared listener collapses both the filter group and its child line together.
        View.OnClickListener clickListener = v -> {
            vFilterAllCommodityGroup.setVisibility(View.GONE);
            vLineFilterChild.setVisibility(View.GONE);
        };

        // A View keeps a single OnClickListener, and bindPriceSortOptions also sets one on
        // listPriceSortType, so whichever of the two bindings runs last decides what that view
        // does on click.
        flAll.setOnClickListener(clickListener);
        listPriceSortType.setOnClickListener(clickListener);
    }

    public static void setupSearchView(CyySearchView cyySearchView,
                                          String track_pageName,
                                          Runnable doSearch) {
        // The search view works as a button: the edit text cannot take focus, so a tap never opens
        // the keyboard and instead starts doSearch.
        cyySearchView.setClickable(true);
        cyySearchView.getEditText().setFocusable(false);
        cyySearchView.getEditText().setFocusableInTouchMode(false);
        CyySearchView.OnSearchClickListener clickListener = new CyySearchView.OnSearchClickListener() {
            @Override
            public void onSearchClick(String text) {
                // The tracking event goes out before doSearch runs; the typed text passed in is
                // not used.
                TrackSdk.getInstance().sendEvent(track_pageName,
                        "", "topArea", "search", null);
                doSearch.run();
            }

            @Override
            public void onSearchClear() { }
        };

        cyySearchView.setOnSearchClickListener(clickListener);

        // The unfocusable edit text gets its own listener because it can still receive taps; both
        // it and the container call the same listener, so either tap gives one search.
        cyySearchView.getEditText().setOnClickListener(
            v -> clickListener.onSearchClick(cyySearchView.getSearchText())
        );
        cyySearchView.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onSearchClick(cyySearchView.getSearchText());
                }
            }
        );
    }
    public static void bindSubmitEvent(View submitButton) {
        submitButton.setOnClickListener(v -> {
           // Each click posts a fresh ShowFilterEvent to the default EventBus for any registered
           // subscriber.
           EventBus.getDefault().post(new ShowFilterEvent());
        });
    }

    /**
     * Supplies the state that decides whether a tap on the whole screen resets the pending
     * selection.
     */
    public interface PendingClickCallback {
        boolean isDismissable();
        int getSelectedIndex();
        void resetState();
    }

    public static void bindPendingClick(View screenAll, PendingClickCallback callback){
        screenAll.setOnClickListener(v -> {
            // Reset happens only when the state is dismissable and nothing is selected (index -1);
            // otherwise the tap does nothing.
            if (callback.isDismissable() && callback.getSelectedIndex() == -1) {
                callback.resetState();
            }
        });
    }

    /**
     * Lets the price sort handlers read the current order and write the sort field, price range
     * and order before applying and reloading.
     */
    public interface PriceSortCallback {
        String getSortOrder();
        void setSortField(String sortField);
        void setPriceRange(String priceRange);
        void setSortOrder(String sortOrder);
        boolean isDefault();
        void applyFilter();
        void refreshList();
    }

    public static void bindPriceSortOptions(View listPriceSortType,
                                         View listPriceSort,
                                         TextView tvListPriceDefault,
                                         TextView tvPriceDesc,
                                         TextView tvPriceAsc,
                                         CyyTextView tvListPriceNum,
                                         ImageView ivArrow,
                                         TextView tvListPrice,
                                         PriceSortCallback callback) {
        listPriceSortType.setOnClickListener(v -> {
            // This works as a toggle: a visible dropdown is closed; a hidden one is recolored from
            // the current order first, so its highlight matches the state when it appears.
            if (listPriceSort.getVisibility() == View.VISIBLE) {
                listPriceSort.setVisibility(View.GONE);
            } else {
                updatePriceSortColors(tvListPriceDefault, tvPriceDesc, tvPriceAsc, callback.getSortOrder());
                listPriceSort.setVisibility(View.VISIBLE);
            }
        });

        // A tap on the dropdown's background closes it; the three option views handle their own
        // taps.
        listPriceSort.setOnClickListener(v -> listPriceSort.setVisibility(View.GONE));

        tvListPriceDefault.setOnClickListener(v -> {
            listPriceSort.setVisibility(View.GONE);
            // Price and sales sort exclude each other, so picking a price option resets the sales
            // label (tvListPriceNum) to normal.
            ivArrow.setImageResource(R.mipmap.icon_price_sort_default);
            tvListPriceNum.setTextColor(tvListPrice.getResources().getColor(R.color.color_sort_normal));
            tvListPriceNum.setFontType(TypefaceUtil.FontType.REGULAR);
            callback.setSortField("");
            callback.setPriceRange("");
            callback.setSortOrder("");
            // tvListPrice is bolded and highlighted only when isDefault() is false; otherwise its
            // current style is left unchanged.
            if (!callback.isDefault()) {
                tvListPrice.setTextColor(tvListPrice.getResources().getColor(R.color.color_highlight));
                tvListPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // The filter is applied before the list reloads, so the reload uses the new fields.
            callback.applyFilter();
            callback.refreshList();
        });

        tvPriceDesc.setOnClickListener(v -> {
            listPriceSort.setVisibility(View.GONE);
            ivArrow.setImageResource(R.mipmap.icon_price_sort_desc);
            tvListPriceNum.setTextColor(tvListPrice.getResources().getColor(R.color.color_sort_normal));
            tvListPriceNum.setFontType(TypefaceUtil.FontType.REGULAR);
            // Descending price sorts on "priceMin" and clears any price range; the ascending
            // handler below differs only in its arrow icon and in writing "ASC".
            callback.setSortField("priceMin");
            callback.setPriceRange("");
            callback.setSortOrder("DESC");
            tvListPrice.setTextColor(tvListPrice.getResources().getColor(R.color.color_sort_normal));
            tvListPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            callback.applyFilter();
            callback.refreshList();
        });

        tvPriceAsc.setOnClickListener(v -> {
            listPriceSort.setVisibility(View.GONE);
            ivArrow.setImageResource(R.mipmap.icon_price_sort_asc);
            tvListPriceNum.setTextColor(tvListPrice.getResources().getColor(R.color.color_sort_normal));
            tvListPriceNum.setFontType(TypefaceUtil.FontType.REGULAR);
            callback.setSortField("priceMin");
            callback.setPriceRange("");
            callback.setSortOrder("ASC");
            tvListPrice.setTextColor(tvListPrice.getResources().getColor(R.color.color_sort_normal));
            tvListPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            callback.applyFilter();
            callback.refreshList();
        });
    }

    /**
     * Adds to the sort setters the filter tag, group selection and clearing calls used by the
     * sales toggle and the tvListPrice tap.
     */
    public interface FilterSortCallback {
        String getSortOrder();
        void setSortField(String sortField);
        void setSortOrder(String sortOrder);
        void setFilterTag(String filterTag);
        int getGroupId();
        void selectGroup(int groupId);
        boolean isDefault();
        void clearSelection();
        void clearPriceFilter();
        void applyFilter();
        void refreshList();
    }

    public static void bindSalesSortOption(View listSalesSortType,
                                                TextView tvListPrice,
                                                View listPriceSort,
                                                CyyTextView tvListPriceNum,
                                                ImageView ivArrow,
                                                FilterSortCallback callback) {
        listSalesSortType.setOnClickListener(v -> {
            // Each tap resets the price arrow and switches the field to "salesNum".
            ivArrow.setImageResource(R.mipmap.icon_price_sort_default);
            callback.setSortField("salesNum");
            callback.setFilterTag("");
            // Two-state cycle, e.g. order "" → tap → "DESC" with the sales label bold; tap again →
            // order and field both "". An order of "ASC" left by a price sort matches neither
            // branch, so the field stays "salesNum" and the order stays "ASC".
            if (TextUtils.isEmpty(callback.getSortOrder())) {
                callback.setSortOrder("DESC");
                tvListPrice.setTextColor(tvListPrice.getResources().getColor(R.color.color_sort_normal));
                tvListPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvListPriceNum.setTextColor(tvListPrice.getResources().getColor(R.color.color_highlight));
                tvListPriceNum.setFontType(TypefaceUtil.FontType.BOLD);

            } else if ("DESC".equals(callback.getSortOrder())) {
                callback.setSortOrder("");
                callback.setSortField("");
                tvListPriceNum.setTextColor(tvListPrice.getResources().getColor(R.color.color_sort_normal));
                tvListPriceNum.setFontType(TypefaceUtil.FontType.REGULAR);
                if (!callback.isDefault()) {
                    tvListPrice.setTextColor(tvListPrice.getResources().getColor(R.color.color_highlight));
                    tvListPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
            callback.applyFilter();
            callback.refreshList();
        });

        // Closes the price dropdown, clears the price filter and selection, then selects the
        // current group id again; the clears come first so selectGroup starts from empty state.
        tvListPrice.setOnClickListener(v -> {
            listPriceSort.setVisibility(View.GONE);
            callback.clearPriceFilter();
            callback.clearSelection();
            callback.selectGroup(callback.getGroupId());
        });
        
    }

    public static void observePromptList(LifecycleOwner owner,
                                         CommodityViewModel viewModel,
                                         CyySearchView cyySearchView) {
        // Every emission replaces the search view's hint list.
        viewModel.promptListLiveData.observe(owner,
                promptList -> cyySearchView.setHintList(promptList));
    }

    public static void hideIfVisible(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Only updates whether auto-load-more is on and finishes a load in progress; it never starts
     * one.
     */
    public static void updateRefreshState(SmartRefreshLayout smartRefreshLayout,
                                          Boolean isLoading,
                                          Boolean isEndReached,
                                          boolean hasItems) {
        // A null isLoading makes this false; a null isEndReached counts as not at the end.
        boolean shouldFinishRefresh = isLoading != null
                && !isLoading
                && (isEndReached == null || !isEndReached)
                && hasItems;

        // Boolean.TRUE.equals treats null as false without unboxing.
        if (Boolean.TRUE.equals(isEndReached)) {
            smartRefreshLayout.setEnableAutoLoadMore(false);
            // finishLoadMore is called only while a load is in progress.
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadMore();
            }
        } else if (shouldFinishRefresh) {
            smartRefreshLayout.setEnableAutoLoadMore(false);
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadMore();
            }
        } else {
            // Example: isLoading=true, isEndReached=false enables auto load; isLoading=null or
            // false with no items disables it. Overall, auto load stays on only while isLoading is
            // TRUE and the end is not reached.
            smartRefreshLayout.setEnableAutoLoadMore(Boolean.TRUE.equals(isLoading));
        }
    }

    public static void updatePriceSortColors(TextView tvListPriceDefault,
                                              TextView tvPriceDesc,
                                              TextView tvPriceAsc,
                                              String sortOrder) {
        int grayColor = tvListPriceDefault.getResources().getColor(R.color.color_text_gray);
        int highlightColor = tvListPriceDefault.getResources().getColor(R.color.color_highlight);

        // Every option is grayed first, so at most one stays highlighted after the change.
        tvListPriceDefault.setTextColor(grayColor);
        tvPriceDesc.setTextColor(grayColor);
        tvPriceAsc.setTextColor(grayColor);

        // Null counts as empty and highlights the default option; any value other than "DESC" or
        // "ASC" leaves all three gray.
        if (TextUtils.isEmpty(sortOrder)) {
            tvListPriceDefault.setTextColor(highlightColor);
        } else if ("DESC".equals(sortOrder)) {
            tvPriceDesc.setTextColor(highlightColor);
        } else if ("ASC".equals(sortOrder)) {
            tvPriceAsc.setTextColor(highlightColor);
        }
    }
}
