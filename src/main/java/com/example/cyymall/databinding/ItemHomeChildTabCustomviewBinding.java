/*
 * Binds R.layout.O2, a ConstraintLayout root with a plain View and a CyyTextView, both required.
 * The inflate overloads and bind follow one chain: inflate, optionally attach, then look up each
 * child and build the binding or throw.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemHomeChildTabCustomviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind accepts any view class under R.id.u.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final CyyTextView labelView;

    public ItemHomeChildTabCustomviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull CyyTextView labelView) {
        this.rootView = rootView;
        this.divider = divider;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeChildTabCustomviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeChildTabCustomviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the inflated root; parent, if any, only contributes
        // layout params.
        View root = inflater.inflate(R.layout.O2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeChildTabCustomviewBinding bind(@NonNull View rootView) {
        // Holds the id in flight; if R.id.u is missing the message names it and R.id.vc is never
        // looked up.
        int id;
        missingId: {
            id = R.id.u;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.vc;
            CyyTextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a ConstraintLayout.
            return new ItemHomeChildTabCustomviewBinding((ConstraintLayout) rootView, divider,
                    labelView);
        }
        // Converts the missing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
