/*
 * Wraps R.layout.m3 in a holder of its ConstraintLayout root, one ImageView and four CyyTextViews.
 * inflate builds the tree and passes it to bind. bind looks the ids up in order and throws a
 * NullPointerException naming the first one missing. Callers read the public final fields;
 * instances share no state.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * An instance returned by bind has all five child fields non-null and a root of type
 * ConstraintLayout.
 */
public final class ItemMenuDishProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView productImage;

    public final CyyTextView productNameText;

    public final CyyTextView productPriceText;

    public final CyyTextView productSalesText;

    public final CyyTextView productTagText;

    public ItemMenuDishProductBinding(ConstraintLayout rootView,
            ImageView productImage, CyyTextView productNameText,
            CyyTextView productPriceText, CyyTextView productSalesText,
            CyyTextView productTagText) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.productNameText = productNameText;
        this.productPriceText = productPriceText;
        this.productSalesText = productSalesText;
        this.productTagText = productTagText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMenuDishProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static ItemMenuDishProductBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.m3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id before searching, so a break leaves id naming the failed view. For
     * example, if R.id.i3, R.id.Id and R.id.Rd resolve but R.id.hh does not, the message names
     * R.id.hh.
     */
    public static ItemMenuDishProductBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.i3;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.Id;
            // Each CyyTextView assignment fails with ClassCastException if the id names a view of
            // another class.
            CyyTextView productNameText = ViewBindings.findChildViewById(rootView, id);
            if (productNameText == null) {
                break missingId;
            }
            id = R.id.Rd;
            CyyTextView productPriceText = ViewBindings.findChildViewById(rootView, id);
            if (productPriceText == null) {
                break missingId;
            }
            // R.id.hh is read by other bindings for other fields; the search covers only views
            // under this rootView.
            id = R.id.hh;
            CyyTextView productSalesText = ViewBindings.findChildViewById(rootView, id);
            if (productSalesText == null) {
                break missingId;
            }
            id = R.id.wk;
            CyyTextView productTagText = ViewBindings.findChildViewById(rootView, id);
            if (productTagText == null) {
                break missingId;
            }

            // The root cast is the last check, made only after all five children have been found.
            return new ItemMenuDishProductBinding((ConstraintLayout) rootView, productImage,
                    productNameText, productPriceText, productSalesText, productTagText);
        }
        // Reached only through a break, because a successful bind returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
