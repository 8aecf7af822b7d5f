/*
 * Wraps R.layout.h3, a ConstraintLayout root with a single required ImageView, in a typed holder.
 * inflate creates the tree and passes it to bind. bind either returns the holder or throws a
 * NullPointerException naming the missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemLogisticsImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView photoView;

    public ItemLogisticsImageBinding(ConstraintLayout rootView,
            ImageView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLogisticsImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLogisticsImageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.h3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one view to find, a plain if replaces the labeled block used for several lookups.
     */
    public static ItemLogisticsImageBinding bind(View rootView) {
        int id = R.id.x3;
        ImageView photoView = ViewBindings.findChildViewById(rootView, id);
        if (photoView == null) {
            // Resolves the name of id so the message points at the exact entry that is absent.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
        return new ItemLogisticsImageBinding((ConstraintLayout) rootView, photoView);
    }
}
