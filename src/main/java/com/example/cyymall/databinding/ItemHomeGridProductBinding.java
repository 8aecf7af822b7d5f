/*
 * Binds R.layout.R2 into a CardView root and six required children, three images and three
 * CyyTextViews. Inflation feeds bind, which finds the children in the order the constructor takes
 * them and either returns the binding or throws naming the first id it could not find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * Holds R.layout.R2 with a CardView root. It uses the ids of ItemHomeActivitySectionMergeBinding
 * plus R.id.N3, so firstText, secondText and tvProductPrice match primaryText, secondaryText and
 * tertiaryText there.
 */
public final class ItemHomeGridProductBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final CyyTextView firstText;

    @NonNull
    public final CyyTextView secondText;

    @NonNull
    public final CyyTextView tvProductPrice;

    /**
     * Assigns the views without checks; the argument order matches the lookup order in bind.
     */
    public ItemHomeGridProductBinding(@NonNull CardView rootView, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
            @NonNull CyyTextView firstText, @NonNull CyyTextView secondText,
            @NonNull CyyTextView tvProductPrice) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.tvProductPrice = tvProductPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeGridProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root lacks parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeGridProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the root itself to bind; the parent, when given, still shapes its
        // layout params.
        View root = inflater.inflate(R.layout.R2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeGridProductBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the message names the first failure, e.g. R.id.N3
        // when the first image is found but the second is not.
        int id;
        missingId: {
            id = R.id.C2;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            // Unlike the merge binding, secondImage here is R.id.N3 and R.id.a4 becomes
            // thirdImage, so code moving between the two must not assume the same field for
            // R.id.a4.
            id = R.id.N3;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.a4;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.We;
            CyyTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.Fi;
            CyyTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.Ki;
            CyyTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            // The root must be a CardView for this cast to succeed.
            return new ItemHomeGridProductBinding((CardView) rootView, firstImage, secondImage,
                    thirdImage, firstText, secondText, tvProductPrice);
        }
        // getResourceName makes the failing id readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
