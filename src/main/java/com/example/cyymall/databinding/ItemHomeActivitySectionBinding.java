/*
 * Binds the view tree of R.layout.J2: a ConstraintLayout root and five children that must all be
 * present. Both inflate overloads funnel into bind, which finds each child by id in a fixed order
 * and either builds the binding or throws, so an instance built by bind holds every view.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemHomeActivitySectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CyyTextView titleView;

    /**
     * Stores the views unchecked; only bind verifies that each one was found under the root.
     */
    public ItemHomeActivitySectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull CardView cardView,
            @NonNull RecyclerView recyclerView, @NonNull ImageView imageView,
            @NonNull CyyTextView titleView) {
        this.rootView = rootView;
        this.container = container;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, but attach is left false so the inflater
        // returns the new root, not the parent, which is what bind needs; attaching happens by
        // hand below.
        View root = inflater.inflate(R.layout.J2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeActivitySectionBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a break the message names the first missing
        // child in lookup order; with R.id.m8 and R.id.rb both absent, only R.id.m8 is reported.
        int id;
        missingId: {
            id = R.id.h0;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.m8;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.rb;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ad;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.sl;
            CyyTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; another root type fails
            // here with ClassCastException.
            return new ItemHomeActivitySectionBinding((ConstraintLayout) rootView, container,
                    cardView, recyclerView, imageView, titleView);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
