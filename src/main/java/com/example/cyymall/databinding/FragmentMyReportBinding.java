/*
 * Binds a layout with a LinearLayout root to its two required children, a SmartRefreshLayout and a
 * SwipeRecyclerView, and holds them in final fields. Callers either inflate R.layout.y1 through
 * one of the inflate overloads, which both end in bind, or call bind on a view they already have.
 * bind looks each child up by id under the root and throws if one is absent, so a binding returned
 * by bind never holds a null child.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMyReportBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final SmartRefreshLayout refreshLayout;

  public final SwipeRecyclerView recyclerView;

  public FragmentMyReportBinding(LinearLayout rootView, SmartRefreshLayout refreshLayout,
      SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMyReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params from it, but never lets the
   * inflater attach. With attach set, the inflater would return parent instead of the new root
   * that bind needs. If attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  public static FragmentMyReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.y1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so if jc resolves but lc does not, id still holds R.id.lc at the
   * break and the message names that entry.
   */
  public static FragmentMyReportBinding bind(View rootView) {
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

      return new FragmentMyReportBinding((LinearLayout) rootView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
