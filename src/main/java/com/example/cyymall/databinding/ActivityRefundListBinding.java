/*
 * Connects the refund-list layout R.layout.d0 to typed fields: a LinearLayout root plus four
 * children found by id, namely an ImageView, a SmartRefreshLayout, a SwipeRecyclerView and a
 * TextView. inflate loads the layout, optionally adds it to a parent, and then calls bind. bind
 * returns a filled instance or throws a NullPointerException naming the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRefundListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    public ActivityRefundListBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView backImage, @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeRecyclerView recyclerView, @NonNull TextView emptyText) {
        this.rootView = linearLayout;
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Lookups run in field order and stop at the first null. If refreshLayout is missing, i holds
     * R.id.jc at the throw, and recyclerView and emptyText are never searched.
     */
    @NonNull
    public static ActivityRefundListBinding bind(@NonNull View view) {
        int i = R.id.M2;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, R.id.M2);
        if (backImage != null) {
            i = R.id.jc;
            // Both library views are cast to their library classes, so a view under these ids that
            // is not one of them raises ClassCastException here.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.jc);
            if (refreshLayout != null) {
                i = R.id.lc;
                SwipeRecyclerView recyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(view, R.id.lc);
                if (recyclerView != null) {
                    i = R.id.jd;
                    TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.jd);
                    if (emptyText != null) {
                        return new ActivityRefundListBinding((LinearLayout) view, backImage, refreshLayout, recyclerView, emptyText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityRefundListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRefundListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false keeps the return value as the inflated LinearLayout, which bind casts;
        // adding it to viewGroup happens afterwards, and only when z is true.
        View inflate = layoutInflater.inflate(R.layout.d0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
