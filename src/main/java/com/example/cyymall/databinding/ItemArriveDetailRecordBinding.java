/*
 * Binds the detail-record item layout R.layout.U1. bind finds eight children under the root by id,
 * two ImageViews and six CyyTextViews, and wraps them with the root in a binding of final fields.
 * Both inflate methods inflate the layout and end in bind, so they share its failure rule: if any
 * child is absent, no binding is returned and a NullPointerException names the first missing id.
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
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemArriveDetailRecordBinding implements ViewBinding {
    @NonNull
    public final CyyTextView addressText;
    @NonNull
    public final CyyTextView dateText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final CyyTextView nameText;
    @NonNull
    public final CyyTextView phoneText;
    @NonNull
    public final CyyTextView remarkText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CyyTextView titleText;

    /**
     * Stores references without checking them. The non-null fields depend on bind having found
     * each view before calling this.
     */
    public ItemArriveDetailRecordBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage, @NonNull ImageView logoImage, @NonNull CyyTextView titleText, @NonNull CyyTextView dateText, @NonNull CyyTextView addressText, @NonNull CyyTextView nameText, @NonNull CyyTextView phoneText, @NonNull CyyTextView remarkText) {
        this.root = root;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.addressText = addressText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.remarkText = remarkText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemArriveDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArriveDetailRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item's own root, not the parent.
        // Attaching, when asked for, happens next through addView.
        View root = inflater.inflate(R.layout.U1, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArriveDetailRecordBinding bind(@NonNull View rootView) {
        // Lookups run icon, logo, title, date, address, name, phone, remark. id is updated before
        // each one, so after the first null it still names that view.
        int id = R.id.E3;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.Y3;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage != null) {
                id = R.id.Re;
                // The six text views are cast to CyyTextView, so a plain TextView under any of
                // these ids makes bind throw ClassCastException rather than the missing-view
                // error.
                CyyTextView titleText = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.Ah;
                    CyyTextView dateText = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                    if (dateText != null) {
                        id = R.id.Uj;
                        CyyTextView addressText = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                        if (addressText != null) {
                            id = R.id.Lk;
                            CyyTextView nameText = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                            if (nameText != null) {
                                id = R.id.Xl;
                                CyyTextView phoneText = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                if (phoneText != null) {
                                    id = R.id.Yl;
                                    CyyTextView remarkText = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (remarkText != null) {
                                        // rootView itself must be a ConstraintLayout; it is cast,
                                        // not looked up.
                                        return new ItemArriveDetailRecordBinding((ConstraintLayout) rootView, iconImage, logoImage, titleText, dateText, addressText, nameText, phoneText, remarkText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if R.id.Uj has no view, the checks stop there and the message gives the
        // resource name of R.id.Uj.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
