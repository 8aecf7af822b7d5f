/*
 * Binds a layout of one ImageView and one TextView under a LinearLayout root, so callers get typed
 * fields instead of repeated lookups. inflate creates R.layout.b2 and passes the new root to bind,
 * or callers hand an already inflated view straight to bind; either way each child must be found,
 * or no binding is made.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemCartTipBinding implements ViewBinding {
    public final ImageView imageView;
    public final LinearLayout rootView;
    public final TextView textView;

    public ItemCartTipBinding(LinearLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Looks up each child below view in a fixed order and keeps the ID being checked in id, so the
     * exception names the first child missing. For example, if R.id.L4 is found but R.id.fh is
     * not, id still holds R.id.fh when the throw runs.
     */
    public static ItemCartTipBinding bind(View view) {
        int id = R.id.L4;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.fh;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new ItemCartTipBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCartTipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCartTipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The third argument is false so viewGroup only supplies layout params and inflate returns
        // the new root, not the parent, which is what bind needs.
        View root = layoutInflater.inflate(R.layout.b2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
