/*
 * Wraps R.layout.e3 in a holder of its root ConstraintLayout and eight required children: two
 * ImageViews and six TextViews. inflate creates the tree and always delegates to bind. bind fills
 * the fields or throws a NullPointerException that names the first id it cannot find. Callers read
 * the public final fields after a factory returns; instances keep no other state.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemInspectionReportBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView iconView;

    public final ImageView photoView;

    public final TextView titleText;

    public final TextView dateText;

    public final TextView numberText;

    public final TextView statusText;

    public final TextView amountText;

    public final TextView remarkText;

    public ItemInspectionReportBinding(ConstraintLayout rootView, ImageView iconView,
            ImageView photoView, TextView titleText,
            TextView dateText, TextView numberText,
            TextView statusText, TextView amountText,
            TextView remarkText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.photoView = photoView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.numberText = numberText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.remarkText = remarkText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemInspectionReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true with a null parent, the call to addView fails. Inflation itself
     * uses parent only for layout parameters and never attaches to it.
     */
    public static ItemInspectionReportBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.e3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in declaration order, and the id variable records the current one. A break
     * therefore leaves id set to the first missing view, which the code after the block turns into
     * the exception message.
     */
    public static ItemInspectionReportBinding bind(View rootView) {
        int id;
        missingId: {
            // R.id.N3 is also looked up by other bindings. Each search covers only the views under
            // this rootView, so a match elsewhere has no effect here.
            id = R.id.N3;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.z4;
            ImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }
            id = R.id.nh;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.ii;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.uj;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }
            id = R.id.Wj;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            // R.id.bk is the id read for stockTotalText in ItemInStockBinding; here it fills
            // amountText, because each lookup is scoped to this layout's tree.
            id = R.id.bk;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.wl;
            TextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; otherwise this throws
            // ClassCastException after all children were found.
            return new ItemInspectionReportBinding((ConstraintLayout) rootView, iconView, photoView,
                    titleText, dateText, numberText, statusText, amountText, remarkText);
        }
        // The exception uses the full resource name of the missing id, so the message identifies
        // the exact entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
