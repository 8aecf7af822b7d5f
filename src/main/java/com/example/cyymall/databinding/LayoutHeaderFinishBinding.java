/*
 * Wraps the LinearLayout root of R.layout.U4, which exposes no child views, so bind only checks
 * and casts the root and the inflate overloads just produce that root.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutHeaderFinishBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutHeaderFinishBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As in the other bindings, the parent only supplies layout params; when attachToParent is
        // true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.U4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderFinishBinding bind(@NonNull View rootView) {
        // There are no children to look up, so a null root is rejected here with the parameter
        // name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a LinearLayout.
        return new LayoutHeaderFinishBinding((LinearLayout) rootView);
    }
}
