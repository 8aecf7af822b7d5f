/*
 * Wraps the layout R.layout.d3 in a typed holder of its views. inflate builds the view tree and
 * passes its root to bind. bind looks up thirteen required child views by id and stores them, with
 * the root, in public final fields for callers to read. Each instance stands alone and shares no
 * state. If an id is absent, bind stops at the first missing one and throws a NullPointerException
 * that names it, so a broken layout fails when the binding is built rather than when a field is
 * later used.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;

/**
 * Holds the views of one inflated R.layout.d3 tree; an instance returned by bind has every field
 * non-null.
 */
public final class ItemInStockBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout, so a root of any other type fails with
     * ClassCastException.
     */
    public final LinearLayout rootView;

    public final ConstraintLayout contentLayout;

    public final ImageView pictureView;

    public final RoundImageView roundPicture;

    public final LinearLayout listLayout;

    public final TextView stockNameText;

    public final TextView stockCountText;

    public final TextView stockPriceText;

    public final TextView stockUnitText;

    public final TextView stockStatusText;

    public final TextView stockDateText;

    public final TextView stockNoteText;

    public final TextView stockTotalText;

    public final TextView stockCodeText;

    /**
     * Stores the arguments as given without any check; only the bind path guarantees that none of
     * them is null.
     */
    public ItemInStockBinding(LinearLayout rootView, ConstraintLayout contentLayout,
            ImageView pictureView, RoundImageView roundPicture,
            LinearLayout listLayout, TextView stockNameText,
            TextView stockCountText, TextView stockPriceText,
            TextView stockUnitText, TextView stockStatusText,
            TextView stockDateText, TextView stockNoteText,
            TextView stockTotalText, TextView stockCodeText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.pictureView = pictureView;
        this.roundPicture = roundPicture;
        this.listLayout = listLayout;
        this.stockNameText = stockNameText;
        this.stockCountText = stockCountText;
        this.stockPriceText = stockPriceText;
        this.stockUnitText = stockUnitText;
        this.stockStatusText = stockStatusText;
        this.stockDateText = stockDateText;
        this.stockNoteText = stockNoteText;
        this.stockTotalText = stockTotalText;
        this.stockCodeText = stockCodeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    public static ItemInStockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static ItemInStockBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent for the root's layout
        // parameters while leaving attachment to the addView below. The value returned is the
        // inflated root, not the parent.
        View root = inflater.inflate(R.layout.d3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ids in a fixed order and breaks out of the labeled block at the first null,
     * with id still holding the id that failed. For example, if R.id.d1 is found but R.id.N3 is
     * not, the lookups stop before roundPicture and the message names R.id.N3.
     */
    public static ItemInStockBinding bind(View rootView) {
        // Declared outside the block so that its last value survives the break and can be
        // reported.
        int id;
        missingId: {
            id = R.id.d1;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.N3;
            ImageView pictureView = ViewBindings.findChildViewById(rootView, id);
            if (pictureView == null) {
                break missingId;
            }
            id = R.id.L4;
            RoundImageView roundPicture = ViewBindings.findChildViewById(rootView, id);
            if (roundPicture == null) {
                break missingId;
            }
            id = R.id.Y5;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            id = R.id.ud;
            TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
            if (stockNameText == null) {
                break missingId;
            }
            id = R.id.Be;
            TextView stockCountText = ViewBindings.findChildViewById(rootView, id);
            if (stockCountText == null) {
                break missingId;
            }
            id = R.id.hh;
            TextView stockPriceText = ViewBindings.findChildViewById(rootView, id);
            if (stockPriceText == null) {
                break missingId;
            }
            id = R.id.zh;
            TextView stockUnitText = ViewBindings.findChildViewById(rootView, id);
            if (stockUnitText == null) {
                break missingId;
            }
            id = R.id.Kh;
            TextView stockStatusText = ViewBindings.findChildViewById(rootView, id);
            if (stockStatusText == null) {
                break missingId;
            }
            id = R.id.xi;
            TextView stockDateText = ViewBindings.findChildViewById(rootView, id);
            if (stockDateText == null) {
                break missingId;
            }
            id = R.id.yi;
            TextView stockNoteText = ViewBindings.findChildViewById(rootView, id);
            if (stockNoteText == null) {
                break missingId;
            }
            id = R.id.bk;
            TextView stockTotalText = ViewBindings.findChildViewById(rootView, id);
            if (stockTotalText == null) {
                break missingId;
            }
            id = R.id.Ok;
            TextView stockCodeText = ViewBindings.findChildViewById(rootView, id);
            if (stockCodeText == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a missing child is
            // reported before a wrong root type.
            return new ItemInStockBinding((LinearLayout) rootView, contentLayout, pictureView,
                    roundPicture, listLayout, stockNameText, stockCountText, stockPriceText,
                    stockUnitText, stockStatusText, stockDateText, stockNoteText, stockTotalText,
                    stockCodeText);
        }
        // Control reaches this point only through a break, because success returns inside the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
