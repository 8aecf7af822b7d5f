package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * Holds R.layout.S2, whose root is a RelativeLayout. Its image comes from R.id.D3, not the R.id.D2
 * used by ItemHomeCategoryChildBinding.
 */
public final class ItemHomeKingAreaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CyyTextView firstText;

    @NonNull
    public final CyyTextView secondText;

    public ItemHomeKingAreaBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView, @NonNull CyyTextView firstText,
            @NonNull CyyTextView secondText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root gets no container layout params here.
     */
    @NonNull
    public static ItemHomeKingAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always detached; the root is added afterwards only if attachToParent is true,
     * which needs a non-null parent.
     */
    @NonNull
    public static ItemHomeKingAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.S2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout with all three ids present. Another root type throws
     * ClassCastException.
     */
    @NonNull
    public static ItemHomeKingAreaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.D3;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.mg;
            CyyTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.ng;
            CyyTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new ItemHomeKingAreaBinding((RelativeLayout) rootView, imageView, firstText,
                    secondText);
        }
        // id holds the first lookup that returned null; its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
