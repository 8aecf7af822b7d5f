/*
 * Holds direct references to the views of the title-bar layout R.layout.S4, so callers read fields
 * instead of repeating findViewById calls. Either inflate overload creates the hierarchy and hands
 * its root to bind. A caller that already has an inflated root calls bind directly. bind looks up
 * the seven required children by id and builds the holder from them. If any child is absent, bind
 * throws a NullPointerException naming the first missing id in lookup order.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCyyTitleBarPlusBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CyyTextView centerText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final CyyTextView rightText;

    @NonNull
    public final CyyTextView titleText;

    /**
     * Parameters follow bind's lookup order (leftLayout before iconView, titleText before
     * rightLayout), not the field order. Three parameters are CyyTextView and two are
     * LinearLayout, so a swapped argument in a hand-written call would still compile.
     */
    public LayoutCyyTitleBarPlusBinding(@NonNull RelativeLayout rootView, @NonNull CyyTextView centerText,
            @NonNull View divider, @NonNull LinearLayout leftLayout, @NonNull ImageView iconView,
            @NonNull CyyTextView titleText, @NonNull LinearLayout rightLayout, @NonNull CyyTextView rightText) {
        this.rootView = rootView;
        this.centerText = centerText;
        this.divider = divider;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.rightText = rightText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCyyTitleBarPlusBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // the caller must add it to one itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCyyTitleBarPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to it.
        // Attaching happens separately below, which is why false is passed here. When
        // attachToParent is true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.S4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCyyTitleBarPlusBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the view that
        // was not found. For example, if d0 and m1 resolve but G5 does not, the error reports G5.
        missingId: {
            id = R.id.d0;
            // findChildViewById searches beneath the root, not the root itself. The typed local
            // casts the result, so a view with this id but another class throws ClassCastException
            // instead of breaking out.
            CyyTextView centerText = ViewBindings.findChildViewById(rootView, id);
            if (centerText == null) {
                break missingId;
            }

            id = R.id.m1;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.G5;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.H5;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.I5;
            CyyTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.Ba;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.Fa;
            CyyTextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout; any other root type throws
            // ClassCastException here, even after every lookup succeeded.
            return new LayoutCyyTitleBarPlusBinding((RelativeLayout) rootView, centerText, divider, leftLayout,
                    iconView, titleText, rightLayout, rightText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
