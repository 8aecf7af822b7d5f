/*
 * Binds R.layout.H4, an item with a ConstraintLayout root, to one FrameLayout, two image views and
 * three CyyTextView fields. inflate creates the tree and hands it to bind. bind checks six ids in
 * field order and either returns the filled binding or throws, naming the first absent one.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Same field shape as ItemVirtualClaimFileBinding, but frameLayout and textView3 come from R.id.Q1
 * and R.id.fl. A layout built for the other class fails those lookups.
 */
public final class ItemVirtualPlanDeliverableBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final FrameLayout frameLayout;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final CyyTextView textView1;

  public final CyyTextView textView2;

  public final CyyTextView textView3;

  public ItemVirtualPlanDeliverableBinding(ConstraintLayout rootView, FrameLayout frameLayout,
      ImageView imageView1, ImageView imageView2, CyyTextView textView1, CyyTextView textView2,
      CyyTextView textView3) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualPlanDeliverableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualPlanDeliverableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the inflated root rather than parent. A non-null parent only
    // supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.H4, parent, false);
    // attachToParent true with no parent throws at addView, before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualPlanDeliverableBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here and skips the later ids. Example: if R.id.fl is missing,
    // the first five views are found, id holds R.id.fl, and the message names it.
    missingId: {
      // A view at R.id.Q1 that is not a FrameLayout fails this cast with ClassCastException rather
      // than producing the missing-view message.
      id = R.id.Q1;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.L2;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.v3;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.Tg;
      CyyTextView textView1 = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.Uk;
      CyyTextView textView2 = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.fl;
      CyyTextView textView3 = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The ConstraintLayout cast of the root is
      // checked here, last.
      return new ItemVirtualPlanDeliverableBinding((ConstraintLayout) rootView, frameLayout,
          imageView1, imageView2, textView1, textView2, textView3);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
