/*
 * Holds the views of a coupon choice row: a LinearLayout root that also serves as its container,
 * plus a ConstraintLayout, an ImageView and four TextViews. bind resolves the children in a fixed
 * sequence and passes the same root object as both rootView and container, so those two fields
 * always refer to one view. inflate creates R.layout.d2 and delegates to bind, which throws on the
 * first child it cannot find.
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

public final class ItemChooseCouponBinding implements ViewBinding {
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final LinearLayout rootView;
    public final TextView firstTextView;
    public final LinearLayout container;
    public final TextView secondTextView;
    public final TextView fourthTextView;
    public final TextView thirdTextView;

    /**
     * The parameter order differs from the field order, and the four TextView arguments share one
     * type. Swapping two of them at a call site compiles, but the fields then point at the wrong
     * labels.
     */
    public ItemChooseCouponBinding(LinearLayout rootView, ConstraintLayout constraintLayout, LinearLayout container, ImageView imageView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.container = container;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    /**
     * Each lookup overwrites id before it runs, so when a child is null the throw reports that
     * child. For example, if R.id.n0, R.id.A4 and R.id.he resolve but R.id.hh does not, the
     * message names R.id.hh and the later IDs R.id.xi and R.id.fl are never checked.
     */
    public static ItemChooseCouponBinding bind(View view) {
        int id = R.id.n0;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            // the root view is also bound as the item container
            LinearLayout rootView = (LinearLayout) view;
            id = R.id.A4;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.he;
                TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (firstTextView != null) {
                    id = R.id.hh;
                    TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (secondTextView != null) {
                        id = R.id.xi;
                        TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (thirdTextView != null) {
                            id = R.id.fl;
                            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (fourthTextView != null) {
                                return new ItemChooseCouponBinding(rootView, constraintLayout, rootView, imageView, firstTextView, secondTextView, thirdTextView, fourthTextView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemChooseCouponBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemChooseCouponBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not viewGroup, is returned and bound.
        // viewGroup still provides layout params, and it must be non-null when attachToParent asks
        // for the manual addView.
        View root = layoutInflater.inflate(R.layout.d2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
