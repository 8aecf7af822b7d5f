/*
 * Binds layout R.layout.P, which has a LinearLayout root, to nine typed fields: four
 * RecyclerViews, a CyyTitleBar, a CyyTextView, a LinearLayout, a FrameLayout and the root. inflate
 * builds the view tree and passes its root to bind. bind looks up the eight children in sequence
 * and builds the binding only once every one is non-null; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMenuDishListBinding implements ViewBinding {
    public final LinearLayout linearLayout;
    public final FrameLayout llTips;
    public final LinearLayout rootView;
    /**
     * recyclerView1 to recyclerView4 come from R.id.fb, R.id.kb, R.id.Ib and R.id.Jb, in that
     * order. All four share one type, so the argument order in the constructor call is the only
     * link between each field and its id, and a swap would still compile.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    public final CyyTitleBar titleBar;
    public final CyyTextView textView;

    public ActivityMenuDishListBinding(LinearLayout rootView, LinearLayout linearLayout, FrameLayout llTips, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, CyyTitleBar titleBar, CyyTextView textView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.llTips = llTips;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.titleBar = titleBar;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMenuDishListBinding inflate(LayoutInflater inflater) {
        // This overload passes no parent; attachToParent is false, so the null parent is never
        // passed to addView.
        return inflate(inflater, null, false);
    }

    public static ActivityMenuDishListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root itself, which bind
        // then searches. With true, LayoutInflater would return parent instead.
        View root = inflater.inflate(R.layout.P, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMenuDishListBinding bind(View rootView) {
        // id always names the lookup in progress. If R.id.Ib were missing, the chain would stop
        // after recyclerView2 and the message would report R.id.Ib.
        int id = R.id.C5;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = R.id.F5;
            FrameLayout llTips = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTips != null) {
                id = R.id.fb;
                RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView1 != null) {
                    id = R.id.kb;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView2 != null) {
                        id = R.id.Ib;
                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView3 != null) {
                            id = R.id.Jb;
                            RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView4 != null) {
                                // Reaching this lookup means the six earlier lookups all
                                // succeeded. R.id.yc is the same title bar id that the other
                                // activity bindings use.
                                id = R.id.yc;
                                CyyTitleBar titleBar = (CyyTitleBar) ViewBindings.findChildViewById(rootView, id);
                                if (titleBar != null) {
                                    id = R.id.hf;
                                    // textView is cast to CyyTextView, so a plain TextView under
                                    // id hf would fail the cast.
                                    CyyTextView textView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView != null) {
                                        // Only this step casts rootView, so a root that is not a
                                        // LinearLayout fails with ClassCastException after all
                                        // eight children have been found.
                                        return new ActivityMenuDishListBinding((LinearLayout) rootView, linearLayout, llTips, recyclerView1, recyclerView2, recyclerView3, recyclerView4, titleBar, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This throw is reached only when a lookup returned null, and the message carries the
        // resource name of the id held at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
