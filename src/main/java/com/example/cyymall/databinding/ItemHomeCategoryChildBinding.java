/*
 * Binds R.layout.M2, a LinearLayout root with three images and two CyyTextViews, all required.
 * Callers inflate the layout or pass an existing tree to bind, which resolves the five children in
 * order and constructs the binding only after every lookup succeeds. R.id.Fi and R.id.Ki are the
 * same ids that the merge and grid product bindings read for their text views.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemHomeCategoryChildBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final CyyTextView titleView;

    @NonNull
    public final CyyTextView tvProductPrice;

    /**
     * Assigns the views as given; use bind to get a verified instance.
     */
    public ItemHomeCategoryChildBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull ImageView thirdImage, @NonNull CyyTextView titleView,
            @NonNull CyyTextView tvProductPrice) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.titleView = titleView;
        this.tvProductPrice = tvProductPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the root itself for bind, while parent still provides its
        // layout params.
        View root = inflater.inflate(R.layout.M2, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCategoryChildBinding bind(@NonNull View rootView) {
        // Records each id before its lookup, so a failure at R.id.b4 after both earlier images
        // were found reports R.id.b4.
        int id;
        missingId: {
            id = R.id.D2;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.N3;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.b4;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.Fi;
            CyyTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.Ki;
            CyyTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails the cast.
            return new ItemHomeCategoryChildBinding((LinearLayout) rootView, firstImage, secondImage,
                    thirdImage, titleView, tvProductPrice);
        }
        // Resolves the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
