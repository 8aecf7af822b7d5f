/*
 * Wraps an inflated R.layout.q4 tree. bind requires R.id.o1 as a CyyTextView and R.id.T3 as an
 * ImageView, then casts the root to ConstraintLayout and stores all three as rootLayout, emptyText
 * and emptyImage. Because the cast comes after the lookups, a missing id is reported before a
 * wrong root type.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.q4. This binding has no separate contentLayout field.
 */
public final class ItemShopNoDataBinding implements ViewBinding {
    public final ImageView emptyImage;
    public final CyyTextView emptyText;
    public final ConstraintLayout rootLayout;

    public ItemShopNoDataBinding(ConstraintLayout constraintLayout, CyyTextView cyyTextView, ImageView imageView) {
        this.rootLayout = constraintLayout;
        this.emptyText = cyyTextView;
        this.emptyImage = imageView;
    }

    /**
     * i names R.id.o1 until that view is found, so a missing R.id.o1 is reported even when R.id.T3
     * is also absent.
     */
    public static ItemShopNoDataBinding bind(View view) {
        int i = R.id.o1;
        CyyTextView cyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, i);
        if (cyyTextView != null) {
            i = R.id.T3;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // The root is passed once, so getRoot and rootLayout are the only ways to reach
                // it.
                return new ItemShopNoDataBinding((ConstraintLayout) view, cyyTextView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemShopNoDataBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemShopNoDataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false; viewGroup is needed only for LayoutParams unless z is
        // true.
        View inflate = layoutInflater.inflate(R.layout.q4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
