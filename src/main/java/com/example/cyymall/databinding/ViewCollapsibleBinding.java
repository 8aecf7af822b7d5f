/*
 * Builds a typed handle over a LinearLayout that holds an icon and a title text, either by
 * inflating its layout or from an existing view. Both inflate overloads end in bind, which looks
 * up the two children by id, reuses the root itself as the title layout, and throws if a child is
 * absent. The root must be a LinearLayout, because bind casts it without checking.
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

public final class ViewCollapsibleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  public ViewCollapsibleBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollapsibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards only when asked. Passing
    // attachToParent true therefore requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.F5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollapsibleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.W4;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // No lookup happens here, so this step never breaks out. A root of the wrong type fails with
      // a ClassCastException instead of the missing-view error.
      LinearLayout titleLayout = (LinearLayout) rootView;

      id = R.id.mm;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewCollapsibleBinding((LinearLayout) rootView, iconImageView, titleLayout,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
