/*
 * Gives typed access to the fourteen views of the goods row R.layout.f2: a ConstraintLayout root
 * holding frame, linear and relative layouts, two ImageViews and a RoundImageView, plus
 * CyyTextView, CircleTextView and TextView labels. inflate creates the layout and delegates to
 * bind. bind resolves thirteen children below the root, nesting each lookup inside the success of
 * the previous one, and passes them to the constructor. A binding is either complete or never
 * created, because bind throws on the first missing child. The fields are final, so a binding
 * stays tied to the tree it was built from.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CircleTextView;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemCommodityGoodsBinding implements ViewBinding {
    public final LinearLayout firstLinearLayout;
    public final CyyTextView firstCyyTextView;
    public final CyyTextView secondCyyTextView;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final RoundImageView roundImageView;
    public final ConstraintLayout rootView;
    public final RelativeLayout relativeLayout;
    public final LinearLayout secondLinearLayout;
    public final CircleTextView circleTextView;
    public final TextView firstTextView;
    public final CyyTextView thirdCyyTextView;
    public final TextView secondTextView;
    public final FrameLayout frameLayout;

    /**
     * Parameters follow the lookup order, not the field order. The CyyTextView and TextView
     * arguments sit close together, so a swapped pair still compiles but binds the wrong labels.
     */
    public ItemCommodityGoodsBinding(ConstraintLayout rootView, FrameLayout frameLayout, LinearLayout firstLinearLayout, CyyTextView firstCyyTextView, CyyTextView secondCyyTextView, ImageView firstImageView, ImageView secondImageView, RoundImageView roundImageView, RelativeLayout relativeLayout, LinearLayout secondLinearLayout, CircleTextView circleTextView, TextView firstTextView, CyyTextView thirdCyyTextView, TextView secondTextView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.firstCyyTextView = firstCyyTextView;
        this.secondCyyTextView = secondCyyTextView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.roundImageView = roundImageView;
        this.relativeLayout = relativeLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.circleTextView = circleTextView;
        this.firstTextView = firstTextView;
        this.thirdCyyTextView = thirdCyyTextView;
        this.secondTextView = secondTextView;
    }

    /**
     * Lookups run from R.id.k0 to R.id.xi, and id always holds the ID currently being checked. If
     * the first ten children resolve but R.id.Oe is absent, the nesting stops there with id equal
     * to R.id.Oe, and R.id.hh and R.id.xi are never looked up.
     */
    public static ItemCommodityGoodsBinding bind(View view) {
        int id = R.id.k0;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.S1;
            LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (firstLinearLayout != null) {
                id = R.id.b2;
                // The casts depend on the layout. A child under R.id.b2 that is not a CyyTextView
                // throws ClassCastException rather than the missing-view exception.
                CyyTextView firstCyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, id);
                if (firstCyyTextView != null) {
                    id = R.id.r2;
                    CyyTextView secondCyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, id);
                    if (secondCyyTextView != null) {
                        id = R.id.Q2;
                        ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (firstImageView != null) {
                            id = R.id.N3;
                            ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (secondImageView != null) {
                                // Here R.id.T3 is cast to RoundImageView, while other bindings in
                                // this package cast the same ID to MyImageView or ImageView. Each
                                // lookup searches only this layout's tree, so the type only has to
                                // match R.layout.f2.
                                id = R.id.T3;
                                RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, id);
                                if (roundImageView != null) {
                                    id = R.id.Y5;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (relativeLayout != null) {
                                        id = R.id.n8;
                                        LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (secondLinearLayout != null) {
                                            id = R.id.Jd;
                                            CircleTextView circleTextView = (CircleTextView) ViewBindings.findChildViewById(view, id);
                                            if (circleTextView != null) {
                                                id = R.id.Oe;
                                                TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (firstTextView != null) {
                                                    id = R.id.hh;
                                                    // R.id.hh is a CyyTextView in this layout, although
                                                    // other rows bind that ID as a plain TextView.
                                                    CyyTextView thirdCyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, id);
                                                    if (thirdCyyTextView != null) {
                                                        id = R.id.xi;
                                                        TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (secondTextView != null) {
                                                            return new ItemCommodityGoodsBinding((ConstraintLayout) view, frameLayout, firstLinearLayout, firstCyyTextView, secondCyyTextView, firstImageView, secondImageView, roundImageView, relativeLayout, secondLinearLayout, circleTextView, firstTextView, thirdCyyTextView, secondTextView);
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
                }
            }
        }
        // This is reached only after a lookup returned null. getResourceName turns id into its
        // full package, type and entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCommodityGoodsBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflater builds no layout params for the root, so whatever code adds
        // the view later decides them.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemCommodityGoodsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // inflate returns the new root instead of viewGroup because attachToRoot is false. The
        // manual addView attaches it only on request, and needs a non-null viewGroup in that case.
        View root = layoutInflater.inflate(R.layout.f2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
