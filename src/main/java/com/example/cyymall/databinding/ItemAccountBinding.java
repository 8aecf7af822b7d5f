/*
 * Binds the three text views of list item layout K1 to fields under a ConstraintLayout root. The
 * inflate overloads create the view and hand it to bind, which resolves each child by id in a
 * fixed order and throws on the first one that is absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTypePlus;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvAmount;

  public ItemAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTypePlus,
      @NonNull TextView tvMemo, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.tvTypePlus = tvTypePlus;
    this.tvMemo = tvMemo;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the view itself. Only the
    // explicit addView below attaches it.
    View root = inflater.inflate(R.layout.K1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run Ed, Of, kh in that order, and id keeps the last one tried for the error message
    // below.
    missingId: {
      id = R.id.Ed;
      TextView tvTypePlus = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePlus == null) {
        break missingId;
      }

      id = R.id.Of;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.kh;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A missing child is therefore
      // reported before a root of the wrong type, which would throw ClassCastException here.
      return new ItemAccountBinding((ConstraintLayout) rootView, tvTypePlus, tvMemo, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
