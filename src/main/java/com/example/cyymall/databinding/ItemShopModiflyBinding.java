/*
 * Wraps an inflated R.layout.p4 tree. bind casts the root to ConstraintLayout, then looks up
 * R.id.Zc, R.id.hh, R.id.gk and R.id.Lk in that order, and the constructor stores them as
 * nameText, priceText, countText and actionText. A missing id throws NullPointerException naming
 * the first absent one. A root that is not a ConstraintLayout throws ClassCastException before any
 * lookup. The root is stored twice, as rootLayout and contentLayout.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.p4: a ConstraintLayout root with four required CyyTextViews.
 */
public final class ItemShopModiflyBinding implements ViewBinding {
    public final CyyTextView actionText;
    public final ConstraintLayout contentLayout;
    public final CyyTextView countText;
    public final CyyTextView nameText;
    public final CyyTextView priceText;
    public final ConstraintLayout rootLayout;

    /**
     * All four text views share the type CyyTextView, so the compiler cannot catch arguments in
     * the wrong order; position alone decides which field each view lands in.
     */
    public ItemShopModiflyBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CyyTextView cyyTextView, CyyTextView cyyTextView2, CyyTextView cyyTextView3, CyyTextView cyyTextView4) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.nameText = cyyTextView;
        this.priceText = cyyTextView2;
        this.countText = cyyTextView3;
        this.actionText = cyyTextView4;
    }

    public static ItemShopModiflyBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // With R.id.Zc and R.id.hh present and R.id.gk absent, R.id.Lk is never looked up and the
        // message names R.id.gk.
        int i = R.id.Zc;
        CyyTextView cyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, i);
        if (cyyTextView != null) {
            i = R.id.hh;
            CyyTextView cyyTextView2 = (CyyTextView) ViewBindings.findChildViewById(view, i);
            if (cyyTextView2 != null) {
                i = R.id.gk;
                CyyTextView cyyTextView3 = (CyyTextView) ViewBindings.findChildViewById(view, i);
                if (cyyTextView3 != null) {
                    i = R.id.Lk;
                    CyyTextView cyyTextView4 = (CyyTextView) ViewBindings.findChildViewById(view, i);
                    if (cyyTextView4 != null) {
                        return new ItemShopModiflyBinding(constraintLayout, constraintLayout, cyyTextView, cyyTextView2, cyyTextView3, cyyTextView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemShopModiflyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemShopModiflyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only shapes LayoutParams here; attaching happens through addView when z is
        // true, before bind runs.
        View inflate = layoutInflater.inflate(R.layout.p4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
