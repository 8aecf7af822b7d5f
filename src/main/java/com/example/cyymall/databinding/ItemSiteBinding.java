/*
 * Wraps an inflated R.layout.r4 tree. bind casts the root to ConstraintLayout, then requires
 * R.id.Ge, R.id.hh and R.id.Nk in that order. The constructor stores them as nameText, addressText
 * and phoneText. The root fills both rootLayout and contentLayout.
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
 * Binds R.layout.r4: a ConstraintLayout root with three required CyyTextViews.
 */
public final class ItemSiteBinding implements ViewBinding {
    public final CyyTextView addressText;
    public final ConstraintLayout contentLayout;
    public final CyyTextView nameText;
    public final CyyTextView phoneText;
    public final ConstraintLayout rootLayout;

    /**
     * The three CyyTextView parameters are interchangeable by type, so their order here alone maps
     * R.id.Ge, R.id.hh and R.id.Nk to nameText, addressText and phoneText.
     */
    public ItemSiteBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CyyTextView cyyTextView, CyyTextView cyyTextView2, CyyTextView cyyTextView3) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.nameText = cyyTextView;
        this.addressText = cyyTextView2;
        this.phoneText = cyyTextView3;
    }

    public static ItemSiteBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is set before each lookup. With R.id.Ge present and R.id.hh absent, R.id.Nk is never
        // looked up and the message names R.id.hh.
        int i = R.id.Ge;
        CyyTextView cyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, i);
        if (cyyTextView != null) {
            i = R.id.hh;
            // R.id.hh is cast to CyyTextView here. The type follows this layout, not the id.
            CyyTextView cyyTextView2 = (CyyTextView) ViewBindings.findChildViewById(view, i);
            if (cyyTextView2 != null) {
                i = R.id.Nk;
                CyyTextView cyyTextView3 = (CyyTextView) ViewBindings.findChildViewById(view, i);
                if (cyyTextView3 != null) {
                    return new ItemSiteBinding(constraintLayout, constraintLayout, cyyTextView, cyyTextView2, cyyTextView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemSiteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemSiteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false; addView attaches only when z is true, and a true z with a null
        // viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.r4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
