/*
 * Wraps the tab item layout in a typed holder. inflate creates the layout without attaching it,
 * adds it to the parent on request, and passes the root to bind. bind looks up the one required
 * text child and pairs it with the FrameLayout root.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemVirtualPlanPackageTabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CyyTextView text;

    public ItemVirtualPlanPackageTabBinding(@NonNull FrameLayout rootView,
        @NonNull CyyTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVirtualPlanPackageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVirtualPlanPackageTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params without attaching. With
        // true, inflate would return the parent rather than this root, so attaching is done by
        // addView below. If attachToParent is true, parent must not be null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.I4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVirtualPlanPackageTabBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of the labeled block with id still holding the id that was
        // not found, which the error path then names.
        missingId: {
            id = R.id.hi;
            CyyTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
              break missingId;
            }

            // The root is cast only after the child is found, so a root of the wrong type fails
            // with ClassCastException, not the missing-view message.
            return new ItemVirtualPlanPackageTabBinding((FrameLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
