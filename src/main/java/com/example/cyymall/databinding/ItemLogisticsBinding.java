/*
 * Wraps R.layout.g3 in a holder of its ConstraintLayout root and six required children: a
 * RecyclerView, an ImageView, three TextViews and a plain View. inflate builds the tree and passes
 * it to bind. bind looks up the six ids in order, fails on the first one missing, and otherwise
 * returns a holder whose public final fields callers use directly.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemLogisticsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView trackList;

    public final ImageView statusIcon;

    public final TextView companyText;

    public final TextView trackingNumberText;

    public final TextView timeText;

    /**
     * Typed only as View, so bind accepts any view class for R.id.en without a narrower cast.
     */
    public final View divider;

    public ItemLogisticsBinding(ConstraintLayout rootView,
            RecyclerView trackList, ImageView statusIcon,
            TextView companyText, TextView trackingNumberText,
            TextView timeText, View divider) {
        this.rootView = rootView;
        this.trackList = trackList;
        this.statusIcon = statusIcon;
        this.companyText = companyText;
        this.trackingNumberText = trackingNumberText;
        this.timeText = timeText;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLogisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView, because no null check precedes
     * it.
     */
    public static ItemLogisticsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.g3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order sets which error is reported when several ids are absent. The first null in
     * the sequence breaks out with id set to that lookup, so later missing ids are never named.
     */
    public static ItemLogisticsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.t2;
            RecyclerView trackList = ViewBindings.findChildViewById(rootView, id);
            if (trackList == null) {
                break missingId;
            }
            id = R.id.T3;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }
            id = R.id.he;
            TextView companyText = ViewBindings.findChildViewById(rootView, id);
            if (companyText == null) {
                break missingId;
            }
            // R.id.Be also fills stockCountText in ItemInStockBinding; a lookup finds only views
            // inside this rootView.
            id = R.id.Be;
            TextView trackingNumberText = ViewBindings.findChildViewById(rootView, id);
            if (trackingNumberText == null) {
                break missingId;
            }
            id = R.id.gk;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.en;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Every child is known to be non-null here, and the root cast to ConstraintLayout is
            // the only check left.
            return new ItemLogisticsBinding((ConstraintLayout) rootView, trackList, statusIcon,
                    companyText, trackingNumberText, timeText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
