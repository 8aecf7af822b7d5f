/*
 * Binds the wait-reserve list item: a LinearLayout root with twenty required descendants, namely
 * images, an avatar, nested layouts, and plain and custom text views. inflate inflates it
 * detached, adds it to the parent when asked, and calls bind. bind resolves all twenty ids in one
 * fixed sequence. It builds the binding only if every view is found, and otherwise throws for the
 * first absent id.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.RoundImageView;

/**
 * Fields are declared in a different order from the constructor parameters. The parameter order
 * matches the lookup order in bind, not the field order.
 */
public final class ItemWaitReserveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final CyyTextView cyyLabel;

    @NonNull
    public final CyyTextView cyyText;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    /**
     * Many parameters share the types TextView or ImageView. Swapping two same-typed arguments
     * still compiles but binds fields to the wrong views, so callers must follow this exact order.
     */
    public ItemWaitReserveBinding(@NonNull LinearLayout rootView,
        @NonNull ConstraintLayout layout, @NonNull ImageView image1, @NonNull ImageView image2,
        @NonNull ImageView image3, @NonNull ImageView image4,
        @NonNull RoundImageView avatar, @NonNull ConstraintLayout infoLayout,
        @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
        @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
        @NonNull TextView label4, @NonNull CyyTextView cyyLabel, @NonNull TextView text1,
        @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
        @NonNull TextView text5, @NonNull CyyTextView cyyText) {
        this.rootView = rootView;
        this.layout = layout;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.cyyLabel = cyyLabel;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.cyyText = cyyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaitReserveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaitReserveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the LinearLayout root rather than the parent.
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.M4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaitReserveBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the failing id behind. For example, if
        // image3 is missing, id is R.id.T3, the message names it, and the lookups from image4 on
        // are skipped.
        missingId: {
            id = R.id.d1;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.B2;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.N3;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.T3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.k4;
            ImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.L4;
            RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.Y5;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.C7;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.X8;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.De;
            // findChildViewById returns an unchecked generic, so a view of the wrong class under
            // this id fails with ClassCastException at the assignment, not with the missing-view
            // message.
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.wf;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.Rf;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.hh;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.zh;
            CyyTextView cyyLabel = ViewBindings.findChildViewById(rootView, id);
            if (cyyLabel == null) {
                break missingId;
            }

            id = R.id.vi;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.xi;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.bk;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.gk;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.Ok;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.Kl;
            CyyTextView cyyText = ViewBindings.findChildViewById(rootView, id);
            if (cyyText == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all twenty lookups succeed; a root of another
            // type throws ClassCastException.
            return new ItemWaitReserveBinding((LinearLayout) rootView, layout, image1, image2, image3,
                image4, avatar,
                infoLayout, leftLayout, rightLayout, label1, label2, label3, label4, cyyLabel,
                text1, text2, text3, text4, text5, cyyText);
        }
        // A single error path serves all twenty lookups; the resource name in the message is what
        // identifies the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
