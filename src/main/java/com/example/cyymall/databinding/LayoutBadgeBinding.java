/*
 * Binds the badge layout: a LinearLayout root containing one required circle text view. inflate
 * creates the root detached, attaches it when asked, and hands it to bind. bind either wraps the
 * root and badge or throws naming the missing id.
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
import com.example.cyymall.ui.custom_view.CircleTextView;

public final class LayoutBadgeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleTextView badge;

    public LayoutBadgeBinding(@NonNull LinearLayout rootView, @NonNull CircleTextView badge) {
        this.rootView = rootView;
        this.badge = badge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned root as the LinearLayout that bind casts. parent
        // must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.P4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBadgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The single lookup means any failure reports this one id.
            id = R.id.km;
            CircleTextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            // The root is cast only after the badge is found; a root of another type throws
            // ClassCastException.
            return new LayoutBadgeBinding((LinearLayout) rootView, badge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
