/*
 * Binds the views of R.layout.V4, a ConstraintLayout with five required children that are found by
 * id and kept in final fields. The inflate overloads build the hierarchy and delegate to bind.
 * bind checks each child in turn and throws a NullPointerException naming the first missing id.
 * Otherwise callers read the fields directly and place getRoot's view on screen.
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

public final class LayoutHomeActivityBinding implements ViewBinding {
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

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * topLayout comes first and cardView after contentLayout, matching bind's lookup order rather
     * than the field order. rootView and topLayout are both ConstraintLayout, so swapping them
     * would still compile.
     */
    public LayoutHomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topLayout,
            @NonNull LinearLayout contentLayout, @NonNull CardView cardView, @NonNull ImageView imageView,
            @NonNull CyyTextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.V4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which id the error names: if h0 and Z5 are both absent, only h0
            // is reported.
            id = R.id.h0;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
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

            // A view found under ad that is not an ImageView throws ClassCastException on this
            // assignment, not the missing-view error.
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

            // rootView is cast to ConstraintLayout here, so a layout with another root type fails
            // even when every child was found.
            return new LayoutHomeActivityBinding((ConstraintLayout) rootView, topLayout, contentLayout, cardView,
                    imageView, titleText);
        }
        // id still holds the last id tried, so the message names exactly the child whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
