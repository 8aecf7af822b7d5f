/*
 * Binds a layout with a FrameLayout root to a required SmartRefreshLayout and SwipeRecyclerView,
 * exposed as final fields. Both inflate overloads build R.layout.z1 and pass its root to bind;
 * bind can also be called on a view inflated elsewhere. bind finds each child by id and throws,
 * naming the id, at the first one missing.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentOrderBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final SmartRefreshLayout refreshLayout;

  public final SwipeRecyclerView recyclerView;

  public FragmentOrderBinding(FrameLayout rootView, SmartRefreshLayout refreshLayout,
      SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root rather than parent;
    // attaching afterwards by hand gives the same result. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.z1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * R.id.jc and R.id.lc are also the ids used in FragmentMyReportBinding; the lookups cannot clash
   * because each searches only below its own rootView.
   */
  public static FragmentOrderBinding bind(View rootView) {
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

      return new FragmentOrderBinding((FrameLayout) rootView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
