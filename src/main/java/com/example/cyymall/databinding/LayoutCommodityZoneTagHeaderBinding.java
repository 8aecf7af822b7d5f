/*
 * Binds a layout whose root is itself a RecyclerView, so no child lookup is needed. bind checks
 * that the root is not null and exposes the same view as both rootView and list. inflate creates
 * it detached and attaches it when asked.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.cyymall.R;

public final class LayoutCommodityZoneTagHeaderBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    /**
     * list is the same RecyclerView object as rootView.
     */
    @NonNull
    public final RecyclerView list;

    public LayoutCommodityZoneTagHeaderBinding(@NonNull RecyclerView rootView,
        @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommodityZoneTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommodityZoneTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must not be null when attachToParent is true; inflating detached makes root the
        // RecyclerView rather than the parent.
        View root = inflater.inflate(R.layout.Q4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommodityZoneTagHeaderBinding bind(@NonNull View rootView) {
        // The NonNull annotation does not stop a null at runtime, so this check throws a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException here; this binding has no
        // missing-view message.
        RecyclerView list = (RecyclerView) rootView;
        return new LayoutCommodityZoneTagHeaderBinding((RecyclerView) rootView, list);
    }
}
