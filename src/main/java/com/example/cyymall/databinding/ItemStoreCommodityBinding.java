/*
 * Wraps an inflated R.layout.u4 tree. inflate hands the root to bind, which looks up each required
 * descendant in a fixed chain of nested null checks and then passes them to the constructor, which
 * copies them into final fields. The root is cast to ConstraintLayout only after every lookup
 * succeeds, so a missing id is reported before a wrong root type. The same id can require a
 * different view class or land in a differently named field here than in another binding, so each
 * cast and field follows this layout alone.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.u4: a ConstraintLayout root with fifteen required descendants. Fields are listed
 * alphabetically, but the constructor takes them in lookup order.
 */
public final class ItemStoreCommodityBinding implements ViewBinding {
    public final LinearLayout actionLayout;
    public final LinearLayout contentLayout;
    public final ImageView coverImage;
    public final TextView descText;
    public final RoundImageView goodsImage;
    public final LinearLayout infoLayout;
    public final CyyTextView nameText;
    public final TextView originalPriceText;
    public final CyyTextView priceText;
    public final ConstraintLayout rootLayout;
    public final TextView soldText;
    public final TextView stockText;
    public final ImageView tagImage;
    public final HorizontalScrollView tagScrollView;
    public final CyyTextView titleText;
    public final RelativeLayout topLayout;

    /**
     * The sixteen parameters are the root followed by the lookup results in lookup order: R.id.S1
     * to contentLayout, R.id.b2 to nameText, R.id.r2 to priceText, R.id.Q2 to coverImage, R.id.N3
     * to tagImage, R.id.T3 to goodsImage, R.id.Y5 to topLayout, R.id.c6 to infoLayout, R.id.n8 to
     * actionLayout, R.id.Xb to tagScrollView, R.id.Kd to soldText, R.id.Oe to stockText, R.id.hh
     * to titleText, R.id.vi to originalPriceText and R.id.xi to descText.
     */
    public ItemStoreCommodityBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, CyyTextView cyyTextView, CyyTextView cyyTextView2, ImageView imageView, ImageView imageView2, RoundImageView roundImageView, RelativeLayout relativeLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, HorizontalScrollView horizontalScrollView, TextView textView, TextView textView2, CyyTextView cyyTextView3, TextView textView3, TextView textView4) {
        this.rootLayout = constraintLayout;
        this.contentLayout = linearLayout;
        this.nameText = cyyTextView;
        this.priceText = cyyTextView2;
        this.coverImage = imageView;
        this.tagImage = imageView2;
        this.goodsImage = roundImageView;
        this.topLayout = relativeLayout;
        this.infoLayout = linearLayout2;
        this.actionLayout = linearLayout3;
        this.tagScrollView = horizontalScrollView;
        this.soldText = textView;
        this.stockText = textView2;
        this.titleText = cyyTextView3;
        this.originalPriceText = textView3;
        this.descText = textView4;
    }

    public static ItemStoreCommodityBinding bind(View view) {
        // Each lookup sets i first, so the message names the first absent id. If R.id.Y5 is
        // missing, the six ids before it have passed and the eight after it are never searched.
        int i = R.id.S1;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.b2;
            CyyTextView cyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, i);
            if (cyyTextView != null) {
                // R.id.r2 becomes priceText here, while ItemSecondCoupProFullBinding stores the
                // same id as titleText; match views by id, not by field name, when moving code
                // between the two.
                i = R.id.r2;
                CyyTextView cyyTextView2 = (CyyTextView) ViewBindings.findChildViewById(view, i);
                if (cyyTextView2 != null) {
                    i = R.id.Q2;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.N3;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.T3;
                            RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, i);
                            if (roundImageView != null) {
                                i = R.id.Y5;
                                // R.id.Y5 is a RelativeLayout here, while in
                                // ItemSelectStoreBinding the same id is a LinearLayout. The cast
                                // type follows this layout.
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (relativeLayout != null) {
                                    i = R.id.c6;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.n8;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            i = R.id.Xb;
                                            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, i);
                                            if (horizontalScrollView != null) {
                                                // R.id.Kd feeds soldText here but originalPriceText
                                                // in ItemSecondCoupProFullBinding.
                                                i = R.id.Kd;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView != null) {
                                                    i = R.id.Oe;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        i = R.id.hh;
                                                        // R.id.hh is a CyyTextView here and becomes
                                                        // titleText. In ItemShopBalanceBinding the same id
                                                        // is a plain TextView.
                                                        CyyTextView cyyTextView3 = (CyyTextView) ViewBindings.findChildViewById(view, i);
                                                        if (cyyTextView3 != null) {
                                                            i = R.id.vi;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView3 != null) {
                                                                // R.id.xi ends up as descText here; in the other
                                                                // bindings the same id becomes couponText,
                                                                // statusText, valueText or spuNameText.
                                                                i = R.id.xi;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView4 != null) {
                                                                    // Argument position decides each field. Several
                                                                    // arguments share a type (four TextViews, three
                                                                    // CyyTextViews, three LinearLayouts), so a swap
                                                                    // between them still compiles but binds the wrong
                                                                    // views.
                                                                    return new ItemStoreCommodityBinding((ConstraintLayout) view, linearLayout, cyyTextView, cyyTextView2, imageView, imageView2, roundImageView, relativeLayout, linearLayout2, linearLayout3, horizontalScrollView, textView, textView2, cyyTextView3, textView3, textView4);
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
        }
        // Reached only from a failed check; falling through the nested ifs carries the last
        // assigned i here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the root's XML layout attributes produce no LayoutParams until
     * the view is added to a container.
     */
    public static ItemStoreCommodityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the inflated view itself, not the R.id.S1 LinearLayout held in contentLayout.
        return this.rootLayout;
    }

    public static ItemStoreCommodityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is fixed to false; attaching happens only through addView when z is true,
        // and that runs before bind, so a bind failure leaves the view already in viewGroup.
        View inflate = layoutInflater.inflate(R.layout.u4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
