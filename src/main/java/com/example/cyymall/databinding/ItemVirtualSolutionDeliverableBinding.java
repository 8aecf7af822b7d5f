/*
 * Holds typed references to the seven required children of a deliverable item layout whose root is
 * a ConstraintLayout. Either inflate overload inflates the layout detached, appends it to the
 * parent when asked, and passes the root to bind. bind looks up each child id in a fixed order. It
 * builds the binding only if all seven are found, and otherwise throws for the first id that is
 * absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemVirtualSolutionDeliverableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The Barrier is looked up like any other child, so the layout must give it this id even
     * though it draws nothing.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CyyTextView titleText;

    @NonNull
    public final CyyTextView subtitleText;

    @NonNull
    public final CyyTextView priceText;

    @NonNull
    public final CyyTextView countText;

    @NonNull
    public final View divider;

    public ItemVirtualSolutionDeliverableBinding(@NonNull ConstraintLayout rootView,
        @NonNull Barrier barrier, @NonNull ImageView image, @NonNull CyyTextView titleText,
        @NonNull CyyTextView subtitleText, @NonNull CyyTextView priceText,
        @NonNull CyyTextView countText, @NonNull View divider) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVirtualSolutionDeliverableBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent-generated layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVirtualSolutionDeliverableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.J4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVirtualSolutionDeliverableBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id at the failing id. For example,
        // if the image lookup fails, id equals R.id.v3, the message names that resource, and the
        // five later lookups never run.
        missingId: {
            id = R.id.q;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.v3;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.Lf;
            CyyTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.Tg;
            CyyTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.xi;
            CyyTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.Uk;
            CyyTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.Vm;
            // divider is typed as a plain View, so any view class carrying this id satisfies the
            // lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all seven lookups succeed; a root of another
            // type throws ClassCastException here.
            return new ItemVirtualSolutionDeliverableBinding((ConstraintLayout) rootView, barrier,
                image, titleText, subtitleText, priceText, countText, divider);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if these resources don't know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
