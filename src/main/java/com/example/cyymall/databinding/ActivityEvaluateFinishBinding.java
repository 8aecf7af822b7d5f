/*
 * Ties the activity_evaluate_finish layout to typed fields, including a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind looks up each required
 * id in order and stops at the first one not found; otherwise it hands every view to the
 * constructor. The resulting object holds the root and its children for the caller to configure.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of layout activity_evaluate_finish; bind sets every field once and none is ever null.
 */
public final class ActivityEvaluateFinishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as View, so the layout may use any widget class for this id, and its lookup cannot
   * fail on type.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGoShopping;

  @NonNull
  public final TextView tvViewEvaluate;

  @NonNull
  public final TextView tvViewReport;

  /**
   * Three parameters are TextView, so swapping any two of them in the call from bind still
   * compiles but wires fields to the wrong views. Keep that call in this order.
   */
  public ActivityEvaluateFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull View layoutEmpty, @NonNull LinearLayout layoutList,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvGoShopping, @NonNull TextView tvViewEvaluate,
      @NonNull TextView tvViewReport) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.layoutList = layoutList;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGoShopping = tvGoShopping;
    this.tvViewEvaluate = tvViewEvaluate;
    this.tvViewReport = tvViewReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluate_finish, parent, false);
    // Requires a non-null parent when attachToParent is true. Because addView runs before bind, a
    // root attached here stays attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches only the root's descendants, never the root itself. A null result
      // means no view below the root has that id.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutList;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Both the explicit cast and the generic return cast to SmartRefreshLayout, so a view of
      // another class throws ClassCastException. A null still passes the cast and is caught by the
      // check below.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvGoShopping;
      TextView tvGoShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShopping == null) {
        break missingId;
      }

      id = R.id.tvViewEvaluate;
      TextView tvViewEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvViewEvaluate == null) {
        break missingId;
      }

      id = R.id.tvViewReport;
      TextView tvViewReport = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReport == null) {
        break missingId;
      }

      // No field is set until this call, so a failure at any earlier lookup leaves no partly
      // filled binding behind.
      return new ActivityEvaluateFinishBinding((LinearLayout) rootView, ivBack, layoutEmpty,
          layoutList, recyclerView, refreshLayout, tvGoShopping, tvViewEvaluate, tvViewReport);
    }
    // Example: with layoutList absent, id is R.id.layoutList at the break, and the message ends
    // with a resource name of the form package:id/layoutList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
