/*
 * Turns an inflated R.layout.m4 tree into typed view references. inflate builds the tree and hands
 * the root to bind. bind looks up eleven required descendants by id in a fixed order, each nested
 * inside the previous null check, and passes them with the root to the constructor, which stores
 * them in final fields. The first missing id stops the search and is the one named in the
 * NullPointerException. The root is cast to LinearLayout only after every lookup succeeds. tvPrice
 * and spuNameText are second names for priceText and couponText, so a write through either name
 * changes the same view.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the R.layout.m4 layout. Every field is set once in the constructor, and when
 * built through bind none of them is null.
 */
public final class ItemSecondCoupProFullBinding implements ViewBinding {
    public final CyyTextView actionText;
    public final ImageView arrowImage;
    public final CyyTextView couponText;
    public final LinearLayout contentLayout;
    public final ImageView iconImage;
    public final TextView originalPriceText;
    public final CyyTextView priceText;
    public final LinearLayout rootLayout;
    public final HorizontalScrollView scrollView;
    public final CyyTextView stockText;
    public final LinearLayout tagLayout;
    public final CyyTextView titleText;
    /**
     * The price line (R.id.Hd) under the name the zone adapters read; the same view as priceText.
     */
    public final CyyTextView tvPrice;
    /**
     * The product name line (R.id.xi) as SecondProAdapter reads it; the same view as couponText.
     */
    public final CyyTextView spuNameText;

    /**
     * Takes the root first, then the views in lookup order rather than field order. The twelve
     * parameters fill fourteen fields because cyyTextView2 and cyyTextView3 are each stored twice.
     * Parameter names are shifted against bind's locals: bind's linearLayout (R.id.S1) arrives
     * here as linearLayout2, and bind's linearLayout2 (R.id.c6) arrives as linearLayout3. The
     * constructor does no null checks, so a binding built directly instead of through bind can
     * hold null fields.
     */
    public ItemSecondCoupProFullBinding(LinearLayout linearLayout, LinearLayout linearLayout2, CyyTextView cyyTextView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout3, HorizontalScrollView horizontalScrollView, CyyTextView cyyTextView2, TextView textView, CyyTextView cyyTextView3, CyyTextView cyyTextView4, CyyTextView cyyTextView5) {
        this.rootLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.titleText = cyyTextView;
        this.iconImage = imageView;
        this.arrowImage = imageView2;
        this.tagLayout = linearLayout3;
        this.scrollView = horizontalScrollView;
        this.priceText = cyyTextView2;
        this.originalPriceText = textView;
        this.couponText = cyyTextView3;
        this.stockText = cyyTextView4;
        this.actionText = cyyTextView5;
        this.tvPrice = cyyTextView2;
        this.spuNameText = cyyTextView3;
    }

    public static ItemSecondCoupProFullBinding bind(View view) {
        // i is reassigned just before each lookup, so when a check fails the throw below reports
        // exactly that id. For example, if R.id.Hd is absent, the six lookups before it have
        // passed, the four after it never run, and the message names R.id.Hd.
        int i = R.id.S1;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.r2;
            CyyTextView cyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, i);
            if (cyyTextView != null) {
                i = R.id.N3;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.b4;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.c6;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            i = R.id.Xb;
                            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, i);
                            if (horizontalScrollView != null) {
                                i = R.id.Hd;
                                CyyTextView cyyTextView2 = (CyyTextView) ViewBindings.findChildViewById(view, i);
                                if (cyyTextView2 != null) {
                                    i = R.id.Kd;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.xi;
                                        CyyTextView cyyTextView3 = (CyyTextView) ViewBindings.findChildViewById(view, i);
                                        if (cyyTextView3 != null) {
                                            i = R.id.Ei;
                                            CyyTextView cyyTextView4 = (CyyTextView) ViewBindings.findChildViewById(view, i);
                                            if (cyyTextView4 != null) {
                                                i = R.id.Uk;
                                                CyyTextView cyyTextView5 = (CyyTextView) ViewBindings.findChildViewById(view, i);
                                                if (cyyTextView5 != null) {
                                                    // The root becomes rootLayout and the child R.id.S1
                                                    // becomes contentLayout. These are two separate
                                                    // views here.
                                                    return new ItemSecondCoupProFullBinding((LinearLayout) view, linearLayout, cyyTextView, imageView, imageView2, linearLayout2, horizontalScrollView, cyyTextView2, textView, cyyTextView3, cyyTextView4, cyyTextView5);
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
        // Reached only after a lookup returned null. getResourceName turns the numeric id in i
        // into its readable package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent with no attaching, so no LayoutParams are built from the root's XML
     * layout attributes until the caller adds the view somewhere.
     */
    public static ItemSecondCoupProFullBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the view bind received, not the R.id.S1 child stored in contentLayout; in this
        // binding the two are different objects.
        return this.rootLayout;
    }

    /**
     * The parent goes to LayoutInflater with attachToRoot false, so it only supplies LayoutParams;
     * attaching is left to addView below.
     */
    public static ItemSecondCoupProFullBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.m4, viewGroup, false);
        // Attaching happens before bind, so if bind throws, the view is already in viewGroup. z
        // true with a null viewGroup throws NullPointerException at addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
