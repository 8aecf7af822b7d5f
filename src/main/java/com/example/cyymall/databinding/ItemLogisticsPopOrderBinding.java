/*
 * Wraps R.layout.j3, a LinearLayout root with three required children: a plain View, a
 * RecyclerView and a TextView. inflate creates the tree and passes it to bind. bind finds the
 * children in that order and either returns the holder or throws a NullPointerException naming the
 * first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemLogisticsPopOrderBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Declared as View, so any view class carrying R.id.w is accepted here.
     */
    public final View divider;

    public final RecyclerView itemList;

    public final TextView totalText;

    public ItemLogisticsPopOrderBinding(LinearLayout rootView, View divider,
            RecyclerView itemList, TextView totalText) {
        this.rootView = rootView;
        this.divider = divider;
        this.itemList = itemList;
        this.totalText = totalText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLogisticsPopOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * without a check.
     */
    public static ItemLogisticsPopOrderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.j3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With several children missing, only the first in the order w, eb, Rh is reported, because
     * the first null breaks out at once.
     */
    public static ItemLogisticsPopOrderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.w;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.eb;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }
            id = R.id.Rh;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast runs only once all three children have
            // been found.
            return new ItemLogisticsPopOrderBinding((LinearLayout) rootView, divider, itemList,
                    totalText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
