/*
 * Binds layout R.layout.r1, whose ConstraintLayout root must hold a SmartRefreshLayout under
 * R.id.xa and a RecyclerView under R.id.tb. bind checks them in that order and throws a
 * NullPointerException naming the first missing id, and both inflate overloads inflate the layout
 * unattached before calling bind.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeChildBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final ConstraintLayout rootLayout;

  public FragmentHomeChildBinding(ConstraintLayout rootLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * If R.id.xa is missing, i still equals it and the message names it. i moves to R.id.tb only
   * after that first lookup succeeds.
   */
  public static FragmentHomeChildBinding bind(View view) {
    int i = R.id.xa;
    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
    if (smartRefreshLayout != null) {
      i = R.id.tb;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
      if (recyclerView != null)
        return new FragmentHomeChildBinding((ConstraintLayout)view, smartRefreshLayout, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  public static FragmentHomeChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself comes back for bind. addView is then
    // called on parent when asked, which requires parent to be non-null.
    View view = inflater.inflate(R.layout.r1, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }
}
