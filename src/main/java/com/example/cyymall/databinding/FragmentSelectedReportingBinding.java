/*
 * Binds R.layout.B1, a ConstraintLayout root holding a SmartRefreshLayout, a SwipeRecyclerView and
 * three TextViews, into final fields. Both inflate overloads build the root and pass it to bind,
 * which can also take a view inflated elsewhere. bind resolves the five ids in order and throws,
 * naming the first one that is absent, so a binding it returns has no null field.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSelectedReportingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SmartRefreshLayout refreshLayout;

  public final SwipeRecyclerView recyclerView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public FragmentSelectedReportingBinding(ConstraintLayout rootView,
      SmartRefreshLayout refreshLayout, SwipeRecyclerView recyclerView, TextView firstText,
      TextView secondText, TextView thirdText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSelectedReportingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result stays the B1 root, then adds it to parent only on
   * request; a true flag with a null parent throws NullPointerException at addView.
   */
  public static FragmentSelectedReportingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.B1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelectedReportingBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.jc;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.lc;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // R.id.ld is firstText here but titleText in FragmentSecondCommodityBinding; the lookups do
      // not interfere because each searches below its own root.
      id = R.id.ld;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.gh;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.oh;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a B1 root of another type throws
      // ClassCastException here.
      return new FragmentSelectedReportingBinding((ConstraintLayout) rootView, refreshLayout,
          recyclerView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
