/*
 * Binds R.layout.S2, a RelativeLayout root with an image and two CyyTextViews, all required. Both
 * inflate overloads hand the new tree to bind, which resolves the three ids in order and builds
 * the binding or throws naming the first one not found.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemHomeKingAreaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivKingArea;

    @NonNull
    public final CyyTextView tvKingArea;

    @NonNull
    public final CyyTextView tvKingAreaTip;

    /**
     * Stores the three views as given; only bind verifies them.
     */
    public ItemHomeKingAreaBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivKingArea, @NonNull CyyTextView tvKingArea,
            @NonNull CyyTextView tvKingAreaTip) {
        this.rootView = rootView;
        this.ivKingArea = ivKingArea;
        this.tvKingArea = tvKingArea;
        this.tvKingAreaTip = tvKingAreaTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeKingAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeKingAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind receives the new root, not the parent; parent only
        // contributes layout params.
        View root = inflater.inflate(R.layout.S2, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeKingAreaBinding bind(@NonNull View rootView) {
        // Set before each lookup, so if R.id.mg is missing the message names R.id.mg and R.id.ng
        // is never searched.
        int id;
        missingId: {
            id = R.id.D3;
            ImageView ivKingArea = ViewBindings.findChildViewById(rootView, id);
            if (ivKingArea == null) {
                break missingId;
            }

            id = R.id.mg;
            CyyTextView tvKingArea = ViewBindings.findChildViewById(rootView, id);
            if (tvKingArea == null) {
                break missingId;
            }

            id = R.id.ng;
            CyyTextView tvKingAreaTip = ViewBindings.findChildViewById(rootView, id);
            if (tvKingAreaTip == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout or the cast throws ClassCastException.
            return new ItemHomeKingAreaBinding((RelativeLayout) rootView, ivKingArea, tvKingArea,
                    tvKingAreaTip);
        }
        // Reached only through a break; the id is turned into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
