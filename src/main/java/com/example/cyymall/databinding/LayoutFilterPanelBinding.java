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
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Both rootView and containerLayout refer to the same root view object.
 */
public final class LayoutFilterPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final CyyTextView titleText;

    /**
     * The parameter order (firstText, secondText, panelLayout, iconView, containerLayout, ...)
     * differs from the field order. Match the signature when constructing by hand.
     */
    public LayoutFilterPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull ConstraintLayout panelLayout, @NonNull ImageView iconView,
            @NonNull ConstraintLayout containerLayout, @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout, @NonNull RecyclerView recyclerView, @NonNull CyyTextView titleText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.secondText = secondText;
        this.panelLayout = panelLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFilterPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attach false gives the root its layout params without
        // adding it. It is added below only when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.T4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterPanelBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the most recent lookup, which is the one reported if the block
        // is left early.
        missingId: {
            id = R.id.C;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.H;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.v0;
            ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = R.id.B4;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // containerLayout is the root itself, not a child lookup, so it has no id and can
            // never be the missing view. The cast fails if the root is not a ConstraintLayout.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.J6;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.M8;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.ob;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.hk;
            CyyTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new LayoutFilterPanelBinding((ConstraintLayout) rootView, firstText, secondText, panelLayout,
                    iconView, containerLayout, leftLayout, rightLayout, recyclerView, titleText);
        }
        // Reached only on a break. It throws rather than returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
