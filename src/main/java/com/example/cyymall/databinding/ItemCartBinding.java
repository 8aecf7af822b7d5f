/*
 * Binds the fuller cart item layout R.layout.X1 into seventeen final fields: the root
 * ConstraintLayout, also used as contentLayout, plus fifteen children found by id. bind walks
 * those ids in a fixed order, each lookup nested inside the previous check, and builds the binding
 * only once all fifteen exist. The first absent view ends the walk and is named in a
 * NullPointerException. Both inflate methods inflate the layout and pass it to bind, so they share
 * that rule.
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
import com.example.cyymall.ui.custom_view.RoundImageView;

/**
 * Every field is final and assigned once in the constructor, and none is null once bind returns.
 */
public final class ItemCartBinding implements ViewBinding {
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView deliveryText;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout specLayout;
    @NonNull
    public final ImageView sellerImage;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final ImageView tagImage;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are taken by position in this order, which differs from the field declaration
     * order. Swapping two views of the same type would still compile and would store each under
     * the other's field.
     */
    public ItemCartBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout, @NonNull ImageView checkImage, @NonNull ImageView productImage, @NonNull ImageView sellerImage, @NonNull ImageView tagImage, @NonNull RoundImageView avatarImage, @NonNull ConstraintLayout infoLayout, @NonNull LinearLayout specLayout, @NonNull LinearLayout actionLayout, @NonNull TextView titleText, @NonNull TextView priceText, @NonNull TextView originalPriceText, @NonNull TextView countText, @NonNull TextView stockText, @NonNull TextView statusText, @NonNull TextView deliveryText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.checkImage = checkImage;
        this.productImage = productImage;
        this.sellerImage = sellerImage;
        this.tagImage = tagImage;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.specLayout = specLayout;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.countText = countText;
        this.stockText = stockText;
        this.statusText = statusText;
        this.deliveryText = deliveryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root. Attaching, if asked for, is
        // done next.
        View root = inflater.inflate(R.layout.X1, parent, false);
        if (attachToParent) {
            // parent must be non-null here when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartBinding bind(@NonNull View rootView) {
        // The root is cast first and reused as contentLayout, so a root of another type throws
        // ClassCastException before any lookup.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // id follows the lookup in progress so that the failure message can name it.
        int id = R.id.B2;
        ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (checkImage != null) {
            id = R.id.N3;
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImage != null) {
                id = R.id.T3;
                ImageView sellerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (sellerImage != null) {
                    id = R.id.k4;
                    ImageView tagImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (tagImage != null) {
                        id = R.id.L4;
                        // Any view under R.id.L4 that is not a RoundImageView makes this cast
                        // throw ClassCastException instead of returning null.
                        RoundImageView avatarImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
                        if (avatarImage != null) {
                            id = R.id.Y5;
                            // Cast to ConstraintLayout, so R.id.Y5 must name one in this layout.
                            ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (infoLayout != null) {
                                id = R.id.C7;
                                LinearLayout specLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (specLayout != null) {
                                    id = R.id.o8;
                                    LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (actionLayout != null) {
                                        id = R.id.Rf;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = R.id.hh;
                                            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (priceText != null) {
                                                id = R.id.zh;
                                                TextView originalPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (originalPriceText != null) {
                                                    id = R.id.vi;
                                                    TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (countText != null) {
                                                        id = R.id.xi;
                                                        TextView stockText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (stockText != null) {
                                                            id = R.id.bk;
                                                            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (statusText != null) {
                                                                id = R.id.Ok;
                                                                TextView deliveryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (deliveryText != null) {
                                                                    // Reached only after all fifteen lookups succeed.
                                                                    // contentLayout appears twice because it is the
                                                                    // root.
                                                                    return new ItemCartBinding(contentLayout, contentLayout, checkImage, productImage, sellerImage, tagImage, avatarImage, infoLayout, specLayout, actionLayout, titleText, priceText, originalPriceText, countText, stockText, statusText, deliveryText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if R.id.k4 is absent, the walk stops right after R.id.T3 succeeds and id still
        // holds R.id.k4, so the message names it. The eleven lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
