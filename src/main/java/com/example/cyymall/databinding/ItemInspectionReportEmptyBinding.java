/*
 * Wraps R.layout.f3, a ConstraintLayout holding one ImageView and two TextViews, in typed fields.
 * The static inflate methods create the tree and pass it to bind. bind checks the three ids in
 * order and either builds the holder or throws a NullPointerException naming the first id missing.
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

public final class ItemInspectionReportEmptyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView emptyIconView;

    public final TextView emptyTitleText;

    public final TextView emptyHintText;

    public ItemInspectionReportEmptyBinding(ConstraintLayout rootView,
            ImageView emptyIconView, TextView emptyTitleText,
            TextView emptyHintText) {
        this.rootView = rootView;
        this.emptyIconView = emptyIconView;
        this.emptyTitleText = emptyTitleText;
        this.emptyHintText = emptyHintText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemInspectionReportEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent for addView; the inflater itself never
     * attaches the view.
     */
    public static ItemInspectionReportEmptyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.f3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each failed lookup breaks out with id holding the id just tried. For example, if R.id.T3 and
     * R.id.hf both resolve but R.id.wj does not, the error names R.id.wj.
     */
    public static ItemInspectionReportEmptyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.T3;
            ImageView emptyIconView = ViewBindings.findChildViewById(rootView, id);
            if (emptyIconView == null) {
                break missingId;
            }
            id = R.id.hf;
            TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitleText == null) {
                break missingId;
            }
            id = R.id.wj;
            TextView emptyHintText = ViewBindings.findChildViewById(rootView, id);
            if (emptyHintText == null) {
                break missingId;
            }

            // This line is reached only when all three views were found; the root must be a
            // ConstraintLayout or the cast throws.
            return new ItemInspectionReportEmptyBinding((ConstraintLayout) rootView, emptyIconView,
                    emptyTitleText, emptyHintText);
        }
        // Reached only by a break, since the success path returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
