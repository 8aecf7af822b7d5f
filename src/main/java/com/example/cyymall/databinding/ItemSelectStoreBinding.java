/*
 * Binds an inflated R.layout.n4 tree to typed fields. inflate creates the tree and passes it to
 * bind, which checks seven required descendants in a fixed order and builds the binding from them.
 * The root is cast to ConstraintLayout before any lookup, so a root of another type fails with
 * ClassCastException before a missing id can be reported. The root fills both rootLayout and
 * contentLayout, so those two fields hold one object.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the R.layout.n4 layout, whose root must be a ConstraintLayout.
 */
public final class ItemSelectStoreBinding implements ViewBinding {
    public final TextView addressText;
    public final ImageView arrowImage;
    public final ConstraintLayout contentLayout;
    public final LinearLayout infoLayout;
    public final ImageView logoImage;
    public final TextView nameText;
    public final ConstraintLayout rootLayout;
    public final TextView statusText;
    public final RoundImageView storeImage;

    /**
     * Stores references only and checks nothing for null; bind is the path that guarantees every
     * field is set.
     */
    public ItemSelectStoreBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, RoundImageView roundImageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.logoImage = imageView;
        this.arrowImage = imageView2;
        this.storeImage = roundImageView;
        this.infoLayout = linearLayout;
        this.nameText = textView;
        this.addressText = textView2;
        this.statusText = textView3;
    }

    public static ItemSelectStoreBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Each lookup sets i first. If R.id.L4 is missing, R.id.N3 and R.id.u4 have passed, the
        // four later ids are never searched, and the exception names R.id.L4.
        int i = R.id.N3;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.u4;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.L4;
                RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, i);
                if (roundImageView != null) {
                    i = R.id.Y5;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.hh;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.zh;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.xi;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    // Arguments follow lookup order, not field declaration order.
                                    // The three TextViews share a type, so swapping two of them
                                    // still compiles but binds the wrong views.
                                    return new ItemSelectStoreBinding(constraintLayout, constraintLayout, imageView, imageView2, roundImageView, linearLayout, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the root gets no LayoutParams from its XML until it is added
     * to a container.
     */
    public static ItemSelectStoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemSelectStoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is fixed to false so that addView below attaches the view, and only when z
        // is true; a true z needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.n4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
