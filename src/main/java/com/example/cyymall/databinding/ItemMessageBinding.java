/*
 * Gives typed access to five children of a ConstraintLayout root: one ImageView, three TextViews
 * and one CircleTextView. The inflate overloads build the tree and pass its root to bind. bind
 * looks the children up by id in declaration order. It either returns a filled instance or throws
 * a NullPointerException naming the first id with no match. The fields are final and do not change
 * after construction.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CircleTextView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final CircleTextView circleTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Assigns the references without checking them; an instance built here directly skips the
   * lookups that bind performs.
   */
  public ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView firstTextView, @NonNull CircleTextView circleTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.circleTextView = circleTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the root without container layout params.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching happens by hand so that root stays the
    // inflated view that bind expects. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.p3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the R.id.T3 and R.id.Pg lookups succeed but R.id.zh has no match, the break leaves id at
    // R.id.zh and the message carries its resource name. The later ids R.id.Lk and R.id.Uk are
    // then never checked.
    missingId: {
      id = R.id.T3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Pg;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.zh;
      // The match is assigned as a CircleTextView, so a child of another view class under this id
      // causes ClassCastException here rather than the missing-view error.
      CircleTextView circleTextView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextView == null) {
        break missingId;
      }

      id = R.id.Lk;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.Uk;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; throws ClassCastException if the view given to
      // bind is not a ConstraintLayout.
      return new ItemMessageBinding((ConstraintLayout) rootView, imageView, firstTextView,
          circleTextView, secondTextView, thirdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
