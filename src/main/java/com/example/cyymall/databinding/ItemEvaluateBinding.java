/*
 * Wraps one inflated LinearLayout-rooted layout and exposes four of its children as typed final
 * fields: a count text, a header text, a rating text of the custom CyyTextView type and a review
 * list. Both inflate overloads produce the root view and pass it to bind, which resolves each
 * child by id and either builds the binding or throws. A binding returned by bind has all four
 * children non-null and stays tied to the view tree it was built from.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvaluateBinding implements ViewBinding {
  @androidx.annotation.NonNull public final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull public final android.widget.TextView countText;

  @androidx.annotation.NonNull public final android.widget.TextView headerText;

  @androidx.annotation.NonNull public final com.example.cyymall.ui.custom_view.CyyTextView ratingText;

  @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView reviewList;

  /**
   * Arguments follow the lookup order in bind (count, list, rating, header) rather than the field
   * declaration order, so positional callers must match this signature.
   */
  public ItemEvaluateBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView countText,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView reviewList,
      @androidx.annotation.NonNull com.example.cyymall.ui.custom_view.CyyTextView ratingText,
      @androidx.annotation.NonNull android.widget.TextView headerText) {
    this.rootView = rootView;
    this.countText = countText;
    this.reviewList = reviewList;
    this.ratingText = ratingText;
    this.headerText = headerText;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemEvaluateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemEvaluateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attaching stays false; the add is done
    // just below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.q2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemEvaluateBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is written before each lookup so that after a break it still holds the id that failed;
      // if only the R.id.ra list is absent, the message carries that id's resource name.
      id = R.id.D;
      android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.ra;
      androidx.recyclerview.widget.RecyclerView reviewList = ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      id = R.id.Qj;
      com.example.cyymall.ui.custom_view.CyyTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.Lk;
      android.widget.TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // once all four lookups have succeeded.
      return new ItemEvaluateBinding((android.widget.LinearLayout) rootView, countText, reviewList,
          ratingText, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
