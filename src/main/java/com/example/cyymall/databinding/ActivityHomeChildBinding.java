/*
 * Holds typed references to layout R.layout.A, whose top view is a LinearLayout with two required
 * children: a FrameLayout and a CyyTitleBarPlus. Both inflate overloads end in bind, which looks
 * up each child by id and throws NullPointerException naming the first one that is absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBarPlus;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A FrameLayout found under R.id.d2, the only child here besides the title bar.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Found under R.id.yc, the same id the other bindings cast to CyyTitleBar; here the view under
   * that id must be a CyyTitleBarPlus or the cast fails.
   */
  @NonNull
  public final CyyTitleBarPlus titleBar;

  public ActivityHomeChildBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull CyyTitleBarPlus titleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.A, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, leaves the block with its id.
    int id;
    // R.id.d2 is checked before R.id.yc, so if both are missing the message names R.id.d2.
    missingId: {
      id = R.id.d2;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.yc;
      CyyTitleBarPlus titleBar = (CyyTitleBarPlus) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityHomeChildBinding((LinearLayout) rootView, frameLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
