/*
 * Connects the report-detail layout R.layout.e0 to typed fields. inflate loads the layout and may
 * add it to a parent before calling bind. bind finds nineteen child views by id beneath the
 * LinearLayout root and passes them, with the root, to the constructor. The children are two
 * ConstraintLayouts, two EditTexts, a RecyclerView, three ImageViews, a CyyTitleBar and ten
 * TextViews. A missing child ends binding with a NullPointerException naming its id, so bind never
 * returns a partly filled instance.
 */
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

public final class ActivityReportDetailBinding implements ViewBinding {

    /**
     * The LinearLayout that bind received, which getRoot returns. It is not looked up by id, so it
     * takes no part in the missing-view check.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Declared as EditText although the other label fields are TextViews. The cast in bind
     * requires an EditText or a subclass under R.id.t1; a plain TextView there throws
     * ClassCastException.
     */
    @NonNull
    public final EditText labelStatus;

    @NonNull
    public final EditText editText2;

    /**
     * Found under R.id.t2 as a RecyclerView; the binding only exposes it and sets nothing on it.
     */
    @NonNull
    public final RecyclerView imageList;

    /**
     * photoOneImage, photoTwoImage and imageView3 are three separate ImageView lookups under
     * R.id.w3, R.id.H3 and R.id.F4, tried in that order.
     */
    @NonNull
    public final ImageView photoOneImage;

     @NonNull
    public final ImageView photoTwoImage;

     @NonNull
    public final ImageView imageView3;

     @NonNull
    public final TextView labelAmount;

     @NonNull
    public final TextView labelCode;

     /**
      * The CyyTitleBar sits between labelCode and labelTime in both field and constructor order.
      * It is cast to that class, so any other view type under its id fails with
      * ClassCastException.
      */
     @NonNull
    public final CyyTitleBar titleBar;

     @NonNull
    public final TextView labelTime;

     @NonNull
    public final TextView labelTip;

     @NonNull
    public final TextView labelType;

     /**
      * Typed as TextView, so any TextView subclass, an EditText included, passes the cast, but
      * callers see only the TextView API through this field.
      */
     @NonNull
    public final TextView contentEdit;

     @NonNull
    public final TextView remarkEdit;

     @NonNull
    public final TextView textView8;

     @NonNull
    public final TextView textView9;

     @NonNull
    public final TextView textView10;

    /**
     * Parameter names match the fields one to one, with the root first. Several TextView
     * parameters sit next to each other, so swapping two of them in the call from bind would
     * compile and wire views to the wrong fields.
     */
    public ActivityReportDetailBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout, @NonNull EditText labelStatus, @NonNull EditText editText2, @NonNull RecyclerView imageList, @NonNull ImageView photoOneImage, @NonNull ImageView photoTwoImage, @NonNull ImageView imageView3, @NonNull TextView labelAmount, @NonNull TextView labelCode, @NonNull CyyTitleBar titleBar, @NonNull TextView labelTime, @NonNull TextView labelTip, @NonNull TextView labelType, @NonNull TextView contentEdit, @NonNull TextView remarkEdit, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
        this.rootView = linearLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.labelStatus = labelStatus;
        this.editText2 = editText2;
        this.imageList = imageList;
        this.photoOneImage = photoOneImage;
        this.photoTwoImage = photoTwoImage;
        this.imageView3 = imageView3;
        this.labelAmount = labelAmount;
        this.labelCode = labelCode;
        this.titleBar = titleBar;
        this.labelTime = labelTime;
        this.labelTip = labelTip;
        this.labelType = labelType;
        this.contentEdit = contentEdit;
        this.remarkEdit = remarkEdit;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }

    /**
     * Lookups follow field order and are nested, so each runs only if all earlier ones found a
     * view. For example, if labelTime is absent, the first eleven lookups succeed, i is R.id.Bc,
     * and the exception names that resource.
     */
    @NonNull
    public static ActivityReportDetailBinding bind(@NonNull View view) {
        // i starts at the first id, so a missing contentLayout is reported as R.id.I0 without any
        // later assignment.
        int i = R.id.I0;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.I0);
        if (contentLayout != null) {
            i = R.id.W0;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.W0);
            if (headerLayout != null) {
                i = R.id.t1;
                EditText labelStatus = (EditText) ViewBindings.findChildViewById(view, R.id.t1);
                if (labelStatus != null) {
                    i = R.id.x1;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.x1);
                    if (editText2 != null) {
                        i = R.id.t2;
                        RecyclerView imageList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.t2);
                        if (imageList != null) {
                            i = R.id.w3;
                            ImageView photoOneImage = (ImageView) ViewBindings.findChildViewById(view, R.id.w3);
                            if (photoOneImage != null) {
                                i = R.id.H3;
                                ImageView photoTwoImage = (ImageView) ViewBindings.findChildViewById(view, R.id.H3);
                                if (photoTwoImage != null) {
                                    i = R.id.F4;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.F4);
                                    if (imageView3 != null) {
                                        i = R.id.vc;
                                        // R.id.vc resolves to labelAmount here and to a different
                                        // field in the refund-detail binding; the search covers
                                        // only views beneath this root.
                                        TextView labelAmount = (TextView) ViewBindings.findChildViewById(view, R.id.vc);
                                        if (labelAmount != null) {
                                            i = R.id.wc;
                                            TextView labelCode = (TextView) ViewBindings.findChildViewById(view, R.id.wc);
                                            if (labelCode != null) {
                                                i = R.id.yc;
                                                CyyTitleBar titleBar = (CyyTitleBar) ViewBindings.findChildViewById(view, R.id.yc);
                                                if (titleBar != null) {
                                                    i = R.id.Bc;
                                                    TextView labelTime = (TextView) ViewBindings.findChildViewById(view, R.id.Bc);
                                                    if (labelTime != null) {
                                                        i = R.id.Dc;
                                                        TextView labelTip = (TextView) ViewBindings.findChildViewById(view, R.id.Dc);
                                                        if (labelTip != null) {
                                                            i = R.id.zg;
                                                            TextView labelType = (TextView) ViewBindings.findChildViewById(view, R.id.zg);
                                                            if (labelType != null) {
                                                                i = R.id.zh;
                                                                // contentEdit's id, R.id.zh, also appears in other
                                                                // bindings of this package with different view
                                                                // classes; each layout decides the class, and this
                                                                // cast expects a TextView.
                                                                TextView contentEdit = (TextView) ViewBindings.findChildViewById(view, R.id.zh);
                                                                if (contentEdit != null) {
                                                                    i = R.id.gk;
                                                                    TextView remarkEdit = (TextView) ViewBindings.findChildViewById(view, R.id.gk);
                                                                    if (remarkEdit != null) {
                                                                        i = R.id.rk;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.rk);
                                                                        if (textView8 != null) {
                                                                            i = R.id.uk;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.uk);
                                                                            if (textView9 != null) {
                                                                                i = R.id.Zk;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.Zk);
                                                                                if (textView10 != null) {
                                                                                    // The root is cast to LinearLayout only after all
                                                                                    // nineteen lookups pass, so a root of another class
                                                                                    // whose children are all present fails with
                                                                                    // ClassCastException rather than the missing-view
                                                                                    // exception.
                                                                                    return new ActivityReportDetailBinding((LinearLayout) view, contentLayout, headerLayout, labelStatus, editText2, imageList, photoOneImage, photoTwoImage, imageView3, labelAmount, labelCode, titleBar, labelTime, labelTip, labelType, contentEdit, remarkEdit, textView8, textView9, textView10);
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
        // Any failed lookup lands here; getResourceName turns the id left in i into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and no attachment: the root gets no parent layout parameters, and the caller
        // must attach getRoot itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind. It is distinct from contentLayout and
        // headerLayout, which are ConstraintLayouts found beneath it.
        return this.rootView;
    }

    /**
     * With z true, viewGroup must not be null, because addView is called on it; with z false,
     * viewGroup only supplies layout parameters.
     */
    @NonNull
    public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes inflate return the new layout instead of viewGroup, and bind
        // needs that layout as its root.
        View inflate = layoutInflater.inflate(R.layout.e0, viewGroup, false);
        if (z) {
            // Adding happens before bind, so a bind failure leaves the view attached to viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
