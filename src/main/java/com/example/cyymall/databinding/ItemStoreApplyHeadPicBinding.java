/*
 * Wraps an inflated R.layout.t4 tree. bind requires R.id.H2 as an ImageView, R.id.T3 as a
 * RoundImageView and R.id.T5 as a LinearLayout, in that order. The constructor stores them as
 * addIcon, headImage and uploadLayout. The root is cast to FrameLayout after the lookups, so a
 * missing id is reported before a wrong root type.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.t4, whose root must be a FrameLayout.
 */
public final class ItemStoreApplyHeadPicBinding implements ViewBinding {
    public final ImageView addIcon;
    public final RoundImageView headImage;
    public final FrameLayout rootLayout;
    public final LinearLayout uploadLayout;

    /**
     * Stores references without checks; bind supplies the root and then the three children in
     * lookup order.
     */
    public ItemStoreApplyHeadPicBinding(FrameLayout frameLayout, ImageView imageView, RoundImageView roundImageView, LinearLayout linearLayout) {
        this.rootLayout = frameLayout;
        this.addIcon = imageView;
        this.headImage = roundImageView;
        this.uploadLayout = linearLayout;
    }

    public static ItemStoreApplyHeadPicBinding bind(View view) {
        // i tracks the latest id. If R.id.H2 is found but R.id.T3 is not, R.id.T5 is never
        // searched and the message names R.id.T3.
        int i = R.id.H2;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.T3;
            // R.id.T3 must be a RoundImageView in this layout. A plain ImageView would fail the
            // cast with ClassCastException.
            RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, i);
            if (roundImageView != null) {
                i = R.id.T5;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    // The root is cast to FrameLayout only here; getRoot returns that same object.
                    return new ItemStoreApplyHeadPicBinding((FrameLayout) view, imageView, roundImageView, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemStoreApplyHeadPicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    public static ItemStoreApplyHeadPicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so viewGroup only supplies LayoutParams unless z asks
        // for addView.
        View inflate = layoutInflater.inflate(R.layout.t4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
