/*
 * Wraps the inflated layout store_detail_popup, keeping its LinearLayout root and seven child
 * views in final fields. Both inflate overloads end in bind. bind looks up each required id in a
 * fixed order. If every view is found, it passes them all to the constructor; otherwise it throws
 * a NullPointerException naming the first absent id. Callers take getRoot to place the view and
 * read the fields to fill it in.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * Holds the views of layout store_detail_popup; bind sets every field once and none is ever null.
 */
public final class StoreDetailPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cyyTextView1;

  @NonNull
  public final TextView cyyTextView2;

  @NonNull
  public final TextView cyyTextView3;

  @NonNull
  public final CyyTextView cyyTextView4;

  @NonNull
  public final TextView cyyTextView5;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  public StoreDetailPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cyyTextView1,
      @NonNull TextView cyyTextView2, @NonNull TextView cyyTextView3,
      @NonNull CyyTextView cyyTextView4, @NonNull TextView cyyTextView5,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.cyyTextView1 = cyyTextView1;
    this.cyyTextView2 = cyyTextView2;
    this.cyyTextView3 = cyyTextView3;
    this.cyyTextView4 = cyyTextView4;
    this.cyyTextView5 = cyyTextView5;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout
    // attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // without adding the view. LayoutInflater returns parent instead of the layout root when it
    // attaches, so attaching here would make bind search and cast the wrong view.
    View root = inflater.inflate(R.layout.store_detail_popup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cyyTextView1;
      TextView cyyTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView1 == null) {
        break missingId;
      }

      id = R.id.cyyTextView2;
      TextView cyyTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView2 == null) {
        break missingId;
      }

      id = R.id.cyyTextView3;
      TextView cyyTextView3 = ViewBindings.findChildViewById(rootView, id);
      // Example: if cyyTextView1 and cyyTextView2 are found but cyyTextView3 is not, id still
      // holds R.id.cyyTextView3 when the block is left, so the message names that id and the later
      // ids are never checked.
      if (cyyTextView3 == null) {
        break missingId;
      }

      id = R.id.cyyTextView4;
      CyyTextView cyyTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView4 == null) {
        break missingId;
      }

      id = R.id.cyyTextView5;
      TextView cyyTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView5 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so no field of a returned binding is null. A
      // root that is not a LinearLayout throws ClassCastException here even when every child
      // exists.
      return new StoreDetailPopupBinding((LinearLayout) rootView, cyyTextView1, cyyTextView2,
          cyyTextView3, cyyTextView4, cyyTextView5, imageView1, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
