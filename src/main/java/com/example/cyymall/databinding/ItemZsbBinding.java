/*
 * Binds a one-image item: a LinearLayout root with one required rounded image child. inflate
 * builds the detached root, adds it to the parent when asked, and calls bind. bind throws naming
 * the id if the image is absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemZsbBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView image;

    public ItemZsbBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZsbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZsbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // inflate with true would return the parent, so the root is inflated detached and added by
        // hand. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.O4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZsbBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a break here means the image is missing and the message
        // names that id.
        missingId: {
            id = R.id.L4;
            RoundImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast follows the lookup; a root that is not a LinearLayout throws
            // ClassCastException.
            return new ItemZsbBinding((LinearLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
