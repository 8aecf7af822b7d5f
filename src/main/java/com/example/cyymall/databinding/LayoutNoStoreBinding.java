/*
 * Binds R.layout.b5, a ConstraintLayout root with an ImageView and one TextView that bind finds by
 * id. The TextView is stored under three field names, actionText, applyButton and actionButton.
 * The constructor sets all three from one argument, so they refer to the same view. A missing
 * child makes bind throw a NullPointerException naming the id; inflate builds the views and
 * delegates to bind.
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

public final class LayoutNoStoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView actionText;

    /** The same view as actionText, under the name MenuFragment reads. */
    @NonNull
    public final TextView applyButton;

    /** The same view as actionText, under the name StoreFragment reads. */
    @NonNull
    public final TextView actionButton;

    /**
     * Only three views are passed in; the alias fields are filled from actionText, so a listener
     * set through any of the three names lands on the same view.
     */
    public LayoutNoStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView actionText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.actionText = actionText;
        this.applyButton = actionText;
        this.actionButton = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only; a true attachToParent with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.b5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoStoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up first, so if both children are absent the error names T3.
            id = R.id.T3;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // qd is the only TextView looked up; if it is missing, none of the three text fields
            // can be filled and the error names qd.
            id = R.id.qd;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type throws
            // ClassCastException after both lookups succeeded.
            return new LayoutNoStoreBinding((ConstraintLayout) rootView, imageView, actionText);
        }
        // id still holds the failed lookup's id, so the message names exactly the absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
