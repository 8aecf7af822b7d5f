/*
 * Wraps an inflated layout resource whose root is a ConstraintLayout, holding typed references to
 * two CyyTextView children and one ImageView. Both inflate methods build the view tree and pass
 * its root to bind, which resolves each child by id and either returns a filled binding or throws;
 * callers then use the public fields and getRoot.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemCommodityNoDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CyyTextView titleText;

  @NonNull
  public final CyyTextView messageText;

  @NonNull
  public final ImageView imageView;

  public ItemCommodityNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CyyTextView titleText, @NonNull CyyTextView messageText,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout parameters from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent for layout parameters
    // without adding the view; attaching happens on the next line only when asked, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.j2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityNoDataBinding bind(@NonNull View rootView) {
    // A missing child view ends in an exception that names its id.
    int id;
    missingId: {
      id = R.id.I;
      CyyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.o1;
      CyyTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.T3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCommodityNoDataBinding((ConstraintLayout) rootView, titleText, messageText,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
