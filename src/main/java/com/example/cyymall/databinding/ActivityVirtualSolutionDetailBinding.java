/*
 * Binds a larger layout: a root plus thirty-five required views, among them a Banner, a TabLayout,
 * a NestedScrollView, a ViewPager2 and a BridgeWebView from their libraries, each kept in a final
 * field. inflate turns the layout resource into a view tree, optionally adds it to a parent, then
 * calls bind. bind looks up the views one at a time in a fixed order, stops at the first missing
 * one and throws with its resource name. Only when all are found does it cast the root and build
 * the binding. A view cannot be swapped out of the resulting object after construction.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class ActivityVirtualSolutionDetailBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot. It is a ConstraintLayout only because bind casts it,
     * which throws ClassCastException for a root of any other class.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so a child of any class carrying this id passes bind.
     */
    @NonNull
    public final View view;

    /**
     * Banner comes from a third-party library. bind only checks that a view with its id exists and
     * is of this class, and does no setup of it.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout tagLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final ConstraintLayout fourthLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout fifthLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout serviceLayout;

    @NonNull
    public final LinearLayout specLayout;

    /**
     * One of four RecyclerViews; each needs its own layout manager and adapter before it shows
     * items.
     */
    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final RecyclerView relatedList;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Material TabLayout. bind does not link it to pager or to any other view.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CyyTextView contactText;

    @NonNull
    public final CyyTextView noteText;

    @NonNull
    public final CyyTextView oldPriceText;

    @NonNull
    public final CyyTextView remarkText;

    @NonNull
    public final CyyTextView addressText;

    @NonNull
    public final CyyTextView dateText;

    @NonNull
    public final CyyTextView priceText;

    @NonNull
    public final CyyTextView statusText;

    @NonNull
    public final CyyTextView summaryText;

    @NonNull
    public final CyyTextView tipText;

    @NonNull
    public final CyyTextView eleventhTextView;

    @NonNull
    public final CyyTextView twelfthTextView;

    @NonNull
    public final CyyTextView thirteenthTextView;

    @NonNull
    public final CyyTextView fourteenthTextView;

    /**
     * ViewPager2 shows no pages until it is given an adapter; the binding only holds the
     * reference.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * BridgeWebView from the jsbridge library. ActivityWebViewBinding binds its own BridgeWebView
     * under the same id constant.
     */
    @NonNull
    public final BridgeWebView webView;

    /**
     * bind passes these arguments strictly by position. Many share a type: five ConstraintLayout
     * besides the root, five LinearLayout, four RecyclerView and fourteen CyyTextView. Moving a
     * parameter or an argument therefore compiles and silently puts a view in the wrong field, so
     * the parameter list, the lookup order in bind and the argument list must stay aligned.
     */
    public ActivityVirtualSolutionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
            @NonNull Banner banner, @NonNull ConstraintLayout tagLayout, @NonNull ConstraintLayout secondLayout,
            @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout,
            @NonNull ImageView imageView, @NonNull ConstraintLayout fifthLayout,
            @NonNull LinearLayout actionLayout, @NonNull LinearLayout footerLayout,
            @NonNull LinearLayout headerLayout, @NonNull LinearLayout serviceLayout,
            @NonNull LinearLayout specLayout, @NonNull RecyclerView commentList,
            @NonNull RecyclerView productList, @NonNull RecyclerView relatedList,
            @NonNull RecyclerView tagList, @NonNull NestedScrollView scrollView,
            @NonNull TabLayout tabLayout, @NonNull CyyTextView contactText, @NonNull CyyTextView noteText,
            @NonNull CyyTextView oldPriceText, @NonNull CyyTextView remarkText,
            @NonNull CyyTextView addressText, @NonNull CyyTextView dateText,
            @NonNull CyyTextView priceText, @NonNull CyyTextView statusText,
            @NonNull CyyTextView summaryText, @NonNull CyyTextView tipText,
            @NonNull CyyTextView eleventhTextView, @NonNull CyyTextView twelfthTextView,
            @NonNull CyyTextView thirteenthTextView, @NonNull CyyTextView fourteenthTextView,
            @NonNull ViewPager2 pager, @NonNull BridgeWebView webView) {
        this.rootView = rootView;
        this.view = view;
        this.banner = banner;
        this.tagLayout = tagLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.imageView = imageView;
        this.fifthLayout = fifthLayout;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.serviceLayout = serviceLayout;
        this.specLayout = specLayout;
        this.commentList = commentList;
        this.productList = productList;
        this.relatedList = relatedList;
        this.tagList = tagList;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.contactText = contactText;
        this.noteText = noteText;
        this.oldPriceText = oldPriceText;
        this.remarkText = remarkText;
        this.addressText = addressText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.tipText = tipText;
        this.eleventhTextView = eleventhTextView;
        this.twelfthTextView = twelfthTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.pager = pager;
        this.webView = webView;
    }

    /**
     * A covariant override of ViewBinding.getRoot, typed as the root's class so no cast is needed.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not applied until a container
     * adds it.
     */
    @NonNull
    public static ActivityVirtualSolutionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVirtualSolutionDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return this layout's root, which bind needs; with true it
        // would return parent. parent, if given, still provides the LayoutParams type.
        View root = inflater.inflate(R.layout.C0, parent, false);
        // Attaching is done here afterwards and requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches below rootView and assigns id before checking, so id always names the
     * view currently being looked for. A view that exists but whose class cannot be assigned to
     * the local's type throws ClassCastException instead of the missing-view exception, for
     * example a plain LinearLayout under R.id.oc.
     */
    @NonNull
    public static ActivityVirtualSolutionDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This is the first lookup, so if this view and later ones are all missing, this id is
            // the one reported.
            id = R.id.j;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.p;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.t;
            ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.U;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.V;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.W;
            ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            // Same id constant as imageView in ActivityVirtualPlanBinding. Lookups are confined to
            // this rootView, so only a view inside this layout can match.
            id = R.id.p3;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // R.id.z5 fills fifthLayout here but firstLayout in ActivityVirtualPlanBinding; the
            // field a view lands in depends on the binding, not on the id.
            id = R.id.z5;
            ConstraintLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }

            id = R.id.h6;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.F6;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.G6;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.l7;
            LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceLayout == null) {
                break missingId;
            }

            id = R.id.V8;
            LinearLayout specLayout = ViewBindings.findChildViewById(rootView, id);
            if (specLayout == null) {
                break missingId;
            }

            id = R.id.va;
            RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
            if (commentList == null) {
                break missingId;
            }

            // R.id.kb is productList here and g in ActivityVirtualPlanBinding.
            id = R.id.kb;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.lb;
            RecyclerView relatedList = ViewBindings.findChildViewById(rootView, id);
            if (relatedList == null) {
                break missingId;
            }

            id = R.id.Hb;
            RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }

            id = R.id.ac;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.oc;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.uc;
            CyyTextView contactText = ViewBindings.findChildViewById(rootView, id);
            if (contactText == null) {
                break missingId;
            }

            id = R.id.ed;
            CyyTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.yd;
            CyyTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
            if (oldPriceText == null) {
                break missingId;
            }

            id = R.id.Fe;
            CyyTextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            id = R.id.Ie;
            CyyTextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            // R.id.hf fills dateText here and sixthTextView in ActivityVirtualPlanBinding.
            id = R.id.hf;
            CyyTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.mf;
            CyyTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.ug;
            CyyTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.zh;
            CyyTextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            // R.id.wj fills tipText here and seventhTextView in ActivityVirtualPlanBinding.
            id = R.id.wj;
            CyyTextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.Bj;
            CyyTextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
            if (eleventhTextView == null) {
                break missingId;
            }

            id = R.id.Ij;
            CyyTextView twelfthTextView = ViewBindings.findChildViewById(rootView, id);
            if (twelfthTextView == null) {
                break missingId;
            }

            id = R.id.vk;
            CyyTextView thirteenthTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirteenthTextView == null) {
                break missingId;
            }

            id = R.id.Uk;
            CyyTextView fourteenthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourteenthTextView == null) {
                break missingId;
            }

            id = R.id.on;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // This is the last lookup, so passing it means all thirty-five views were found.
            id = R.id.un;
            BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Argument order follows the lookup order above and must match the constructor's
            // parameter order position for position.
            return new ActivityVirtualSolutionDetailBinding((ConstraintLayout) rootView, view, banner, tagLayout, secondLayout, thirdLayout, fourthLayout, imageView, fifthLayout, actionLayout, footerLayout, headerLayout, serviceLayout, specLayout, commentList, productList, relatedList, tagList, scrollView, tabLayout, contactText, noteText, oldPriceText, remarkText, addressText, dateText, priceText, statusText, summaryText, tipText, eleventhTextView, twelfthTextView, thirteenthTextView, fourteenthTextView, pager, webView);
        }
        // Reached only by break, so id holds the first id whose lookup returned null, and
        // getResourceName gives its full package:type/entry name. An id unknown to the resources
        // would make this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException although nothing was dereferenced. The message carries
        // the resource name so the missing view can be found in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
