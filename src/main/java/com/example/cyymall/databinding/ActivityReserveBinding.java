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
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CircleTextView;
import com.example.cyymall.ui.custom_view.ReserveCircleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the views of the reserve layout: five nested ConstraintLayouts, four
 * images, custom circle text views and a ViewPager2. Every field is final and is set once.
 */
public final class ActivityReserveBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * rootView and constraintLayout are different views. The root is the view handed to bind;
     * constraintLayout through constraintLayout5 are looked up by id.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ImageView imageView;

     @NonNull
    public final ImageView imageView2;

     @NonNull
    public final ImageView imageView3;

     @NonNull
    public final ImageView imageView4;

     @NonNull
    public final LinearLayout linearLayout;

     @NonNull
    public final TextView textView;

     @NonNull
    public final TextView textView2;

     @NonNull
    public final TextView textView3;

     /**
      * Two ReserveCircleTextView fields and one CircleTextView sit among the plain TextViews.
      * Their positions in the constructor must match the call in bind.
      */
     @NonNull
    public final ReserveCircleTextView reserveCircleTextView;

     @NonNull
    public final TextView textView4;

     @NonNull
    public final TextView textView5;

     @NonNull
    public final CircleTextView circleTextView;

     @NonNull
    public final TextView textView6;

     @NonNull
    public final TextView textView7;

     @NonNull
    public final ReserveCircleTextView reserveCircleTextView2;

     @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Six ConstraintLayout parameters come first, and the first is the root. Each field therefore
     * receives the parameter numbered one higher: constraintLayout2 gets the parameter named
     * constraintLayout3, and constraintLayout5 gets constraintLayout6. Reordering these compiles
     * silently and misassigns views.
     */
    public ActivityReserveBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ReserveCircleTextView reserveCircleTextView, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull CircleTextView circleTextView, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull ReserveCircleTextView reserveCircleTextView2, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.constraintLayout = constraintLayout2;
        this.constraintLayout2 = constraintLayout3;
        this.constraintLayout3 = constraintLayout4;
        this.constraintLayout4 = constraintLayout5;
        this.constraintLayout5 = constraintLayout6;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.reserveCircleTextView = reserveCircleTextView;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.circleTextView = circleTextView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.reserveCircleTextView2 = reserveCircleTextView2;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityReserveBinding bind(@NonNull View view) {
        // i always names the lookup about to run, so the exception below reports the first id that
        // came back null.
        int i = R.id.g0;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.g0);
        if (constraintLayout != null) {
            i = R.id.l0;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.l0);
            if (constraintLayout2 != null) {
                i = R.id.s0;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.s0);
                if (constraintLayout3 != null) {
                    i = R.id.x0;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.x0);
                    if (constraintLayout4 != null) {
                        i = R.id.P0;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.P0);
                        if (constraintLayout5 != null) {
                            i = R.id.M2;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.M2);
                            if (imageView != null) {
                                i = R.id.T2;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.T2);
                                if (imageView2 != null) {
                                    i = R.id.q4;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.q4);
                                    if (imageView3 != null) {
                                        i = R.id.G4;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.G4);
                                        if (imageView4 != null) {
                                            i = R.id.X8;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.X8);
                                            if (linearLayout != null) {
                                                i = R.id.ld;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.ld);
                                                if (textView != null) {
                                                    i = R.id.Pd;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.Pd);
                                                    if (textView2 != null) {
                                                        i = R.id.bf;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.bf);
                                                        if (textView3 != null) {
                                                            i = R.id.cf;
                                                            // Cast to ReserveCircleTextView. A plain TextView
                                                            // under this id would fail with ClassCastException,
                                                            // not with the missing-view exception.
                                                            ReserveCircleTextView reserveCircleTextView = (ReserveCircleTextView) ViewBindings.findChildViewById(view, R.id.cf);
                                                            if (reserveCircleTextView != null) {
                                                                i = R.id.nf;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.nf);
                                                                if (textView4 != null) {
                                                                    i = R.id.og;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.og);
                                                                    if (textView5 != null) {
                                                                        i = R.id.zh;
                                                                        // In this layout R.id.zh is cast to CircleTextView,
                                                                        // while other bindings cast the same id to TextView.
                                                                        // Each cast has to match only what its own layout
                                                                        // declares.
                                                                        CircleTextView circleTextView = (CircleTextView) ViewBindings.findChildViewById(view, R.id.zh);
                                                                        if (circleTextView != null) {
                                                                            i = R.id.Nj;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.Nj);
                                                                            if (textView6 != null) {
                                                                                i = R.id.Sj;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.Sj);
                                                                                if (textView7 != null) {
                                                                                    i = R.id.Rm;
                                                                                    ReserveCircleTextView reserveCircleTextView2 = (ReserveCircleTextView) ViewBindings.findChildViewById(view, R.id.Rm);
                                                                                    if (reserveCircleTextView2 != null) {
                                                                                        i = R.id.nn;
                                                                                        // The last lookup in the chain. The exception names
                                                                                        // this id only if every view before it was found.
                                                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.nn);
                                                                                        if (viewPager2 != null) {
                                                                                            // Reached only after all twenty-one lookups succeed.
                                                                                            // The root is cast to ConstraintLayout, so a root of
                                                                                            // another type throws ClassCastException.
                                                                                            return new ActivityReserveBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, imageView, imageView2, imageView3, imageView4, linearLayout, textView, textView2, textView3, reserveCircleTextView, textView4, textView5, circleTextView, textView6, textView7, reserveCircleTextView2, viewPager2);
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
            }
        }
        // Every null lookup ends here. For example, if the ViewPager2 is absent, i is R.id.nn and
        // its resource name ends up in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityReserveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach. The root then gets no parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityReserveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attach is always false in this call. The parent is passed only so the root's layout
        // params can be built for it.
        View inflate = layoutInflater.inflate(R.layout.f0, viewGroup, false);
        // With z true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing view throws with the tree already attached.
        return bind(inflate);
    }
}
