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

/**
 * Binding for layout P with four RecyclerViews, a title bar and a quantity label; all references
 * are fixed at construction.
 */
public final class ActivityMenuDishListBinding implements ViewBinding {
    public final LinearLayout llList;
    public final FrameLayout llTips;
    public final LinearLayout rootView;
    public final RecyclerView rvAccompaniment;
    public final RecyclerView rvAdvanodering;
    public final RecyclerView rvMian;
    public final RecyclerView rvSide;
    public final CyyTitleBar titleBar;
    public final CyyTextView tvQuantity;

    /**
     * Four parameters share the RecyclerView type, so swapping two of them in the call from bind
     * would still compile.
     */
    public ActivityMenuDishListBinding(LinearLayout rootView, LinearLayout llList, FrameLayout llTips, RecyclerView rvAccompaniment, RecyclerView rvAdvanodering, RecyclerView rvMian, RecyclerView rvSide, CyyTitleBar titleBar, CyyTextView tvQuantity) {
        this.rootView = rootView;
        this.llList = llList;
        this.llTips = llTips;
        this.rvAccompaniment = rvAccompaniment;
        this.rvAdvanodering = rvAdvanodering;
        this.rvMian = rvMian;
        this.rvSide = rvSide;
        this.titleBar = titleBar;
        this.tvQuantity = tvQuantity;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMenuDishListBinding inflate(LayoutInflater inflater) {
        // The single-argument form passes no parent and never attaches.
        return inflate(inflater, null, false);
    }

    public static ActivityMenuDishListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root; attaching happens only through addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.P, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMenuDishListBinding bind(View rootView) {
        // Each lookup overwrites id before searching, so the thrown message always names the view
        // that failed.
        int id = R.id.C5;
        LinearLayout llList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llList != null) {
            id = R.id.F5;
            // The view with id F5 is cast to FrameLayout; changing its type in the layout makes
            // bind throw ClassCastException, not the missing-view exception.
            FrameLayout llTips = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTips != null) {
                id = R.id.fb;
                // The four RecyclerView lookups run in field order; only the first missing one is
                // reported.
                RecyclerView rvAccompaniment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvAccompaniment != null) {
                    id = R.id.kb;
                    RecyclerView rvAdvanodering = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvAdvanodering != null) {
                        id = R.id.Ib;
                        RecyclerView rvMian = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (rvMian != null) {
                            id = R.id.Jb;
                            RecyclerView rvSide = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (rvSide != null) {
                                id = R.id.yc;
                                CyyTitleBar titleBar = (CyyTitleBar) ViewBindings.findChildViewById(rootView, id);
                                if (titleBar != null) {
                                    id = R.id.hf;
                                    // tvQuantity is cast to CyyTextView, so a plain TextView under
                                    // id hf would fail the cast.
                                    CyyTextView tvQuantity = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvQuantity != null) {
                                        // The root is cast to LinearLayout only after all eight
                                        // children are found.
                                        return new ActivityMenuDishListBinding((LinearLayout) rootView, llList, llTips, rvAccompaniment, rvAdvanodering, rvMian, rvSide, titleBar, tvQuantity);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; no partial binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
