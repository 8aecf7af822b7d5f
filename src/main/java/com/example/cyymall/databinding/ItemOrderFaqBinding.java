/*
 * Binds the item_order_faq layout, whose whole tree is a single CyyTextView. No child lookups are
 * made: bind checks for null, casts the root, and stores that same object as both rootView and
 * cyyTextView.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemOrderFaqBinding implements ViewBinding {
  @NonNull
  public final CyyTextView rootView;

  @NonNull
  public final CyyTextView cyyTextView;

  public ItemOrderFaqBinding(@NonNull CyyTextView rootView, @NonNull CyyTextView cyyTextView) {
    this.rootView = rootView;
    this.cyyTextView = cyyTextView;
  }

  @Override
  @NonNull
  public CyyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFaqBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null root
    // into a NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    CyyTextView cyyTextView = (CyyTextView) rootView;

    return new ItemOrderFaqBinding((CyyTextView) rootView, cyyTextView);
  }
}
