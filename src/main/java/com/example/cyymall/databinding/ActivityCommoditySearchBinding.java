/*
 * Binds the views of one inflated screen layout to typed, final fields so callers can reach them
 * without repeated ID lookups. Callers either inflate the layout through one of the inflate
 * overloads, which then passes the new view tree to bind, or call bind directly on a tree they
 * already have. bind resolves each required child by ID in a fixed order and stops at the first
 * one that is absent. It reports that missing ID by resource name in a NullPointerException;
 * otherwise it passes every found view, plus a nested binding for the filter panel subtree, to the
 * constructor. The instance keeps no other state, and getRoot returns the outer ConstraintLayout.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds references only: it creates no views of its own and attaches no listeners, so any
 * behaviour on these views is set up by whoever receives the binding.
 */
public final class ActivityCommoditySearchBinding implements ViewBinding {
    /**
     * The top-level view of the layout, returned by getRoot. bind fills it by casting the root
     * view passed in rather than by an ID lookup, so it is not looked up or null-checked like the
     * other fields.
     */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout clActivityLeft;

    public final ConstraintLayout clActivityRight;

    public final ConstraintLayout clBuy;

    /**
     * Typed as the app's own edit text class, so bind only succeeds if the view behind this ID is
     * that class or a subclass; any other view class fails with ClassCastException at the matching
     * assignment in bind.
     */
    public final CyyEditText searchEditText;

    public final FlowLayout hotTagsFlowLayout;

    public final FlowLayout historyFlowLayout;

    public final TextView cartButton;

    public final ImageView backIcon;

    public final ImageView deleteIcon;

    public final ImageView sortIcon;

    public final ImageView priceIcon;

    public final ImageView salesTab;

    public final ImageView filterIcon;

    public final ImageView viewModeIcon;

    /**
     * Not a view but the binding object for the included filter panel subtree; views inside that
     * panel are reached through this nested binding's own fields.
     */
    public final LayoutFilterPanelBinding filterPanel;

    public final LinearLayout llBox;

    public final LinearLayout priceSortLayout;

    public final LinearLayout salesSortLayout;

    public final CardView couponCard;

    public final CardView bannerCard;

    public final LinearLayout emptyStateLayout;

    public final LinearLayout resultsLayout;

    public final LinearLayout historyLayout;

    public final LinearLayout hotLayout;

    public final ScrollView contentScroll;

    public final LinearLayout categoryLayout;

    public final LinearLayout brandLayout;

    public final LinearLayout priceRangeLayout;

    public final RecyclerView recyclerView;

    public final LinearLayout recommendLayout;

    public final RecyclerView hotRecycler;

    public final RecyclerView resultRecycler;

    public final RecyclerView categoryRecycler;

    public final RecyclerView selectedFilterRecycler;

    /**
     * A SmartRefreshLayout from the scwang refresh library; like the other fields it is stored as
     * is, with no refresh listener wired here.
     */
    public final SmartRefreshLayout refreshLayout;

    public final ImageView refreshIcon;

    public final ImageView closeIcon;

    public final TextView titleText;

    public final TextView purchaseButton;

    public final CyyTextView tabAllText;

    public final TextView tabSalesText;

    public final TextView tabPriceText;

    public final TextView tabFilterText;

    public final TextView priceTab;

    public final CyyTextView tabNewText;

    public final TextView brandText;

    public final CyyTextView confirmText;

    public final CyyTextView resetText;

    public final CyyTextView applyText;

    public final TextView categoryText;

    public final CyyTextView sortDefaultText;

    public final TextView cancelText;

    public final CyyTextView okText;

    public final CyyTextView moreText;

    /**
     * Stores each argument unchanged in the matching field with no null checks, so a binding built
     * directly with this constructor can hold nulls; plain view fields built by bind never do,
     * because bind rejects any missing ID before calling here. The argument order must match the
     * call at the end of bind, since many neighbouring parameters share a type and a swap would
     * still compile yet wire the wrong view.
     */
    public ActivityCommoditySearchBinding(ConstraintLayout rootLayout,
            ConstraintLayout clActivityLeft, ConstraintLayout clActivityRight,
            ConstraintLayout clBuy, CyyEditText searchEditText,
            FlowLayout hotTagsFlowLayout, FlowLayout historyFlowLayout,
            TextView cartButton, ImageView backIcon,
            ImageView deleteIcon, ImageView sortIcon,
            ImageView priceIcon, ImageView salesTab,
            ImageView filterIcon, ImageView viewModeIcon,
            LayoutFilterPanelBinding filterPanel, LinearLayout llBox,
            LinearLayout priceSortLayout, LinearLayout salesSortLayout,
            CardView couponCard, CardView bannerCard,
            LinearLayout emptyStateLayout, LinearLayout resultsLayout,
            LinearLayout historyLayout, LinearLayout hotLayout,
            ScrollView contentScroll, LinearLayout categoryLayout,
            LinearLayout brandLayout, LinearLayout priceRangeLayout,
            RecyclerView recyclerView, LinearLayout recommendLayout,
            RecyclerView hotRecycler, RecyclerView resultRecycler,
            RecyclerView categoryRecycler, RecyclerView selectedFilterRecycler,
            SmartRefreshLayout refreshLayout, ImageView refreshIcon,
            ImageView closeIcon, TextView titleText, TextView purchaseButton,
            CyyTextView tabAllText, TextView tabSalesText,
            TextView tabPriceText, TextView tabFilterText,
            TextView priceTab, CyyTextView tabNewText,
            TextView brandText, CyyTextView confirmText,
            CyyTextView resetText, CyyTextView applyText,
            TextView categoryText, CyyTextView sortDefaultText,
            TextView cancelText, CyyTextView okText,
            CyyTextView moreText) {
        this.rootLayout = rootLayout;
        this.clActivityLeft = clActivityLeft;
        this.clActivityRight = clActivityRight;
        this.clBuy = clBuy;
        this.searchEditText = searchEditText;
        this.hotTagsFlowLayout = hotTagsFlowLayout;
        this.historyFlowLayout = historyFlowLayout;
        this.cartButton = cartButton;
        this.backIcon = backIcon;
        this.deleteIcon = deleteIcon;
        this.sortIcon = sortIcon;
        this.priceIcon = priceIcon;
        this.salesTab = salesTab;
        this.filterIcon = filterIcon;
        this.viewModeIcon = viewModeIcon;
        this.filterPanel = filterPanel;
        this.llBox = llBox;
        this.priceSortLayout = priceSortLayout;
        this.salesSortLayout = salesSortLayout;
        this.couponCard = couponCard;
        this.bannerCard = bannerCard;
        this.emptyStateLayout = emptyStateLayout;
        this.resultsLayout = resultsLayout;
        this.historyLayout = historyLayout;
        this.hotLayout = hotLayout;
        this.contentScroll = contentScroll;
        this.categoryLayout = categoryLayout;
        this.brandLayout = brandLayout;
        this.priceRangeLayout = priceRangeLayout;
        this.recyclerView = recyclerView;
        this.recommendLayout = recommendLayout;
        this.hotRecycler = hotRecycler;
        this.resultRecycler = resultRecycler;
        this.categoryRecycler = categoryRecycler;
        this.selectedFilterRecycler = selectedFilterRecycler;
        this.refreshLayout = refreshLayout;
        this.refreshIcon = refreshIcon;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.purchaseButton = purchaseButton;
        this.tabAllText = tabAllText;
        this.tabSalesText = tabSalesText;
        this.tabPriceText = tabPriceText;
        this.tabFilterText = tabFilterText;
        this.priceTab = priceTab;
        this.tabNewText = tabNewText;
        this.brandText = brandText;
        this.confirmText = confirmText;
        this.resetText = resetText;
        this.applyText = applyText;
        this.categoryText = categoryText;
        this.sortDefaultText = sortDefaultText;
        this.cancelText = cancelText;
        this.okText = okText;
        this.moreText = moreText;
    }

    /**
     * Satisfies ViewBinding and narrows the return type to ConstraintLayout, so callers get the
     * same object that bind cast from its rootView argument with its concrete type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the inflated root is left
     * unattached and gets no layout params generated from a parent.
     */
    public static ActivityCommoditySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, addView throws NullPointerException after inflation has already happened.
     */
    public static ActivityCommoditySearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes false as the inflater's own attach flag even when attachToParent is true, so the
        // returned view is the layout root itself rather than the parent; a non-null parent is
        // still used to build layout params for that root. Attachment is then done by hand below.
        View root = inflater.inflate(R.layout.p, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the root stays attached to
        // the parent while the NullPointerException reaches the caller.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView by ID and builds the binding, or throws if any is
     * absent. rootView must be the layout's root ConstraintLayout; the final cast throws
     * ClassCastException for any other root type, and only after all lookups have succeeded.
     */
    public static ActivityCommoditySearchBinding bind(View rootView) {
        // Holds the ID of the lookup in progress. Because it is declared outside the labelled
        // block, its value survives a break and tells the code after the block which view was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block instead of returning, so all
        // failures share the one error path after it; normal completion always leaves through the
        // return at the block's end.
        missingId: {
            // Lookups run in a fixed sequence and stop at the first miss, so only that first
            // missing ID is reported even if later ones are also absent. For example, if the views
            // for R.id.e0, R.id.f0 and R.id.k0 are found but nothing carries R.id.E1, id still
            // equals R.id.E1 when the break fires, and that is the ID named in the exception.
            id = R.id.e0;
            // The generic return of ViewBindings.findChildViewById is cast to the declared local
            // type at this assignment, so a view with the right ID but an unrelated class throws
            // ClassCastException here rather than being treated as missing.
            ConstraintLayout clActivityLeft = ViewBindings.findChildViewById(rootView, id);
            if (clActivityLeft == null) {
                break missingId;
            }

            id = R.id.f0;
            ConstraintLayout clActivityRight = ViewBindings.findChildViewById(rootView, id);
            if (clActivityRight == null) {
                break missingId;
            }

            id = R.id.k0;
            ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
            if (clBuy == null) {
                break missingId;
            }

            id = R.id.E1;
            CyyEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.O1;
            FlowLayout hotTagsFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (hotTagsFlowLayout == null) {
                break missingId;
            }

            id = R.id.P1;
            FlowLayout historyFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyFlowLayout == null) {
                break missingId;
            }

            id = R.id.o2;
            TextView cartButton = ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null) {
                break missingId;
            }

            id = R.id.M2;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.Q2;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.e3;
            ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortIcon == null) {
                break missingId;
            }

            id = R.id.f3;
            ImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
            if (priceIcon == null) {
                break missingId;
            }

            id = R.id.Q3;
            ImageView salesTab = ViewBindings.findChildViewById(rootView, id);
            if (salesTab == null) {
                break missingId;
            }

            id = R.id.Z3;
            ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
            if (filterIcon == null) {
                break missingId;
            }

            id = R.id.l4;
            ImageView viewModeIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewModeIcon == null) {
                break missingId;
            }

            id = R.id.A5;
            // Held as a plain View because only its presence is checked at this point; typed
            // access to its contents comes from the nested binding built next.
            View filterPanel = ViewBindings.findChildViewById(rootView, id);
            if (filterPanel == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates straight out of this method,
            // bypassing the missingId path below.
            LayoutFilterPanelBinding binding_filterPanel = LayoutFilterPanelBinding.bind(filterPanel);

            id = R.id.Z5;
            LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
            if (llBox == null) {
                break missingId;
            }

            id = R.id.X6;
            LinearLayout priceSortLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceSortLayout == null) {
                break missingId;
            }

            id = R.id.Z6;
            LinearLayout salesSortLayout = ViewBindings.findChildViewById(rootView, id);
            if (salesSortLayout == null) {
                break missingId;
            }

            id = R.id.f8;
            CardView couponCard = ViewBindings.findChildViewById(rootView, id);
            if (couponCard == null) {
                break missingId;
            }

            id = R.id.g8;
            CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
            if (bannerCard == null) {
                break missingId;
            }

            id = R.id.i8;
            LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout == null) {
                break missingId;
            }

            id = R.id.j8;
            LinearLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultsLayout == null) {
                break missingId;
            }

            id = R.id.k8;
            LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.A8;
            LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
            if (hotLayout == null) {
                break missingId;
            }

            id = R.id.C8;
            ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.N8;
            LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryLayout == null) {
                break missingId;
            }

            id = R.id.U8;
            LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
            if (brandLayout == null) {
                break missingId;
            }

            id = R.id.Y8;
            LinearLayout priceRangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceRangeLayout == null) {
                break missingId;
            }

            // recyclerView, hotRecycler, resultRecycler, categoryRecycler and
            // selectedFilterRecycler are separate RecyclerView instances under different IDs. Each
            // is checked on its own, and none is given an adapter or layout manager here.
            id = R.id.ra;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.Ra;
            LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendLayout == null) {
                break missingId;
            }

            id = R.id.db;
            RecyclerView hotRecycler = ViewBindings.findChildViewById(rootView, id);
            if (hotRecycler == null) {
                break missingId;
            }

            id = R.id.zb;
            RecyclerView resultRecycler = ViewBindings.findChildViewById(rootView, id);
            if (resultRecycler == null) {
                break missingId;
            }

            id = R.id.Ab;
            RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecycler == null) {
                break missingId;
            }

            id = R.id.Qb;
            RecyclerView selectedFilterRecycler = ViewBindings.findChildViewById(rootView, id);
            if (selectedFilterRecycler == null) {
                break missingId;
            }

            // Looked up by its declared library type, so the view behind this ID must be a
            // SmartRefreshLayout or a subclass for the assignment to succeed.
            id = R.id.jc;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.bd;
            ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
            if (refreshIcon == null) {
                break missingId;
            }

            id = R.id.cd;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.ld;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.Hd;
            TextView purchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (purchaseButton == null) {
                break missingId;
            }

            // From here on, some fields are CyyTextView and others plain TextView. A view's class
            // in the layout must stay consistent with its field, its constructor parameter and
            // this local, or the assignment throws ClassCastException.
            id = R.id.Pd;
            CyyTextView tabAllText = ViewBindings.findChildViewById(rootView, id);
            if (tabAllText == null) {
                break missingId;
            }

            id = R.id.ge;
            TextView tabSalesText = ViewBindings.findChildViewById(rootView, id);
            if (tabSalesText == null) {
                break missingId;
            }

            id = R.id.Ee;
            TextView tabPriceText = ViewBindings.findChildViewById(rootView, id);
            if (tabPriceText == null) {
                break missingId;
            }

            id = R.id.rf;
            TextView tabFilterText = ViewBindings.findChildViewById(rootView, id);
            if (tabFilterText == null) {
                break missingId;
            }

            id = R.id.If;
            TextView priceTab = ViewBindings.findChildViewById(rootView, id);
            if (priceTab == null) {
                break missingId;
            }

            id = R.id.Qg;
            CyyTextView tabNewText = ViewBindings.findChildViewById(rootView, id);
            if (tabNewText == null) {
                break missingId;
            }

            id = R.id.dh;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            id = R.id.zi;
            CyyTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.Ai;
            CyyTextView resetText = ViewBindings.findChildViewById(rootView, id);
            if (resetText == null) {
                break missingId;
            }

            id = R.id.Bi;
            CyyTextView applyText = ViewBindings.findChildViewById(rootView, id);
            if (applyText == null) {
                break missingId;
            }

            id = R.id.hj;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.zj;
            CyyTextView sortDefaultText = ViewBindings.findChildViewById(rootView, id);
            if (sortDefaultText == null) {
                break missingId;
            }

            id = R.id.Fj;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tl;
            CyyTextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            // This is the last lookup. Once it succeeds, no break has fired, so every plain view
            // local passed below is non-null.
            id = R.id.ul;
            CyyTextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            // This cast of rootView is the only place the root's type is checked. The argument
            // list must follow the constructor's parameter order exactly.
            return new ActivityCommoditySearchBinding((ConstraintLayout) rootView, clActivityLeft,
                    clActivityRight, clBuy, searchEditText, hotTagsFlowLayout,
                    historyFlowLayout, cartButton, backIcon, deleteIcon, sortIcon, priceIcon,
                    salesTab, filterIcon, viewModeIcon, binding_filterPanel, llBox,
                    priceSortLayout, salesSortLayout, couponCard, bannerCard, emptyStateLayout,
                    resultsLayout, historyLayout, hotLayout, contentScroll, categoryLayout,
                    brandLayout, priceRangeLayout, recyclerView, recommendLayout, hotRecycler,
                    resultRecycler, categoryRecycler, selectedFilterRecycler, refreshLayout, refreshIcon,
                    closeIcon, titleText, purchaseButton, tabAllText, tabSalesText, tabPriceText,
                    tabFilterText, priceTab, tabNewText, brandText, confirmText, resetText,
                    applyText, categoryText, sortDefaultText, cancelText, okText, moreText);
        }
        // Reached only through a break. id then holds the ID whose lookup returned null, and
        // getResourceName turns it into the package-qualified resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind or
        // inflate never receive a partly filled binding. The message is the fixed prefix followed
        // by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
