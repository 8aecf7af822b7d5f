package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout R with a ConstraintLayout root; rvMain is a RelativeLayout, not a
 * RecyclerView, while rvList is the RecyclerView.
 */
public final class ActivityMessageBinding implements ViewBinding {
    public final ImageView ivAllRead;
    public final ImageView ivCollect;
    public final LinearLayout llCollect;
    public final RecyclerView rvList;
    public final RelativeLayout rvMain;
    public final ConstraintLayout rootView;
    public final TextView tvNumberTotal;
    public final TextView tvUnReadNumber;

    /**
     * Two ImageView and two TextView parameters sit side by side; swapping them in the call from
     * bind would still compile.
     */
    public ActivityMessageBinding(ConstraintLayout rootView, ImageView ivAllRead, ImageView ivCollect, LinearLayout llCollect, RecyclerView rvList, RelativeLayout rvMain, TextView tvNumberTotal, TextView tvUnReadNumber) {
        this.rootView = rootView;
        this.ivAllRead = ivAllRead;
        this.ivCollect = ivCollect;
        this.llCollect = llCollect;
        this.rvList = rvList;
        this.rvMain = rvMain;
        this.tvNumberTotal = tvNumberTotal;
        this.tvUnReadNumber = tvUnReadNumber;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root's layout parameters are not
        // generated.
        return inflate(inflater, null, false);
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself; attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.R, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMessageBinding bind(View rootView) {
        // Lookups run in field order, and id is updated before each one so the failure message
        // names the first missing view.
        int id = R.id.M2;
        ImageView ivAllRead = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAllRead != null) {
            id = R.id.X2;
            ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCollect != null) {
                id = R.id.s7;
                LinearLayout llCollect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llCollect != null) {
                    id = R.id.ra;
                    RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvList != null) {
                        id = R.id.Ta;
                        // rvMain is cast to RelativeLayout; a different view type under id Ta
                        // throws ClassCastException.
                        RelativeLayout rvMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rvMain != null) {
                            id = R.id.ij;
                            TextView tvNumberTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvNumberTotal != null) {
                                id = R.id.fk;
                                TextView tvUnReadNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvUnReadNumber != null) {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // children have been found.
                                    return new ActivityMessageBinding((ConstraintLayout) rootView, ivAllRead, ivCollect, llCollect, rvList, rvMain, tvNumberTotal, tvUnReadNumber);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; no partially built binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
