/*
 * Binds layout R.layout.v1, whose FrameLayout root must contain a RecyclerView under R.id.ra.
 * inflate builds it unattached, optionally adds it to parent, and passes it to bind.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInStockBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  public final FrameLayout rootLayout;

  public FragmentInStockBinding(FrameLayout rootLayout, RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * One lookup only. A missing R.id.ra stops binding with a NullPointerException, and a view there
   * that is not a RecyclerView stops it with a ClassCastException.
   */
  public static FragmentInStockBinding bind(View view) {
    int i = R.id.ra;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
    if (recyclerView != null)
      return new FragmentInStockBinding((FrameLayout)view, recyclerView);
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  public static FragmentInStockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInStockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a null parent with attachToParent
    // true fails at addView.
    View view = inflater.inflate(R.layout.v1, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootLayout;
  }
}
