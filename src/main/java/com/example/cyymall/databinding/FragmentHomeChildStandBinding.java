/*
 * Binds layout R.layout.s1, a LinearLayout root that must contain a SmartRefreshLayout, a
 * RecyclerView and a CyySearchView under R.id.xa, R.id.tb and R.id.dc. bind checks those ids in
 * that order, stops at the first one not found and reports it in a NullPointerException. inflate
 * builds the view unattached, optionally adds it to parent, then binds it.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyySearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeChildStandBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final LinearLayout rootLayout;

  public final CyySearchView searchView;

  public FragmentHomeChildStandBinding(LinearLayout rootLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, CyySearchView searchView) {
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  /**
   * Three nested checks: a missing R.id.dc, for example, is reached only after the refresh layout
   * and the list were found, so i equals R.id.dc when the throw runs.
   */
  public static FragmentHomeChildStandBinding bind(View view) {
    int i = R.id.xa;
    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
    if (smartRefreshLayout != null) {
      i = R.id.tb;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
      if (recyclerView != null) {
        i = R.id.dc;
        CyySearchView cyySearchView = (CyySearchView) ViewBindings.findChildViewById(view, i);
        // The root is cast to LinearLayout only here, after all three children were found; a root
        // of another type throws ClassCastException at this point.
        if (cyySearchView != null)
          return new FragmentHomeChildStandBinding((LinearLayout)view, smartRefreshLayout, recyclerView, cyySearchView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  public static FragmentHomeChildStandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeChildStandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind path as the other bindings; a null parent with attachToParent true
    // fails at addView before bind runs.
    View view = inflater.inflate(R.layout.s1, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootLayout;
  }
}
