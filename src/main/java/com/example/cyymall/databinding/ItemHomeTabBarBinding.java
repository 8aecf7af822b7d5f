/*
 * Turns the item_home_tab_bar layout into one object holding typed references to its root
 * LinearLayout, a HorizontalScrollView and an inner LinearLayout. Both inflate overloads pass the
 * new view tree to bind. bind finds each child by id in a fixed order and then calls the
 * constructor. If a child is absent, bind throws instead, so the layout XML and these fields must
 * agree on ids and types.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

/**
 * Holds the views of layout item_home_tab_bar; bind sets every field once and none is ever null.
 */
public final class ItemHomeTabBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout layout;

  public ItemHomeTabBarBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until a caller adds it to
   * a container.
   */
  @NonNull
  public static ItemHomeTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the root View itself for bind
    // to cast, and a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_home_tab_bar, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Reached once both lookups succeed; the cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new ItemHomeTabBarBinding((LinearLayout) rootView, scrollView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
