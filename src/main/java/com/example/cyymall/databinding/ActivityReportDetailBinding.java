package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the views of the report-detail layout. Every field is final and is
 * set once in the constructor.
 */
public final class ActivityReportDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * The two EditText fields are cast as EditText in bind. A plain TextView under either id fails
     * that cast with ClassCastException.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView imageView;

     @NonNull
    public final ImageView imageView2;

     @NonNull
    public final ImageView imageView3;

     @NonNull
    public final TextView textView;

     @NonNull
    public final TextView textView2;

     /**
      * The CyyTitleBar sits between textView2 and textView3 in both field and constructor order.
      * It is cast to that class, so any other view type under its id fails with
      * ClassCastException.
      */
     @NonNull
    public final CyyTitleBar cyyTitleBar;

     @NonNull
    public final TextView textView3;

     @NonNull
    public final TextView textView4;

     @NonNull
    public final TextView textView5;

     @NonNull
    public final TextView textView6;

     @NonNull
    public final TextView textView7;

     @NonNull
    public final TextView textView8;

     @NonNull
    public final TextView textView9;

     @NonNull
    public final TextView textView10;

    /**
     * Here the first parameter is the LinearLayout root, and both ConstraintLayout parameters
     * become fields under their own names. Order must match the call in bind. With ten TextView
     * parameters, a swap compiles but wires the wrong views.
     */
    public ActivityReportDetailBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull EditText editText, @NonNull EditText editText2, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull CyyTitleBar cyyTitleBar, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
        this.rootView = linearLayout;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.editText = editText;
        this.editText2 = editText2;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView = textView;
        this.textView2 = textView2;
        this.cyyTitleBar = cyyTitleBar;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }

    @NonNull
    public static ActivityReportDetailBinding bind(@NonNull View view) {
        // i tracks the id of the current lookup, so the thrown message names the first one that
        // came back null.
        int i = R.id.I0;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.I0);
        if (constraintLayout != null) {
            i = R.id.W0;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.W0);
            if (constraintLayout2 != null) {
                i = R.id.t1;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.t1);
                if (editText != null) {
                    i = R.id.x1;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.x1);
                    if (editText2 != null) {
                        i = R.id.t2;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.t2);
                        if (recyclerView != null) {
                            i = R.id.w3;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.w3);
                            if (imageView != null) {
                                i = R.id.H3;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.H3);
                                if (imageView2 != null) {
                                    i = R.id.F4;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.F4);
                                    if (imageView3 != null) {
                                        i = R.id.vc;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.vc);
                                        if (textView != null) {
                                            i = R.id.wc;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.wc);
                                            if (textView2 != null) {
                                                i = R.id.yc;
                                                // The title bar is looked up in the middle of the
                                                // chain. Moving it changes which id is reported if
                                                // an earlier view is also missing.
                                                CyyTitleBar cyyTitleBar = (CyyTitleBar) ViewBindings.findChildViewById(view, R.id.yc);
                                                if (cyyTitleBar != null) {
                                                    i = R.id.Bc;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.Bc);
                                                    if (textView3 != null) {
                                                        i = R.id.Dc;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.Dc);
                                                        if (textView4 != null) {
                                                            i = R.id.zg;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.zg);
                                                            if (textView5 != null) {
                                                                i = R.id.zh;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.zh);
                                                                if (textView6 != null) {
                                                                    // R.id.gk and R.id.zh also appear in other bindings.
                                                                    // Each binding searches only within its own root, so
                                                                    // the shared ids do not conflict.
                                                                    i = R.id.gk;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.gk);
                                                                    if (textView7 != null) {
                                                                        i = R.id.rk;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.rk);
                                                                        if (textView8 != null) {
                                                                            i = R.id.uk;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.uk);
                                                                            if (textView9 != null) {
                                                                                i = R.id.Zk;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.Zk);
                                                                                if (textView10 != null) {
                                                                                    // Reached only when all nineteen lookups succeed.
                                                                                    // The root is cast to LinearLayout, so a root of
                                                                                    // another type throws ClassCastException.
                                                                                    return new ActivityReportDetailBinding((LinearLayout) view, constraintLayout, constraintLayout2, editText, editText2, recyclerView, imageView, imageView2, imageView3, textView, textView2, cyyTitleBar, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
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
                    }
                }
            }
        }
        // Only the first missing id is reported per failure. For example, if editText2 is absent,
        // the message carries the resource name of R.id.x1.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here. Attaching happens below when z is true, and
        // then viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.e0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a failed bind leaves the inflated view attached to the
        // parent.
        return bind(inflate);
    }
}
