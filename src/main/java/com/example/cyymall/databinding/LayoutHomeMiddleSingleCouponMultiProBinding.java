/*
 * Binds R.layout.Y4, a ConstraintLayout root with four required children: a LinearLayout, a
 * CardView, an ImageView and a CyyTextView. Either inflate overload creates the hierarchy and
 * passes its root to bind. bind resolves the children in that order and builds the holder. A
 * missing child ends the lookups at once with a NullPointerException whose message names that
 * child's resource id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeMiddleSingleCouponMultiProBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CyyTextView titleText;

    /**
     * Parameter order follows bind's lookup order, contentLayout then cardView, not the field
     * order; a hand-written call must match the signature.
     */
    public LayoutHomeMiddleSingleCouponMultiProBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull CardView cardView, @NonNull ImageView imageView,
            @NonNull CyyTextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeMiddleSingleCouponMultiProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeMiddleSingleCouponMultiProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater builds matching layout params; the view is attached
        // only by the addView below.
        View root = inflater.inflate(R.layout.Y4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeMiddleSingleCouponMultiProBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check skips the constructor and lands on the error path with id still
        // naming the failed lookup.
        missingId: {
            id = R.id.d8;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.e8;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // ad and sl are the ids LayoutHomeActivityBinding also uses for its imageView and
            // titleText. R.id values are shared across layouts, so the same names resolve here.
            id = R.id.ad;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.sl;
            CyyTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four lookups succeed, so a root
            // of another type throws ClassCastException here.
            return new LayoutHomeMiddleSingleCouponMultiProBinding((ConstraintLayout) rootView, contentLayout, cardView,
                    imageView, titleText);
        }
        // getResourceName gives the id's package:type/name string, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
