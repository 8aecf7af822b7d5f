/*
 * Wraps R.layout.l3, a FrameLayout root, in a holder with two required children: a CyyTextView and
 * a plain View. inflate creates the tree and passes it to bind. bind either returns the holder or
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemMenuDishCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final CyyTextView categoryText;

    public final View divider;

    public ItemMenuDishCategoryBinding(FrameLayout rootView,
            CyyTextView categoryText, View divider) {
        this.rootView = rootView;
        this.categoryText = categoryText;
        this.divider = divider;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemMenuDishCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true fails at addView.
     */
    public static ItemMenuDishCategoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * R.id.Uk is checked before R.id.Xm. If both are missing, only R.id.Uk appears in the message,
     * because the first null breaks out at once.
     */
    public static ItemMenuDishCategoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.Uk;
            CyyTextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }
            id = R.id.Xm;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root and runs only after both children are found.
            return new ItemMenuDishCategoryBinding((FrameLayout) rootView, categoryText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
