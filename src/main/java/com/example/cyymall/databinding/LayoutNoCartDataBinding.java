/*
 * Binds R.layout.a5, a ConstraintLayout root with an ImageView and two TextViews that bind looks
 * up by id. inflate builds the hierarchy and delegates to bind. bind stops at the first absent
 * child and throws a NullPointerException naming its id. Otherwise it stores all three in final
 * fields alongside the root returned by getRoot.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNoCartDataBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView actionButton;

    /**
     * Here the parameter order matches both the field order and bind's lookup order; the two
     * TextView parameters share a type, so a swap would still compile.
     */
    public LayoutNoCartDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView firstText, @NonNull TextView actionButton) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoCartDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoCartDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching happens in the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.a5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoCartDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // T3 is also the imageView id in LayoutNoStoreBinding; R.id values are shared across
            // layouts, so each binding finds its own view by the same id.
            id = R.id.T3;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.he;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // The last lookup; reaching the constructor means all three children were found.
            id = R.id.Bf;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LayoutNoCartDataBinding((ConstraintLayout) rootView, imageView, firstText, actionButton);
        }
        // Reached only through a break, with id naming the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
