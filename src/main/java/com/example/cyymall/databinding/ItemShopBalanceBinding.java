/*
 * Wraps an inflated R.layout.o4 tree. bind casts the root to ConstraintLayout, then requires
 * R.id.hh and R.id.xi as TextViews in that order, and the constructor stores them as titleText and
 * valueText. The root fills both rootLayout and contentLayout.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.o4: a ConstraintLayout root with two required TextViews.
 */
public final class ItemShopBalanceBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView valueText;

    public ItemShopBalanceBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.titleText = textView;
        this.valueText = textView2;
    }

    public static ItemShopBalanceBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // If R.id.hh is missing, the R.id.xi lookup never runs and i still holds R.id.hh for the
        // exception message.
        int i = R.id.hh;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.xi;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The root is passed twice, once for getRoot and once as contentLayout.
                return new ItemShopBalanceBinding(constraintLayout, constraintLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemShopBalanceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemShopBalanceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false; the view is added to viewGroup only when z is true,
        // before bind checks the ids.
        View inflate = layoutInflater.inflate(R.layout.o4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
