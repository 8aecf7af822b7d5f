/*
 * Wraps R.layout.i3 in a holder whose root is a ConstraintLayout and whose four required children
 * are an ImageView, a RoundImageView and two TextViews. inflate builds the tree and passes it to
 * bind. bind finds the children in order and throws a NullPointerException naming the first one
 * missing. contentLayout is not looked up; it is the root view itself, so both layout fields refer
 * to the same object.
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
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemLogisticsOrderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView coverImage;

    public final RoundImageView roundCoverImage;

    public final TextView titleText;

    public final TextView priceText;

    public ItemLogisticsOrderBinding(ConstraintLayout rootView,
            ConstraintLayout contentLayout, ImageView coverImage,
            RoundImageView roundCoverImage, TextView titleText,
            TextView priceText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.roundCoverImage = roundCoverImage;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLogisticsOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent fails at addView.
     */
    public static ItemLogisticsOrderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.i3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLogisticsOrderBinding bind(View rootView) {
        int id;
        missingId: {
            // A non-ConstraintLayout root fails with ClassCastException before any child is
            // searched, unlike the bindings that cast only after their lookups.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.N3;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.L4;
            RoundImageView roundCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (roundCoverImage == null) {
                break missingId;
            }
            // R.id.hh fills a different field in other bindings; here it is titleText, found only
            // within this tree.
            id = R.id.hh;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.zh;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The root is cast a second time; both casts yield the same instance as contentLayout.
            return new ItemLogisticsOrderBinding((ConstraintLayout) rootView, contentLayout, coverImage,
                    roundCoverImage, titleText, priceText);
        }
        // Reached only after a break, with id naming the first child that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
