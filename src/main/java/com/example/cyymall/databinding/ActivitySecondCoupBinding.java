/*
 * Binds a LinearLayout root with six required children: a HorizontalScrollView, a content
 * LinearLayout, a CardView, a RecyclerView, a SmartRefreshLayout and a CyyTitleBarPlus. inflate
 * loads R.layout.k0 and calls bind, which finds the children in that order. bind then either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBarPlus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySecondCoupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView hScrollCoupon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CyyTitleBarPlus titleBar;

    /**
     * Stores the references without checks; bind is the path that ensures each one is present.
     */
    public ActivitySecondCoupBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalScrollView hScrollCoupon, @NonNull LinearLayout contentLayout,
            @NonNull CardView cardView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull CyyTitleBarPlus titleBar) {
        this.rootView = rootView;
        this.hScrollCoupon = hScrollCoupon;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecondCoupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it. The
     * inflater itself never attaches, so bind always gets the layout's own root.
     */
    @NonNull
    public static ActivitySecondCoupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.k0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecondCoupBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // Each break leaves id at the value that failed; for example, a missing CardView stops the
        // block at R.id.m8 and skips the three later lookups.
        missingId: {
            id = R.id.p2;
            HorizontalScrollView hScrollCoupon = ViewBindings.findChildViewById(rootView, id);
            if (hScrollCoupon == null) {
                break missingId;
            }

            id = R.id.Z5;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.m8;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.tb;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // R.id.jc and R.id.yc are also the ids the reserve order list binding looks up.
            // Resource ids are app-wide, but each lookup only searches below this rootView.
            id = R.id.jc;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The same id is typed CyyTitleBarPlus here, so this layout must put that class or a
            // subclass at R.id.yc, or the assignment throws ClassCastException.
            id = R.id.yc;
            CyyTitleBarPlus titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all six children are found, so a wrong root
            // type is reported as a ClassCastException, not a missing view.
            return new ActivitySecondCoupBinding((LinearLayout) rootView, hScrollCoupon, contentLayout,
                    cardView, recyclerView, refreshLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
