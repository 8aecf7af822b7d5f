/*
 * Binds the solution package tab layout: a FrameLayout root containing a ConstraintLayout and two
 * text views. inflate produces the detached root, attaches it on request, and calls bind. bind
 * resolves the three required descendants in order and throws on the first one missing.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemVirtualSolutionPackageTabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * findChildViewById searches the root's descendants, not the root itself, so contentLayout is
     * a separate view inside the FrameLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CyyTextView firstText;

    @NonNull
    public final CyyTextView secondText;

    public ItemVirtualSolutionPackageTabBinding(@NonNull FrameLayout rootView,
        @NonNull ConstraintLayout contentLayout, @NonNull CyyTextView firstText,
        @NonNull CyyTextView secondText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVirtualSolutionPackageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVirtualSolutionPackageTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps root as the layout's own FrameLayout, which bind casts; inflate
        // with true would return the parent instead. parent must not be null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.L4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVirtualSolutionPackageTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run contentLayout, then firstText, then secondText. If several are missing,
            // only the first in this order is reported.
            id = R.id.G0;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ei;
            CyyTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.gi;
            CyyTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The FrameLayout cast happens after all lookups succeed; a root of another type
            // throws ClassCastException.
            return new ItemVirtualSolutionPackageTabBinding((FrameLayout) rootView, contentLayout,
                firstText, secondText);
        }
        // The message names the id left in id by the break, turned into a resource name by
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
