/*
 * Binds the zone tag item, a ConstraintLayout root with an icon and a text view. inflate creates
 * the detached root, attaches it when asked, and delegates to bind. bind uses the root itself as
 * the container and requires both children, throwing for the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemZoneTagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * container and rootView hold the same ConstraintLayout object, exposed under two names.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    public ItemZoneTagBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZoneTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZoneTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives this layout's root, not the parent. parent must not
        // be null when attachToParent is true.
        View root = inflater.inflate(R.layout.N4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZoneTagBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type throws ClassCastException
        // before the missing-view check is ever reached.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.Q3;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // If the icon was missing, the break has already happened, and the message names the
            // icon's id instead of this one.
            id = R.id.hh;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemZoneTagBinding((ConstraintLayout) rootView, container, icon, text);
        }
        // getResourceName turns the remaining id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
