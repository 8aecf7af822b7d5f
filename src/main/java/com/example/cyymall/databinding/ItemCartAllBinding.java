/*
 * Binds the cart item layout R.layout.Y1. bind treats the root ConstraintLayout as the content
 * layout too, then finds four ImageViews, one LinearLayout and three TextViews under it by id in a
 * fixed order. Both inflate methods end in bind, so every path yields either a binding with all
 * fields set or a NullPointerException naming the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemCartAllBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView totalText;

    /**
     * Holds references only and checks nothing, so callers other than bind must pass real views
     * themselves.
     */
    public ItemCartAllBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout, @NonNull ImageView checkImage, @NonNull ImageView productImage, @NonNull ImageView deleteImage, @NonNull ImageView moreImage, @NonNull LinearLayout bottomLayout, @NonNull TextView totalText, @NonNull TextView priceText, @NonNull TextView countText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.checkImage = checkImage;
        this.productImage = productImage;
        this.deleteImage = deleteImage;
        this.moreImage = moreImage;
        this.bottomLayout = bottomLayout;
        this.totalText = totalText;
        this.priceText = priceText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemCartAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the new root rather than the parent. The
        // optional attach follows.
        View root = inflater.inflate(R.layout.Y1, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartAllBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before the missing-view check can run.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // id is reassigned before every lookup. Since each check nests inside the last, it names
        // the first view that came back null.
        int id = R.id.e3;
        ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (checkImage != null) {
            id = R.id.N3;
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImage != null) {
                id = R.id.T3;
                ImageView deleteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (deleteImage != null) {
                    id = R.id.L4;
                    ImageView moreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (moreImage != null) {
                        id = R.id.Y5;
                        // Cast to LinearLayout, so the view under R.id.Y5 must be one.
                        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (bottomLayout != null) {
                            id = R.id.hh;
                            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (totalText != null) {
                                id = R.id.vi;
                                TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (priceText != null) {
                                    id = R.id.xi;
                                    TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (countText != null) {
                                        // The root fills both the root and contentLayout slots, so
                                        // those two fields refer to one view.
                                        return new ItemCartAllBinding(contentLayout, contentLayout, checkImage, productImage, deleteImage, moreImage, bottomLayout, totalText, priceText, countText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view except the one under R.id.xi is found, the last assignment left
        // id at R.id.xi and the message gives its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
