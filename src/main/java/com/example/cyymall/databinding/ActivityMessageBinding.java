/*
 * Binds the views of layout R.layout.R, whose root is a ConstraintLayout, into seven typed final
 * fields. inflate creates the view tree and forwards its root to bind. bind checks the seven ids
 * in sequence and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the id that was missing. Fields are assigned once in the
 * constructor.
 */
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
 * RecyclerView, while recyclerView is the RecyclerView.
 */
public final class ActivityMessageBinding implements ViewBinding {
    /**
     * readAll and back are both ImageView, from R.id.M2 and R.id.X2. Because they share a type,
     * their order in the constructor call is the only thing keeping them apart.
     */
    public final ImageView readAll;
    public final ImageView back;
    public final LinearLayout openNotifySetting;
    public final RecyclerView recyclerView;
    public final RelativeLayout rvMain;
    public final ConstraintLayout rootView;
    /**
     * closeNotifyTip and notifyTip are both plain TextView, from R.id.ij and R.id.fk, so a
     * subclass of TextView declared in the layout also passes the cast.
     */
    public final TextView closeNotifyTip;
    public final TextView notifyTip;

    public ActivityMessageBinding(ConstraintLayout rootView, ImageView readAll, ImageView back, LinearLayout openNotifySetting, RecyclerView recyclerView, RelativeLayout rvMain, TextView closeNotifyTip, TextView notifyTip) {
        this.rootView = rootView;
        this.readAll = readAll;
        this.back = back;
        this.openNotifySetting = openNotifySetting;
        this.recyclerView = recyclerView;
        this.rvMain = rvMain;
        this.closeNotifyTip = closeNotifyTip;
        this.notifyTip = notifyTip;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the inflated root, not parent, is returned and
        // handed to bind. Attaching to the parent is done separately afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.R, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMessageBinding bind(View rootView) {
        // The lookups run in this order: readAll, back, openNotifySetting, recyclerView, rvMain,
        // closeNotifyTip, notifyTip. For example, if openNotifySetting is missing, id holds
        // R.id.s7 at the throw and no later view is searched.
        int id = R.id.M2;
        ImageView readAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (readAll != null) {
            id = R.id.X2;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                id = R.id.s7;
                LinearLayout openNotifySetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (openNotifySetting != null) {
                    id = R.id.ra;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.Ta;
                        RelativeLayout rvMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rvMain != null) {
                            id = R.id.ij;
                            TextView closeNotifyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (closeNotifyTip != null) {
                                id = R.id.fk;
                                TextView notifyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (notifyTip != null) {
                                    // The root is cast to ConstraintLayout only after every child
                                    // lookup has succeeded, so a root of the wrong class throws
                                    // ClassCastException here.
                                    return new ActivityMessageBinding((ConstraintLayout) rootView, readAll, back, openNotifySetting, recyclerView, rvMain, closeNotifyTip, notifyTip);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This throw is reached only through a null lookup. The message reads the resource name
        // from rootView's resources, so it shows the missing id's resource name rather than its
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
