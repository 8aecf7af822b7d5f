/*
 * Binds a layout whose root is a LinearLayout holding two TextViews, leftText and rightText.
 * inflate creates the view tree from the layout resource and passes it to bind, which resolves
 * both children by id, hh first and zh second, and wraps them with the root; getRoot returns that
 * root.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemCommodityReserveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  public ItemCommodityReserveBinding(@NonNull LinearLayout rootView, @NonNull TextView leftText,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the new root is returned rather than the parent; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.k2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityReserveBinding bind(@NonNull View rootView) {
    // A missing child view ends in an exception that names its id.
    int id;
    // If hh is missing, zh is never looked up and the exception names hh, because id still holds
    // it when the block is left.
    missingId: {
      id = R.id.hh;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.zh;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemCommodityReserveBinding((LinearLayout) rootView, leftText, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
