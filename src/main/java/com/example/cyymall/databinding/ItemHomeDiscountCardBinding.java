/*
 * Binds R.layout.Q2, a ConstraintLayout root with five required CyyTextViews. Inflation and bind
 * form one path: inflate the layout, attach it if asked, then resolve R.id.Xe, R.id.Ye, R.id.Ze,
 * R.id.nl and R.id.ql in that order, building the binding only when all five are found and
 * otherwise throwing with the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemHomeDiscountCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CyyTextView firstText;

    @NonNull
    public final CyyTextView secondText;

    @NonNull
    public final CyyTextView thirdText;

    @NonNull
    public final CyyTextView fourthText;

    @NonNull
    public final CyyTextView fifthText;

    /**
     * Plain field assignment; bind is the route that checks each view exists.
     */
    public ItemHomeDiscountCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CyyTextView firstText, @NonNull CyyTextView secondText,
            @NonNull CyyTextView thirdText, @NonNull CyyTextView fourthText,
            @NonNull CyyTextView fifthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes the inflater return the layout's root for bind; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.Q2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeDiscountCardBinding bind(@NonNull View rootView) {
        // Keeps the id of the latest lookup so the message can name it after a break; if only
        // R.id.nl is missing, the message names R.id.nl and R.id.ql is never looked up.
        int id;
        missingId: {
            id = R.id.Xe;
            CyyTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.Ye;
            CyyTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.Ze;
            CyyTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.nl;
            CyyTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.ql;
            CyyTextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a ConstraintLayout.
            return new ItemHomeDiscountCardBinding((ConstraintLayout) rootView, firstText,
                    secondText, thirdText, fourthText, fifthText);
        }
        // Reached only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
