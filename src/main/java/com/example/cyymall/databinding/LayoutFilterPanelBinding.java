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
 * Both rootView and maskView refer to the same root view object.
 */
public final class LayoutFilterPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ConstraintLayout maskView;

    @NonNull
    public final ImageView stockIcon;

    @NonNull
    public final LinearLayout stockLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView propertyRecyclerView;

    @NonNull
    public final TextView resetButton;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final CyyTextView titleText;

    /** The same view as stockIcon, under the name MainActivity reads. */
    @NonNull
    public final ImageView ivStock;

    /** The same view as propertyRecyclerView, under the name CommoditySearchActivity reads. */
    @NonNull
    public final RecyclerView propertyRecycler;

    /** The same view as propertyRecyclerView, under the name MainActivity reads. */
    @NonNull
    public final RecyclerView rvProperty;

    /** The same view as confirmButton, under the name MainActivity reads. */
    @NonNull
    public final TextView tvConfirm;

    /** The same view as resetButton, under the name MainActivity reads. */
    @NonNull
    public final TextView tvReset;

    /** The same view as contentLayout, under the name MainActivity reads. */
    @NonNull
    public final LinearLayout llContent;

    /** The same view as stockLayout, under the name MainActivity reads. */
    @NonNull
    public final LinearLayout llStock;

    /** The same view as maskView, under the name MainActivity reads. */
    @NonNull
    public final ConstraintLayout ivClose;

    /**
     * The parameter order (confirmButton, resetButton, panelLayout, stockIcon, maskView, ...)
     * differs from the field order. Match the signature when constructing by hand.
     */
    public LayoutFilterPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmButton,
            @NonNull TextView resetButton, @NonNull ConstraintLayout panelLayout, @NonNull ImageView stockIcon,
            @NonNull ConstraintLayout maskView, @NonNull LinearLayout stockLayout,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView propertyRecyclerView, @NonNull CyyTextView titleText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.maskView = maskView;
        this.stockIcon = stockIcon;
        this.stockLayout = stockLayout;
        this.contentLayout = contentLayout;
        this.propertyRecyclerView = propertyRecyclerView;
        this.resetButton = resetButton;
        this.panelLayout = panelLayout;
        this.titleText = titleText;
        this.ivStock = stockIcon;
        this.propertyRecycler = propertyRecyclerView;
        this.rvProperty = propertyRecyclerView;
        this.tvConfirm = confirmButton;
        this.tvReset = resetButton;
        this.llContent = contentLayout;
        this.llStock = stockLayout;
        this.ivClose = maskView;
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
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.H;
            TextView resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.v0;
            ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = R.id.B4;
            ImageView stockIcon = ViewBindings.findChildViewById(rootView, id);
            if (stockIcon == null) {
                break missingId;
            }

            // maskView is the root itself, not a child lookup, so it has no id and can
            // never be the missing view. The cast fails if the root is not a ConstraintLayout.
            ConstraintLayout maskView = (ConstraintLayout) rootView;

            id = R.id.J6;
            LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
            if (stockLayout == null) {
                break missingId;
            }

            id = R.id.M8;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ob;
            RecyclerView propertyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (propertyRecyclerView == null) {
                break missingId;
            }

            id = R.id.hk;
            CyyTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new LayoutFilterPanelBinding((ConstraintLayout) rootView, confirmButton, resetButton, panelLayout,
                    stockIcon, maskView, stockLayout, contentLayout, propertyRecyclerView, titleText);
        }
        // Reached only on a break. It throws rather than returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
