/*
 * Wraps layout R.layout.n0, a LinearLayout containing a SmartRefreshLayout, a SwipeRecyclerView
 * and a title bar. bind finds those three views by id and passes them to the constructor. The
 * constructor fills both the plain fields and their two aliases from the same arguments. Any
 * absent view stops bind with an exception naming its id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShopBalanceDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final CyyTitleBar titleBar;

  /** The same view as refreshLayout, under the name ShopBalanceListDetailActivityV2 reads. */
  @NonNull
  public final SmartRefreshLayout srlStore;

  /** The same view as recyclerView, under the name ShopBalanceListDetailActivityV2 reads. */
  @NonNull
  public final SwipeRecyclerView srvOrdList;

  public ActivityShopBalanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeRecyclerView recyclerView,
      @NonNull CyyTitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    // The aliases are copied from the parameters rather than looked up again, and every field is
    // final. Each pair therefore refers to one object for the life of the instance, so a listener
    // set through srlStore acts on refreshLayout too.
    this.srlStore = refreshLayout;
    this.srvOrdList = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is its root. When
    // attachToParent is true it is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.n0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBalanceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order, each setting id first. If lc were absent, the exception would
    // name lc, and the title bar lookup would never run.
    missingId: {
      id = R.id.jc;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.lc;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.yc;
      CyyTitleBar titleBar = (CyyTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only the three found views are passed; the two alias fields need no lookup of their own.
      return new ActivityShopBalanceDetailBinding((LinearLayout) rootView, refreshLayout,
          recyclerView, titleBar);
    }
    // The resource name of the failing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
