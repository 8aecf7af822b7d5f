/*
 * Connects the reserve layout R.layout.f0 to typed fields. inflate loads the layout, optionally
 * adds it to a parent, and calls bind. bind finds twenty-one children beneath the ConstraintLayout
 * root and passes them, with the root, to the constructor. The children mix stock views with the
 * package's own CircleTextView and ReserveCircleTextView and a ViewPager2. A missing child stops
 * binding with a NullPointerException naming the first missing id, and a child of the wrong class
 * fails its cast with ClassCastException.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CircleTextView;
import com.example.cyymall.ui.custom_view.ReserveCircleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only final view references set in the constructor; no state is kept beyond them.
 */
public final class ActivityReserveBinding implements ViewBinding {

    /**
     * The ConstraintLayout passed to bind; it comes first in the constructor, ahead of the five
     * ConstraintLayout children.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * rootView and sectionFourLayout are different views. The root is the view handed to bind;
     * sectionFourLayout through constraintLayout5 are looked up by id.
     */
    @NonNull
    public final ConstraintLayout sectionFourLayout;

    /**
     * sectionOneLayout, sectionThreeLayout, sectionTwoLayout and constraintLayout5 are found under
     * R.id.l0, R.id.s0, R.id.x0 and R.id.P0, in that order, right after sectionFourLayout under
     * R.id.g0.
     */
    @NonNull
    public final ConstraintLayout sectionOneLayout;

    @NonNull
    public final ConstraintLayout sectionThreeLayout;

    @NonNull
    public final ConstraintLayout sectionTwoLayout;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    /**
     * Found under R.id.M2, an id the refund bindings also resolve. Lookups search only below the
     * root passed to bind, so each layout supplies its own view.
     */
    @NonNull
    public final ImageView iconFourImage;

     /**
      * iconOneImage, imageView3 and imageView4 follow under R.id.T2, R.id.q4 and R.id.G4.
      */
     @NonNull
    public final ImageView iconOneImage;

     @NonNull
    public final ImageView imageView3;

     @NonNull
    public final ImageView imageView4;

     /**
      * The only LinearLayout child, found under R.id.X8 after the four ImageViews.
      */
     @NonNull
    public final LinearLayout sectionFiveLayout;

     /**
      * dateText, hintText and priceText come from R.id.ld, R.id.Pd and R.id.bf; these and the
      * other plain TextView fields accept any TextView subclass.
      */
     @NonNull
    public final TextView dateText;

     @NonNull
    public final TextView hintText;

     @NonNull
    public final TextView priceText;

     /**
      * Typed as the package's ReserveCircleTextView and found under R.id.cf; a plain TextView
      * under that id would fail the cast.
      */
     @NonNull
    public final ReserveCircleTextView endCircle;

     @NonNull
    public final TextView seatText;

     @NonNull
    public final TextView tipText;

     /**
      * Found under R.id.zh and cast to CircleTextView, whereas other bindings in this package read
      * the same id as a plain TextView.
      */
     @NonNull
    public final CircleTextView circleTextView;

     @NonNull
    public final TextView titleText;

     /**
      * Declared as a plain TextView under R.id.Sj, unlike endCircle and reserveCircleTextView2, so
      * any TextView subclass there passes the cast.
      */
     @NonNull
    public final TextView badgeCircle;

     @NonNull
    public final ReserveCircleTextView reserveCircleTextView2;

     /**
      * Holds the ViewPager2 only; the binding attaches no adapter or callbacks to it.
      */
     @NonNull
    public final ViewPager2 pager;

    /**
     * Six ConstraintLayout parameters come first, and the first is the root. Each field therefore
     * receives the parameter numbered one higher: sectionOneLayout gets the parameter named
     * sectionThreeLayout, and constraintLayout5 gets constraintLayout6. Reordering these compiles
     * silently and misassigns views.
     */
    public ActivityReserveBinding(@NonNull ConstraintLayout sectionFourLayout, @NonNull ConstraintLayout sectionOneLayout, @NonNull ConstraintLayout sectionThreeLayout, @NonNull ConstraintLayout sectionTwoLayout, @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView iconFourImage, @NonNull ImageView iconOneImage, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LinearLayout sectionFiveLayout, @NonNull TextView dateText, @NonNull TextView hintText, @NonNull TextView priceText, @NonNull ReserveCircleTextView endCircle, @NonNull TextView seatText, @NonNull TextView tipText, @NonNull CircleTextView circleTextView, @NonNull TextView titleText, @NonNull TextView badgeCircle, @NonNull ReserveCircleTextView reserveCircleTextView2, @NonNull ViewPager2 pager) {
        this.rootView = sectionFourLayout;
        this.sectionFourLayout = sectionOneLayout;
        this.sectionOneLayout = sectionThreeLayout;
        this.sectionThreeLayout = sectionTwoLayout;
        this.sectionTwoLayout = constraintLayout5;
        this.constraintLayout5 = constraintLayout6;
        this.iconFourImage = iconFourImage;
        this.iconOneImage = iconOneImage;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.sectionFiveLayout = sectionFiveLayout;
        this.dateText = dateText;
        this.hintText = hintText;
        this.priceText = priceText;
        this.endCircle = endCircle;
        this.seatText = seatText;
        this.tipText = tipText;
        this.circleTextView = circleTextView;
        this.titleText = titleText;
        this.badgeCircle = badgeCircle;
        this.reserveCircleTextView2 = reserveCircleTextView2;
        this.pager = pager;
    }

    /**
     * Lookups are nested in field order, and each runs only when all earlier ones found their
     * view. For example, if hintText is absent, eleven lookups succeed, i is R.id.Pd, and later
     * ids such as R.id.nn are never searched.
     */
    @NonNull
    public static ActivityReserveBinding bind(@NonNull View view) {
        // Starting i at the first id lets a missing sectionFourLayout report R.id.g0 with no
        // further assignment.
        int i = R.id.g0;
        ConstraintLayout sectionFourLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.g0);
        if (sectionFourLayout != null) {
            i = R.id.l0;
            ConstraintLayout sectionOneLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.l0);
            if (sectionOneLayout != null) {
                i = R.id.s0;
                ConstraintLayout sectionThreeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.s0);
                if (sectionThreeLayout != null) {
                    i = R.id.x0;
                    ConstraintLayout sectionTwoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.x0);
                    if (sectionTwoLayout != null) {
                        i = R.id.P0;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.P0);
                        if (constraintLayout5 != null) {
                            i = R.id.M2;
                            ImageView iconFourImage = (ImageView) ViewBindings.findChildViewById(view, R.id.M2);
                            if (iconFourImage != null) {
                                i = R.id.T2;
                                ImageView iconOneImage = (ImageView) ViewBindings.findChildViewById(view, R.id.T2);
                                if (iconOneImage != null) {
                                    i = R.id.q4;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.q4);
                                    if (imageView3 != null) {
                                        i = R.id.G4;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.G4);
                                        if (imageView4 != null) {
                                            i = R.id.X8;
                                            LinearLayout sectionFiveLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.X8);
                                            if (sectionFiveLayout != null) {
                                                i = R.id.ld;
                                                TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.ld);
                                                if (dateText != null) {
                                                    i = R.id.Pd;
                                                    TextView hintText = (TextView) ViewBindings.findChildViewById(view, R.id.Pd);
                                                    if (hintText != null) {
                                                        i = R.id.bf;
                                                        TextView priceText = (TextView) ViewBindings.findChildViewById(view, R.id.bf);
                                                        if (priceText != null) {
                                                            i = R.id.cf;
                                                            ReserveCircleTextView endCircle = (ReserveCircleTextView) ViewBindings.findChildViewById(view, R.id.cf);
                                                            if (endCircle != null) {
                                                                i = R.id.nf;
                                                                TextView seatText = (TextView) ViewBindings.findChildViewById(view, R.id.nf);
                                                                if (seatText != null) {
                                                                    i = R.id.og;
                                                                    TextView tipText = (TextView) ViewBindings.findChildViewById(view, R.id.og);
                                                                    if (tipText != null) {
                                                                        i = R.id.zh;
                                                                        CircleTextView circleTextView = (CircleTextView) ViewBindings.findChildViewById(view, R.id.zh);
                                                                        if (circleTextView != null) {
                                                                            i = R.id.Nj;
                                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.Nj);
                                                                            if (titleText != null) {
                                                                                i = R.id.Sj;
                                                                                TextView badgeCircle = (TextView) ViewBindings.findChildViewById(view, R.id.Sj);
                                                                                if (badgeCircle != null) {
                                                                                    i = R.id.Rm;
                                                                                    ReserveCircleTextView reserveCircleTextView2 = (ReserveCircleTextView) ViewBindings.findChildViewById(view, R.id.Rm);
                                                                                    if (reserveCircleTextView2 != null) {
                                                                                        i = R.id.nn;
                                                                                        // pager is the last lookup, so its absence is
                                                                                        // discovered only after twenty successful searches.
                                                                                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.nn);
                                                                                        if (pager != null) {
                                                                                            // The locals are passed in field order, so each one
                                                                                            // reaches the field of the same name even though the
                                                                                            // constructor's parameter names are off by one. The
                                                                                            // root, cast to ConstraintLayout, comes first.
                                                                                            return new ActivityReserveBinding((ConstraintLayout) view, sectionFourLayout, sectionOneLayout, sectionThreeLayout, sectionTwoLayout, constraintLayout5, iconFourImage, iconOneImage, imageView3, imageView4, sectionFiveLayout, dateText, hintText, priceText, endCircle, seatText, tipText, circleTextView, titleText, badgeCircle, reserveCircleTextView2, pager);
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
        // Every failed lookup arrives here; getResourceName converts the id left in i into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityReserveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and no attachment: the root gets no parent layout parameters, and the caller
        // must attach getRoot itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The return type narrows ViewBinding's View to ConstraintLayout, so callers need no cast.
        return this.rootView;
    }

    /**
     * With z true, viewGroup must be non-null, because addView is called on it; with z false,
     * viewGroup only shapes the root's layout parameters.
     */
    @NonNull
    public static ActivityReserveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the returned view as the inflated root rather than viewGroup,
        // and bind requires that root.
        View inflate = layoutInflater.inflate(R.layout.f0, viewGroup, false);
        if (z) {
            // Attachment precedes bind, so a missing child throws after the view has already
            // joined viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
