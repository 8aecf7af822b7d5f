/*
 * Binds R.layout.Z4, a ConstraintLayout root that also serves as maskLayout, together with an
 * ImageView and two TextViews found by id. bind takes the root as maskLayout without any lookup,
 * then resolves the three children. Through bind, rootView and maskLayout therefore hold the same
 * object. If a child is absent, bind throws a NullPointerException naming the first missing id.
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

public final class LayoutMenuLoginMaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout maskLayout;

    @NonNull
    public final TextView loginButton;

    /**
     * rootView and maskLayout are separate parameters, but bind passes the same root for both; a
     * hand-built instance could give them different views.
     */
    public LayoutMenuLoginMaskBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout maskLayout,
            @NonNull ImageView iconView, @NonNull TextView firstText, @NonNull TextView loginButton) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.iconView = iconView;
        this.maskLayout = maskLayout;
        this.loginButton = loginButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMenuLoginMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenuLoginMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; when attachToParent is true it must be non-null,
        // or addView throws.
        View root = inflater.inflate(R.layout.Z4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMenuLoginMaskBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // maskLayout is the root itself, so it has no id and can never be reported missing.
            // The cast runs before any lookup, so a root of the wrong type throws
            // ClassCastException even if children are also absent.
            ConstraintLayout maskLayout = (ConstraintLayout) rootView;

            // Every break comes after an assignment to id, so the error path below always reads a
            // set value.
            id = R.id.J3;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.Dg;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // The last lookup; a failure here reports Eg after J3 and Dg were found.
            id = R.id.Eg;
            TextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            // The argument order is maskLayout, iconView, firstText, loginButton, not field order.
            return new LayoutMenuLoginMaskBinding((ConstraintLayout) rootView, maskLayout, iconView, firstText,
                    loginButton);
        }
        // id names the first child that could not be found, turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
