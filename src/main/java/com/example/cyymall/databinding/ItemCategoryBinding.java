/*
 * Wraps a ConstraintLayout row holding an ImageView, a MyImageView and a TextView, each resolved
 * once into a final field. inflate builds R.layout.c2 and hands its root to bind. bind checks the
 * children in a fixed order and either returns the filled binding or throws, naming the first ID
 * it could not find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.MyImageView;

public final class ItemCategoryBinding implements ViewBinding {
    public final ImageView imageView;
    public final MyImageView myImageView;
    public final ConstraintLayout rootView;
    public final TextView textView;

    public ItemCategoryBinding(ConstraintLayout rootView, ImageView imageView, MyImageView myImageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.myImageView = myImageView;
        this.textView = textView;
    }

    /**
     * Only descendants of view are searched, never view itself. The root is cast to
     * ConstraintLayout only after all three children are found, so a root of another type gets
     * past the lookups and then fails with ClassCastException.
     */
    public static ItemCategoryBinding bind(View view) {
        int id = R.id.O2;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.T3;
            MyImageView myImageView = (MyImageView) ViewBindings.findChildViewById(view, id);
            if (myImageView != null) {
                id = R.id.hh;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new ItemCategoryBinding((ConstraintLayout) view, imageView, myImageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true the root is added to viewGroup here, so viewGroup must then
        // be non-null. With the single-argument inflate it may be null, because nothing is
        // attached.
        View root = layoutInflater.inflate(R.layout.c2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
