/*
 * Binds a ConstraintLayout row from R.layout.h2 that holds one TextView under R.id.dh. inflate
 * creates the row and passes it to bind, which throws with that ID's resource name if the child is
 * absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemCommodityMoreBinding implements ViewBinding {
    public final TextView textView;
    public final ConstraintLayout rootView;

    public ItemCommodityMoreBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static ItemCommodityMoreBinding bind(View view) {
        int id = R.id.dh;
        // findChildViewById searches only below view, so a root that itself carries R.id.dh does
        // not satisfy this lookup.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ItemCommodityMoreBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCommodityMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemCommodityMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so bind receives the new row, not viewGroup. When
        // attachToParent is true the row is added here, and viewGroup must then be non-null.
        View root = layoutInflater.inflate(R.layout.h2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
