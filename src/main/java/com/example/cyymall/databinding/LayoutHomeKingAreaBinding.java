/*
 * Binds R.layout.X4, a LinearLayout root that holds an HIndicators view and a RecyclerView, both
 * required. inflate builds the views and calls bind. bind finds each child by id and stores it in
 * a final field, or throws a NullPointerException naming the first id it could not find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.HIndicators;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeKingAreaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HIndicators hIrvKingArea;

    @NonNull
    public final RecyclerView rvKingArea;

    /**
     * When built through bind, both children are non-null, so callers can use hIrvKingArea and
     * rvKingArea without null checks. A hand-built instance should keep that rule.
     */
    public LayoutHomeKingAreaBinding(@NonNull LinearLayout rootView, @NonNull HIndicators hIrvKingArea,
            @NonNull RecyclerView rvKingArea) {
        this.rootView = rootView;
        this.hIrvKingArea = hIrvKingArea;
        this.rvKingArea = rvKingArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeKingAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeKingAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.X4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeKingAreaBinding bind(@NonNull View rootView) {
        int id;
        // hIrvKingArea is looked up first, so if both views are missing the error names R.id.l2.
        missingId: {
            id = R.id.l2;
            HIndicators hIrvKingArea = ViewBindings.findChildViewById(rootView, id);
            if (hIrvKingArea == null) {
                break missingId;
            }

            id = R.id.xb;
            // Reached only after hIrvKingArea was found, so a failure here reports R.id.xb.
            RecyclerView rvKingArea = ViewBindings.findChildViewById(rootView, id);
            if (rvKingArea == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException here.
            return new LayoutHomeKingAreaBinding((LinearLayout) rootView, hIrvKingArea, rvKingArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
