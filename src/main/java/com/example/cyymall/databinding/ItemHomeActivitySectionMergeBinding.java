/*
 * Binds the view tree of R.layout.K2, whose root is a CardView holding two images and three
 * CyyTextViews. The inflate overloads create the tree and pass it to bind, which looks up all five
 * children by id and builds the binding only when every one is found; otherwise it throws naming
 * the missing id.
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

public final class ItemHomeActivitySectionMergeBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final CyyTextView primaryText;

    @NonNull
    public final CyyTextView secondaryText;

    @NonNull
    public final CyyTextView tertiaryText;

    /**
     * No checks here; bind is what ensures the fields are real children of rootView.
     */
    public ItemHomeActivitySectionMergeBinding(@NonNull CardView rootView,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull CyyTextView primaryText, @NonNull CyyTextView secondaryText,
            @NonNull CyyTextView tertiaryText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeActivitySectionMergeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeActivitySectionMergeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind must receive;
        // passing parent still gives that root layout params from the parent type.
        View root = inflater.inflate(R.layout.K2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeActivitySectionMergeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a break leaves the block it still holds the id that
        // failed, for example R.id.We if both images were found but the first text view was not.
        int id;
        missingId: {
            id = R.id.C2;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.a4;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.We;
            CyyTextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.Fi;
            CyyTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.Ki;
            CyyTextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryText == null) {
                break missingId;
            }

            // The root must itself be a CardView for this cast to succeed.
            return new ItemHomeActivitySectionMergeBinding((CardView) rootView, firstImage,
                    secondImage, primaryText, secondaryText, tertiaryText);
        }
        // Only a break reaches this point; the successful path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
