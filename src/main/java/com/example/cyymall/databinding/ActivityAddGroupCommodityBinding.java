/*
 * Gathers the views of the activity_add_group_commodity layout into one holder. inflate builds the
 * view tree and hands it to bind. bind looks up five child views by id and either returns a holder
 * with all of them or throws, naming the first id it could not find. getRoot then returns the
 * LinearLayout at the top of the tree, which the caller attaches.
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
import com.example.cyymall.ui.custom_view.CyyTitleBar;

/**
 * Holds the views of layout activity_add_group_commodity; bind sets every field once and none is ever null.
 */
public final class ActivityAddGroupCommodityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Stores the views exactly as given and does no lookup or check of its own; bind is the path
   * that verifies each view exists before calling this.
   */
  public ActivityAddGroupCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvCommodity, @NonNull CyyTitleBar titleBar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.llBottom = llBottom;
    this.rvCommodity = rvCommodity;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGroupCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and any layout params it would take
    // from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGroupCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so the value passed to bind is the
    // layout's own root rather than parent; when attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_add_group_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGroupCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching. If ivSelectAll is found but llBottom is not, id
    // still holds R.id.llBottom at the break, and the three later views are never searched.
    missingId: {
      id = R.id.ivSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvCommodity;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      // The title bar field is filled from the view whose id is yc.
      id = R.id.yc;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAddGroupCommodityBinding((LinearLayout) rootView, ivSelectAll, llBottom,
          rvCommodity, titleBar, tvAdd);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
