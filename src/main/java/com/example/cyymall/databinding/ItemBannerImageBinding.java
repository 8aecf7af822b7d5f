/*
 * Binds the banner item layout R.layout.W1, which holds a single ImageView under a
 * ConstraintLayout root. inflate produces the view and bind wraps it, or throws when the image is
 * absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemBannerImageBinding implements ViewBinding {
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ConstraintLayout root;

    public ItemBannerImageBinding(@NonNull ConstraintLayout root, @NonNull ImageView bannerImage) {
        this.root = root;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the call returns the item root. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.W1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerImageBinding bind(@NonNull View rootView) {
        // There is only one lookup, so a failure message can only name R.id.N2.
        int id = R.id.N2;
        ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bannerImage != null) {
            // rootView must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemBannerImageBinding((ConstraintLayout) rootView, bannerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
