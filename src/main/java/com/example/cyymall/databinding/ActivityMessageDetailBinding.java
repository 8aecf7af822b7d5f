/*
 * Gives typed access to the views of one inflated activity layout, so callers read fields instead
 * of calling findViewById again and again. Both inflate overloads build the view tree from
 * R.layout.S and pass it to bind. bind looks up six required children by resource id and then
 * calls the constructor, so a binding object exists only when every field is non-null. getRoot
 * hands back the top ConstraintLayout of that tree.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMessageDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout d;

  @NonNull
  public final SwipeRecyclerView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  public ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView b, @NonNull RelativeLayout contentLayout,
      @NonNull SmartRefreshLayout d, @NonNull SwipeRecyclerView e,
      @NonNull TextView f, @NonNull TextView g) {
    this.rootView = rootView;
    this.b = b;
    this.contentLayout = contentLayout;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root view's own layout_* attributes get no LayoutParams from a
    // parent, which is the usual LayoutInflater behaviour.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams for the
    // root. Attaching happens separately below so that the binding controls it.
    View root = inflater.inflate(R.layout.S, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // was not found, and the exception below names exactly that view.
    missingId: {
      id = R.id.M2;
      ImageView b = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.Ta;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.jc;
      SmartRefreshLayout d = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.kc;
      SwipeRecyclerView e = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.ij;
      TextView f = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.Uk;
      TextView g = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. If a view with the right id has a different
      // class, the casts above throw ClassCastException, not the NullPointerException below.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, b,
          contentLayout, d, e, f, g);
    }
    // getResourceName turns the numeric id back into its package:type/entry text for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
