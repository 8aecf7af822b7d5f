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

/**
 * Holds the root and thirty-five child views of layout R.layout.C0. Fields are final and non-null
 * when the object comes from bind() or inflate().
 */
public final class ActivityVirtualSolutionDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View view;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout firstLayout;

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
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final LinearLayout thirdLinearLayout;

    @NonNull
    public final LinearLayout fourthLinearLayout;

    @NonNull
    public final LinearLayout fifthLinearLayout;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final RecyclerView thirdRecyclerView;

    @NonNull
    public final RecyclerView fourthRecyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CyyTextView firstTextView;

    @NonNull
    public final CyyTextView secondTextView;

    @NonNull
    public final CyyTextView thirdTextView;

    @NonNull
    public final CyyTextView fourthTextView;

    @NonNull
    public final CyyTextView fifthTextView;

    @NonNull
    public final CyyTextView sixthTextView;

    @NonNull
    public final CyyTextView seventhTextView;

    @NonNull
    public final CyyTextView eighthTextView;

    @NonNull
    public final CyyTextView ninthTextView;

    @NonNull
    public final CyyTextView tenthTextView;

    @NonNull
    public final CyyTextView eleventhTextView;

    @NonNull
    public final CyyTextView twelfthTextView;

    @NonNull
    public final CyyTextView thirteenthTextView;

    @NonNull
    public final CyyTextView fourteenthTextView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final BridgeWebView webView;

    /**
     * bind() calls this by position. Fourteen CyyTextView, five LinearLayout and four RecyclerView
     * parameters sit next to neighbours of the same type. Moving two of a kind still compiles but
     * wires fields to the wrong views, so keep this list in step with the call at the end of
     * bind().
     */
    public ActivityVirtualSolutionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
            @NonNull Banner banner, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
            @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout,
            @NonNull ImageView imageView, @NonNull ConstraintLayout fifthLayout,
            @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
            @NonNull LinearLayout thirdLinearLayout, @NonNull LinearLayout fourthLinearLayout,
            @NonNull LinearLayout fifthLinearLayout, @NonNull RecyclerView firstRecyclerView,
            @NonNull RecyclerView secondRecyclerView, @NonNull RecyclerView thirdRecyclerView,
            @NonNull RecyclerView fourthRecyclerView, @NonNull NestedScrollView scrollView,
            @NonNull TabLayout tabLayout, @NonNull CyyTextView firstTextView, @NonNull CyyTextView secondTextView,
            @NonNull CyyTextView thirdTextView, @NonNull CyyTextView fourthTextView,
            @NonNull CyyTextView fifthTextView, @NonNull CyyTextView sixthTextView,
            @NonNull CyyTextView seventhTextView, @NonNull CyyTextView eighthTextView,
            @NonNull CyyTextView ninthTextView, @NonNull CyyTextView tenthTextView,
            @NonNull CyyTextView eleventhTextView, @NonNull CyyTextView twelfthTextView,
            @NonNull CyyTextView thirteenthTextView, @NonNull CyyTextView fourteenthTextView,
            @NonNull ViewPager2 viewPager, @NonNull BridgeWebView webView) {
        this.rootView = rootView;
        this.view = view;
        this.banner = banner;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.imageView = imageView;
        this.fifthLayout = fifthLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthRecyclerView = fourthRecyclerView;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.eleventhTextView = eleventhTextView;
        this.twelfthTextView = twelfthTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.viewPager = viewPager;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityVirtualSolutionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it. With
     * false it may be null and only supplies layout params.
     */
    @NonNull
    public static ActivityVirtualSolutionDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false so that the call returns this layout's own root
        // rather than parent. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.C0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs thirty-five lookups and stops at the first one that finds nothing, throwing
     * NullPointerException with that id's name. rootView must be a ConstraintLayout or the cast in
     * the final constructor call throws ClassCastException.
     */
    @NonNull
    public static ActivityVirtualSolutionDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order of these blocks decides which id is reported when several views are
            // missing. Only the first is named.
            id = R.id.j;
            // findChildViewById searches only the children of rootView and their descendants, so
            // an id on the root itself never matches. A view found under an id but of another
            // class fails the assignment with ClassCastException instead of reaching the
            // missing-id path.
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
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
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

            // R.id.p3, R.id.z5, R.id.kb, R.id.hf and R.id.wj are the same constants
            // ActivityVirtualPlanBinding looks up. Ids are app-wide, so one constant can name a
            // view in several layouts, and each lookup stays within this rootView.
            id = R.id.p3;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.z5;
            ConstraintLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }

            id = R.id.h6;
            LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLinearLayout == null) {
                break missingId;
            }

            id = R.id.F6;
            LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLinearLayout == null) {
                break missingId;
            }

            id = R.id.G6;
            LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLinearLayout == null) {
                break missingId;
            }

            id = R.id.l7;
            LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLinearLayout == null) {
                break missingId;
            }

            id = R.id.V8;
            LinearLayout fifthLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLinearLayout == null) {
                break missingId;
            }

            id = R.id.va;
            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = R.id.kb;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            id = R.id.lb;
            RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (thirdRecyclerView == null) {
                break missingId;
            }

            id = R.id.Hb;
            RecyclerView fourthRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fourthRecyclerView == null) {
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
            CyyTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.ed;
            CyyTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.yd;
            CyyTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.Fe;
            CyyTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.Ie;
            CyyTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = R.id.hf;
            CyyTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            id = R.id.mf;
            CyyTextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
            if (seventhTextView == null) {
                break missingId;
            }

            id = R.id.ug;
            CyyTextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
            if (eighthTextView == null) {
                break missingId;
            }

            id = R.id.zh;
            CyyTextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
            if (ninthTextView == null) {
                break missingId;
            }

            id = R.id.wj;
            CyyTextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
            if (tenthTextView == null) {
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
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // R.id.un is also the id ActivityWebViewBinding expects for its BridgeWebView.
            id = R.id.un;
            BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view, so no argument here is null.
            return new ActivityVirtualSolutionDetailBinding((ConstraintLayout) rootView, view, banner, firstLayout, secondLayout, thirdLayout, fourthLayout, imageView, fifthLayout, firstLinearLayout, secondLinearLayout, thirdLinearLayout, fourthLinearLayout, fifthLinearLayout, firstRecyclerView, secondRecyclerView, thirdRecyclerView, fourthRecyclerView, scrollView, tabLayout, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView, ninthTextView, tenthTextView, eleventhTextView, twelfthTextView, thirteenthTextView, fourteenthTextView, viewPager, webView);
        }
        // id still holds the lookup that failed. The message carries its full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
