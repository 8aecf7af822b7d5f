/*
 * Binds a ConstraintLayout group row whose root doubles as its container and which holds one
 * TextView found under R.id.hh. inflate creates R.layout.e2 and passes the root to bind, which
 * throws if that text view is absent.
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

public final class ItemChooseGroupBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ConstraintLayout rootView;
    public final TextView textView;

    public ItemChooseGroupBinding(ConstraintLayout rootView, ConstraintLayout container, TextView textView) {
        this.rootView = rootView;
        this.container = container;
        this.textView = textView;
    }

    public static ItemChooseGroupBinding bind(View view) {
        // the root view is also bound as the item container
        ConstraintLayout rootView = (ConstraintLayout) view;
        int id = R.id.hh;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ItemChooseGroupBinding(rootView, rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemChooseGroupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemChooseGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // If attachToParent is true the row is added to viewGroup here, which requires a non-null
        // viewGroup. Otherwise viewGroup may be null.
        View root = layoutInflater.inflate(R.layout.e2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
