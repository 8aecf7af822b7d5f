/*
 * Collects the views of layout R.layout.N, under a LinearLayout root, into final typed fields: a
 * LinearLayout, a MapView, a CyyTitleBar and two TextViews. inflate creates the view tree and
 * passes its root to bind. bind checks the five children in order and builds the binding only when
 * all of them are found.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMapPreviewBinding implements ViewBinding {
    public final LinearLayout linearLayout;
    public final MapView mapView;
    public final LinearLayout rootView;
    public final CyyTitleBar titleBar;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public ActivityMapPreviewBinding(LinearLayout rootView, LinearLayout linearLayout, MapView mapView, CyyTitleBar titleBar, TextView firstTextView, TextView secondTextView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.mapView = mapView;
        this.titleBar = titleBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMapPreviewBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the null is never passed to addView, but
        // LayoutInflater has no container from which to build LayoutParams for the root.
        return inflate(inflater, null, false);
    }

    public static ActivityMapPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so LayoutInflater returns the inflated root rather than
        // parent, and that root is what bind searches. parent still supplies the root's
        // LayoutParams. Passing attachToParent true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.N, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMapPreviewBinding bind(View rootView) {
        // id tracks the lookup in progress, so a null result leaves it naming the missing view.
        // For example, if the map view is absent, id is R.id.T9 when the throw runs.
        int id = R.id.j6;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = R.id.T9;
            // This class only holds the MapView reference and calls none of the map's methods.
            MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (mapView != null) {
                id = R.id.yc;
                CyyTitleBar titleBar = (CyyTitleBar) ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    id = R.id.id;
                    TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (firstTextView != null) {
                        id = R.id.Od;
                        TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (secondTextView != null) {
                            // The root is cast to LinearLayout only after all five lookups
                            // succeed, so a root of another class throws ClassCastException here,
                            // not the NullPointerException below.
                            return new ActivityMapPreviewBinding((LinearLayout) rootView, linearLayout, mapView, titleBar, firstTextView, secondTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
