/*
 * Binds R.layout.P2, a ConstraintLayout root with eight required CyyTextViews whose ids run
 * R.id.ne through R.id.ue. Both inflate overloads end in bind, which looks the eight up one by one
 * in that order and constructs the binding only if every lookup returns a view. A missing view
 * stops the scan at once, so later ids are never checked and the thrown message names only the
 * first gap.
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

public final class ItemHomeCouponsBinding implements ViewBinding {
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

    @NonNull
    public final CyyTextView sixthText;

    @NonNull
    public final CyyTextView seventhText;

    @NonNull
    public final CyyTextView eighthText;

    /**
     * Takes the eight text views in the same order bind finds them; nothing here checks they
     * belong to rootView.
     */
    public ItemHomeCouponsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CyyTextView firstText, @NonNull CyyTextView secondText,
            @NonNull CyyTextView thirdText, @NonNull CyyTextView fourthText,
            @NonNull CyyTextView fifthText, @NonNull CyyTextView sixthText,
            @NonNull CyyTextView seventhText, @NonNull CyyTextView eighthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attach, leaving the root with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater hands back the new root rather than the parent, which is
        // what bind must receive.
        View root = inflater.inflate(R.layout.P2, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCouponsBinding bind(@NonNull View rootView) {
        // Updated before each of the eight lookups, so on failure it holds the id that came back
        // null, e.g. R.id.re when the first four text views were found.
        int id;
        missingId: {
            id = R.id.ne;
            CyyTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.oe;
            CyyTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.pe;
            CyyTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.qe;
            CyyTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.re;
            CyyTextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.se;
            CyyTextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            id = R.id.te;
            CyyTextView seventhText = ViewBindings.findChildViewById(rootView, id);
            if (seventhText == null) {
                break missingId;
            }

            id = R.id.ue;
            CyyTextView eighthText = ViewBindings.findChildViewById(rootView, id);
            if (eighthText == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout for this cast.
            return new ItemHomeCouponsBinding((ConstraintLayout) rootView, firstText, secondText,
                    thirdText, fourthText, fifthText, sixthText, seventhText, eighthText);
        }
        // Only a break gets here; getResourceName gives the id a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
