/*
 * Gives typed access to the eleven views of the row layout R.layout.i2: a ConstraintLayout root
 * with three ImageViews, a RelativeLayout, two LinearLayouts and four TextViews. inflate builds
 * the layout and hands it to bind. bind looks up ten children in a fixed order and returns a
 * binding only when all are present, otherwise throwing with the first missing ID. The fields are
 * final and set once in the constructor, so a binding always refers to the tree it was created
 * for.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemCommodityMyBuyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RelativeLayout relativeLayout;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final LinearLayout firstLinearLayout;
    public final LinearLayout secondLinearLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;

    /**
     * The three ImageView and four TextView parameters are grouped by type in lookup order.
     * Reordering same-typed arguments compiles, yet changes which view each field names.
     */
    public ItemCommodityMyBuyBinding(ConstraintLayout rootView, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, RelativeLayout relativeLayout, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.relativeLayout = relativeLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    /**
     * id is set just before each lookup, so the exception reports exactly the child that failed.
     * For example, if R.id.Q2 through R.id.o6 resolve but R.id.Kd does not, the throw names
     * R.id.Kd, and R.id.hh, R.id.vi and R.id.xi are never looked up.
     */
    public static ItemCommodityMyBuyBinding bind(View view) {
        int id = R.id.Q2;
        ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (firstImageView != null) {
            id = R.id.N3;
            ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (secondImageView != null) {
                id = R.id.T3;
                // R.id.T3 is taken as a plain ImageView here, unlike the RoundImageView and
                // MyImageView casts of the same ID in other bindings. The cast only has to fit
                // R.layout.i2.
                ImageView thirdImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (thirdImageView != null) {
                    id = R.id.Y5;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (relativeLayout != null) {
                        id = R.id.c6;
                        LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (firstLinearLayout != null) {
                            id = R.id.o6;
                            LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (secondLinearLayout != null) {
                                id = R.id.Kd;
                                TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (firstTextView != null) {
                                    id = R.id.hh;
                                    TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (secondTextView != null) {
                                        id = R.id.vi;
                                        TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (thirdTextView != null) {
                                            id = R.id.xi;
                                            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (fourthTextView != null) {
                                                // The cast of view to ConstraintLayout comes last,
                                                // so a root of another type throws
                                                // ClassCastException only after all ten children
                                                // have been found.
                                                return new ItemCommodityMyBuyBinding((ConstraintLayout) view, firstImageView, secondImageView, thirdImageView, relativeLayout, firstLinearLayout, secondLinearLayout, firstTextView, secondTextView, thirdTextView, fourthTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCommodityMyBuyBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, no layout params are generated for the root, and the code that later
        // adds the view decides them.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemCommodityMyBuyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated against viewGroup without attaching, so it gets that parent's
        // layout params while inflate still returns the root itself for bind. A true
        // attachToParent needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.i2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
