package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the views of the refund-detail layout so callers need no repeated
 * lookups. Every field is final and is set exactly once, in the constructor.
 */
public final class ActivityRefundDetailBinding implements ViewBinding {

    /**
     * The layout's outermost view. bind takes it from the view it was given rather than looking it
     * up by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is not rootView but a nested ConstraintLayout looked up by id. Swapping the two still
     * compiles, so keep them apart.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
     @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

     @NonNull
    public final TextView textView;

     @NonNull
    public final TextView textView2;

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

     @NonNull
    public final TextView textView11;

     @NonNull
    public final TextView textView12;

     @NonNull
    public final TextView textView13;

     @NonNull
    public final TextView textView14;

     @NonNull
    public final TextView textView15;

     @NonNull
    public final TextView textView16;

     @NonNull
    public final TextView textView17;

     @NonNull
    public final TextView textView18;

    /**
     * Argument order must match the single call in bind exactly. Many of the twenty-six parameters
     * share a type, so a reordering compiles and silently wires the wrong view to a field. The
     * first ConstraintLayout parameter is the root; the second becomes the constraintLayout field.
     */
    public ActivityRefundDetailBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout, @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18) {
        this.rootView = constraintLayout;
        this.constraintLayout = constraintLayout2;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.nestedScrollView = nestedScrollView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
    }

    @NonNull
    public static ActivityRefundDetailBinding bind(@NonNull View view) {
        // i always holds the id of the lookup about to run. When that lookup returns null, the
        // exception below names that exact id. Assign it before each call, never after, or the
        // message names the wrong view.
        int i = R.id.j0;
        // Each result is cast to the type this layout declares for that id. A type mismatch throws
        // ClassCastException here rather than the missing-view exception.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.j0);
        if (constraintLayout != null) {
            i = R.id.M2;
            // The same id constant is used in other binding classes. Each binding only searches
            // under its own root, so reusing an id across layouts does not clash.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.M2);
            if (imageView != null) {
                i = R.id.w8;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.w8);
                if (linearLayout != null) {
                    i = R.id.x8;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.x8);
                    if (linearLayout2 != null) {
                        i = R.id.ra;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.ra);
                        if (recyclerView != null) {
                            i = R.id.Ta;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.Ta);
                            if (relativeLayout != null) {
                                i = R.id.ac;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.ac);
                                if (nestedScrollView != null) {
                                    i = R.id.vc;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.vc);
                                    if (textView != null) {
                                        i = R.id.Zc;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.Zc);
                                        if (textView2 != null) {
                                            i = R.id.jd;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.jd);
                                            if (textView3 != null) {
                                                i = R.id.sd;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.sd);
                                                if (textView4 != null) {
                                                    i = R.id.Pe;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.Pe);
                                                    if (textView5 != null) {
                                                        i = R.id.ch;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.ch);
                                                        if (textView6 != null) {
                                                            i = R.id.zh;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.zh);
                                                            if (textView7 != null) {
                                                                i = R.id.Ph;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.Ph);
                                                                if (textView8 != null) {
                                                                    i = R.id.li;
                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.li);
                                                                    if (textView9 != null) {
                                                                        i = R.id.xi;
                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.xi);
                                                                        if (textView10 != null) {
                                                                            i = R.id.kj;
                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.kj);
                                                                            if (textView11 != null) {
                                                                                i = R.id.oj;
                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.oj);
                                                                                if (textView12 != null) {
                                                                                    i = R.id.pj;
                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.pj);
                                                                                    if (textView13 != null) {
                                                                                        i = R.id.Aj;
                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.Aj);
                                                                                        if (textView14 != null) {
                                                                                            i = R.id.gk;
                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.gk);
                                                                                            if (textView15 != null) {
                                                                                                i = R.id.ok;
                                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.ok);
                                                                                                if (textView16 != null) {
                                                                                                    i = R.id.Lk;
                                                                                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.Lk);
                                                                                                    if (textView17 != null) {
                                                                                                        i = R.id.fl;
                                                                                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.fl);
                                                                                                        if (textView18 != null) {
                                                                                                            // Reached only when all twenty-five lookups returned
                                                                                                            // non-null. The root is cast to ConstraintLayout, so
                                                                                                            // binding a view of any other type fails with
                                                                                                            // ClassCastException.
                                                                                                            return new ActivityRefundDetailBinding((ConstraintLayout) view, constraintLayout, imageView, linearLayout, linearLayout2, recyclerView, relativeLayout, nestedScrollView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18);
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
                    }
                }
            }
        }
        // Every null lookup falls through to here. Lookups stop at the first null, so only the
        // first missing view is reported even if several are absent. For example, if textView2 is
        // absent, i is R.id.Zc and its resource name ends up in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach. The root then gets no layout params derived from
        // a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attach is always false in this call. The parent is passed only so the inflater can build
        // layout params for the root. Attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.c0, viewGroup, false);
        // When z is true, viewGroup must be non-null. Although the parameter is marked nullable, a
        // null parent here throws NullPointerException at addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs after any addView. A missing view therefore throws with the inflated tree
        // already attached to the parent.
        return bind(inflate);
    }
}
