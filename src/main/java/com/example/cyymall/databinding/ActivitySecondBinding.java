/*
 * Wraps a layout whose root is a ConstraintLayout and that exposes no child views, so the binding
 * holds only that root.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.cyymall.R;

public final class ActivitySecondBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivitySecondBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.j0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to find, bind does no id lookups; it only checks the argument and casts it.
     */
    @NonNull
    public static ActivitySecondBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a binding with a null root would be
        // built; here the NullPointerException carries the parameter name instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view type throws ClassCastException here.
        return new ActivitySecondBinding((ConstraintLayout) rootView);
    }
}
