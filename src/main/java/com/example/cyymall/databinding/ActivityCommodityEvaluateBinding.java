/*
 * Wraps the inflated activity_commodity_evaluate layout in one object whose final fields point at
 * its views, so callers reach each view without looking it up again. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order, then either builds the binding or throws, naming the first id it could not find. getRoot
 * returns the top LinearLayout.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of layout activity_commodity_evaluate; bind sets every field once and none is ever null.
 */
public final class ActivityCommodityEvaluateBinding implements ViewBinding {
  /**
   * Top view of the layout. It is typed LinearLayout because bind casts the view it is given, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView allCommentText;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ReviewTagLayout reviewTagLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final CyyTitleBar titleBar;

  /**
   * Stores each view exactly as passed and checks nothing, so a caller that skips bind must supply
   * non-null views itself.
   */
  public ActivityCommodityEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allCommentText, @NonNull LinearLayout filterLayout,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ReviewTagLayout reviewTagLayout,
      @NonNull LinearLayout summaryLayout, @NonNull CyyTitleBar titleBar) {
    this.rootView = rootView;
    this.allCommentText = allCommentText;
    this.filterLayout = filterLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.reviewTagLayout = reviewTagLayout;
    this.summaryLayout = summaryLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, so the root
    // gets default layout params when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but attaches nothing, so layout params still come from the parent.
    // LayoutInflater then returns the inflated view itself rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_commodity_evaluate, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it then needs a non-null parent, because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allCommentText;
      TextView allCommentText = ViewBindings.findChildViewById(rootView, id);
      if (allCommentText == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reviewTagLayout;
      ReviewTagLayout reviewTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewTagLayout == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      // The titleBar field is filled from the view with id R.id.yc, not from an id named after the
      // field.
      id = R.id.yc;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCommodityEvaluateBinding((LinearLayout) rootView, allCommentText,
          filterLayout, footerLayout, recyclerView, refreshLayout, reviewTagLayout, summaryLayout,
          titleBar);
    }
    // Example: if filterLayout is absent, id still holds R.id.filterLayout, and getResourceName
    // gives a name of the form package:id/filterLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
