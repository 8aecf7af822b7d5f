/*
 * Gives an activity typed, final references to the views of layout R.layout.l0 so they need not be
 * looked up again. inflate builds the view tree and hands its root to bind. bind resolves seven
 * required descendants by id in a fixed order. It returns a fully populated instance only when
 * every lookup succeeds, and otherwise throws an exception naming the first id it could not find.
 * The root itself is cast to LinearLayout, so the layout's top element must be one.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyySearchView;
import com.example.cyymall.ui.custom_view.CyyTitleBarPlus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySecondProBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CyySearchView searchView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CyyTitleBarPlus titleBar;

  /**
   * Stores the views exactly as given and checks none of them. Only bind guarantees that each one
   * was found, so a direct caller takes on that duty.
   */
  public ActivitySecondProBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull RecyclerView recyclerView,
      @NonNull CyySearchView searchView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CyyTitleBarPlus titleBar) {
    this.rootView = rootView;
    this.horizontalScroll = horizontalScroll;
    this.firstLayout = firstLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondProBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to take layout parameters from, so the root's
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so that inflate returns the layout's own root
    // rather than the parent; the attach is then done by hand. Passing attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondProBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave through a single break. Because id is set
    // before each lookup, it still holds the failing id on exit. For example, if p2 resolves but
    // Z5 does not, the message names Z5 and the five later ids are never tried.
    missingId: {
      id = R.id.p2;
      // A view of the wrong class under this id throws ClassCastException here, instead of taking
      // the missing-view path below.
      HorizontalScrollView horizontalScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.Z5;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.m8;
      LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.tb;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.dc;
      CyySearchView searchView = (CyySearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.jc;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.yc;
      CyyTitleBarPlus titleBar = (CyyTitleBarPlus) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivitySecondProBinding((LinearLayout) rootView, horizontalScroll,
          firstLayout, secondLinearLayout, recyclerView, searchView, refreshLayout, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
