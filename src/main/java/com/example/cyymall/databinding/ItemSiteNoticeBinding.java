/*
 * Wraps an inflated R.layout.s4 tree. bind requires R.id.Vf and then R.id.dg as CyyTextViews,
 * stored as titleText and contentText, and casts the root to ConstraintLayout only after both are
 * found. There is no contentLayout field; the root is reached through rootLayout or getRoot.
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
 * Binds R.layout.s4: a ConstraintLayout root with two required CyyTextViews.
 */
public final class ItemSiteNoticeBinding implements ViewBinding {
    public final CyyTextView contentText;
    public final ConstraintLayout rootLayout;
    public final CyyTextView titleText;

    public ItemSiteNoticeBinding(ConstraintLayout constraintLayout, CyyTextView cyyTextView, CyyTextView cyyTextView2) {
        this.rootLayout = constraintLayout;
        this.titleText = cyyTextView;
        this.contentText = cyyTextView2;
    }

    public static ItemSiteNoticeBinding bind(View view) {
        // A missing R.id.Vf stops the search at once, so the message names it even if R.id.dg is
        // also absent.
        int i = R.id.Vf;
        CyyTextView cyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, i);
        if (cyyTextView != null) {
            i = R.id.dg;
            CyyTextView cyyTextView2 = (CyyTextView) ViewBindings.findChildViewById(view, i);
            if (cyyTextView2 != null) {
                // The cast runs only after both ids are found; a root of the wrong type throws
                // ClassCastException here, not the missing-view exception.
                return new ItemSiteNoticeBinding((ConstraintLayout) view, cyyTextView, cyyTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemSiteNoticeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemSiteNoticeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflated view is added to viewGroup only when z is true, and that happens before
        // bind checks the ids.
        View inflate = layoutInflater.inflate(R.layout.s4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
