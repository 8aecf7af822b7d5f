/*
 * Binds a payment activity layout from R.layout.Y to its ConstraintLayout root, a CyyTitleBar and
 * a BridgeWebView. inflate builds the tree and bind resolves the two children by id, throwing a
 * NullPointerException that names the first one missing. A returned binding always has all three
 * fields set.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final BridgeWebView webView;

  public ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull CyyTitleBar titleBar,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. If attachToParent is true, parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.Y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the two lookups, so a break reports whichever lookup failed.
    missingId: {
      id = R.id.yc;
      CyyTitleBar titleBar = (CyyTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.un;
      BridgeWebView webView = (BridgeWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ActivityPayBinding((ConstraintLayout) rootView, titleBar, webView);
    }
    // Converts the failing id to its resource name so that the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
