/*
 * Binds the activity_virtual_claim_content layout: two RecyclerView lists and a title bar under a
 * ConstraintLayout root. inflate produces an unattached root, adds it to a parent when asked and
 * delegates to bind. bind finds the three children by id in a fixed order and throws with the name
 * of the first absent one.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVirtualClaimContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this list with the view found under second_recycler_view.
   */
  @NonNull
  public final RecyclerView claimList;

  /**
   * bind fills this list with the view found under recycler_view, the first id it checks.
   */
  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final CyyTitleBar titleBar;

  /**
   * fileList comes before claimList here but after it in field order. Both are
   * RecyclerView, so a swap in bind would compile and bind each list to the other's view.
   */
  public ActivityVirtualClaimContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fileList, @NonNull RecyclerView claimList,
      @NonNull CyyTitleBar titleBar) {
    this.rootView = rootView;
    this.claimList = claimList;
    this.fileList = fileList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualClaimContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualClaimContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_virtual_claim_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualClaimContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks recycler_view, then second_recycler_view, then title_bar; a root that is not a
    // ViewGroup fails at recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView claimList = ViewBindings.findChildViewById(rootView, id);
      if (claimList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // fileList goes before claimList to match the constructor's parameter order. The cast
      // requires a ConstraintLayout root.
      return new ActivityVirtualClaimContentBinding((ConstraintLayout) rootView, fileList,
          claimList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
