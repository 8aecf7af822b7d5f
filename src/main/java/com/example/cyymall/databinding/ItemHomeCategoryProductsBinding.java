/*
 * Binds R.layout.N2, with the same view shape and field names as ItemHomeActivitySectionBinding
 * but different card and list ids (R.id.e8 and R.id.yb instead of R.id.m8 and R.id.rb). Inflation
 * feeds the tree into bind, which finds the five children in a fixed order and either returns the
 * binding or throws naming the first missing id.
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

public final class ItemHomeCategoryProductsBinding implements ViewBinding {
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
     * Stores the views without checks; bind is the verified route.
     */
    public ItemHomeCategoryProductsBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemHomeCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attach false makes the inflater return the root for bind; the root is added to
        // parent afterward only if asked.
        View root = inflater.inflate(R.layout.N2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCategoryProductsBinding bind(@NonNull View rootView) {
        // The id of the current lookup; it survives the break so the message names the failing
        // child, e.g. R.id.h0 when even the container is missing.
        int id;
        missingId: {
            id = R.id.h0;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.e8;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.yb;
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

            // Requires a ConstraintLayout root for the cast.
            return new ItemHomeCategoryProductsBinding((ConstraintLayout) rootView, container,
                    cardView, recyclerView, imageView, titleView);
        }
        // Reached only after a break; the resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
