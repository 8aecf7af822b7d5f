/*
 * Binds the fifteen views of the goods row R.layout.g2. These are the same set as
 * ItemCommodityGoodsBinding plus a HorizontalScrollView under R.id.Xb. inflate builds the layout
 * and calls bind. bind walks fourteen child IDs in a fixed order, nesting each lookup inside the
 * success of the one before, and creates a binding only when every child is present. The root is
 * cast to ConstraintLayout last, inside the constructor call, so a wrong root type surfaces only
 * after all lookups succeed.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

public final class ItemCommodityGoodsFullBinding implements ViewBinding {
    public final HorizontalScrollView horizontalScrollView;
    public final LinearLayout firstLinearLayout;
    public final CyyTextView firstCyyTextView;
    public final CyyTextView secondCyyTextView;
    public final CyyTextView thirdCyyTextView;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final RoundImageView roundImageView;
    public final ConstraintLayout rootView;
    public final RelativeLayout relativeLayout;
    public final LinearLayout secondLinearLayout;
    public final CircleTextView circleTextView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final FrameLayout frameLayout;

    /**
     * horizontalScrollView is the eleventh parameter, between secondLinearLayout and
     * circleTextView, matching where bind looks it up. Several neighbouring parameters share the
     * CyyTextView or TextView type, so a misordered call compiles and binds the wrong views.
     */
    public ItemCommodityGoodsFullBinding(ConstraintLayout rootView, FrameLayout frameLayout, LinearLayout firstLinearLayout, CyyTextView firstCyyTextView, CyyTextView secondCyyTextView, ImageView firstImageView, ImageView secondImageView, RoundImageView roundImageView, RelativeLayout relativeLayout, LinearLayout secondLinearLayout, HorizontalScrollView horizontalScrollView, CircleTextView circleTextView, TextView firstTextView, CyyTextView thirdCyyTextView, TextView secondTextView) {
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
        this.horizontalScrollView = horizontalScrollView;
        this.circleTextView = circleTextView;
        this.firstTextView = firstTextView;
        this.thirdCyyTextView = thirdCyyTextView;
        this.secondTextView = secondTextView;
    }

    /**
     * id is reassigned before every lookup, so the exception names the first absent child. For
     * example, if everything through R.id.n8 resolves but R.id.Xb is missing, the message names
     * R.id.Xb, and R.id.Jd, R.id.Oe, R.id.hh and R.id.xi are never searched.
     */
    public static ItemCommodityGoodsFullBinding bind(View view) {
        int id = R.id.k0;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.S1;
            LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (firstLinearLayout != null) {
                id = R.id.b2;
                // A child found under this ID but of another class throws ClassCastException, not
                // the missing-view exception.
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
                                id = R.id.T3;
                                // R.id.T3 must be a RoundImageView in R.layout.g2, even though
                                // other bindings here treat the same ID as another image type.
                                // Lookups are scoped to this layout's tree.
                                RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, id);
                                if (roundImageView != null) {
                                    id = R.id.Y5;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (relativeLayout != null) {
                                        id = R.id.n8;
                                        LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (secondLinearLayout != null) {
                                            id = R.id.Xb;
                                            // R.id.Xb is the one lookup not shared with
                                            // ItemCommodityGoodsBinding. If R.layout.g2 lacks it,
                                            // every bind of this row throws naming R.id.Xb.
                                            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, id);
                                            if (horizontalScrollView != null) {
                                                id = R.id.Jd;
                                                CircleTextView circleTextView = (CircleTextView) ViewBindings.findChildViewById(view, id);
                                                if (circleTextView != null) {
                                                    id = R.id.Oe;
                                                    TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (firstTextView != null) {
                                                        id = R.id.hh;
                                                        // R.id.hh is bound as a CyyTextView here but as a
                                                        // plain TextView in several other rows.
                                                        CyyTextView thirdCyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, id);
                                                        if (thirdCyyTextView != null) {
                                                            id = R.id.xi;
                                                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (secondTextView != null) {
                                                                // The arguments follow the lookup order. The cast of
                                                                // view can still throw after every child has been
                                                                // found.
                                                                return new ItemCommodityGoodsFullBinding((ConstraintLayout) view, frameLayout, firstLinearLayout, firstCyyTextView, secondCyyTextView, firstImageView, secondImageView, roundImageView, relativeLayout, secondLinearLayout, horizontalScrollView, circleTextView, firstTextView, thirdCyyTextView, secondTextView);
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
        }
        // This runs only when some lookup returned null. getResourceName converts id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCommodityGoodsFullBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root gets no layout params from one, and whatever
        // code adds it later supplies them.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemCommodityGoodsFullBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root rather than viewGroup, which bind
        // requires. attachToParent true then needs a non-null viewGroup for addView.
        View root = layoutInflater.inflate(R.layout.g2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
