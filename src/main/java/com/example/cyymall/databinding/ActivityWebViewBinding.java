/*
 * Binds a layout whose LinearLayout root holds a CyyTitleBar and a BridgeWebView. inflate creates
 * the tree, and bind looks up both children, throwing with the resource name of the first one
 * missing.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityWebViewBinding implements ViewBinding {
    /**
     * Cast from the view bind receives, so a root that is not a LinearLayout throws
     * ClassCastException once both lookups succeed.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CyyTitleBar titleBar;

    @NonNull
    public final BridgeWebView webView;

    public ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull CyyTitleBar titleBar,
            @NonNull BridgeWebView webView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as this layout's root instead of parent. Attaching, which
        // needs a non-null parent, happens next.
        View root = inflater.inflate(R.layout.D0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // R.id.yc and R.id.un are also bound in the virtual plan and solution detail bindings,
            // but each search stays under this rootView.
            id = R.id.yc;
            CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.un;
            BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebViewBinding((LinearLayout) rootView, titleBar, webView);
        }
        // id is the one whose lookup failed, and getResourceName gives its full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
