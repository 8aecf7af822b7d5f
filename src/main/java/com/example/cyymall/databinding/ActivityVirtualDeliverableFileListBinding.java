/*
 * Binds the activity_virtual_deliverable_file_list layout, keeping the RecyclerView in field b and
 * the title bar in field c, under a ConstraintLayout root. inflate inflates the layout unattached,
 * optionally adds it to a parent, and goes through bind. bind looks up recycler_view and then
 * title_bar, and throws with the name of the first one that is missing.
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

public final class ActivityVirtualDeliverableFileListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this field with the view found under recycler_view.
   */
  @NonNull
  public final RecyclerView b;

  /**
   * bind fills this field with the view found under title_bar.
   */
  @NonNull
  public final CyyTitleBar c;

  public ActivityVirtualDeliverableFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView b, @NonNull CyyTitleBar c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualDeliverableFileListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualDeliverableFileListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_virtual_deliverable_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualDeliverableFileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both ids are absent, only recycler_view is reported, since it is checked first. A root
    // that is not a ViewGroup fails at that first lookup.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CyyTitleBar c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException follows.
      return new ActivityVirtualDeliverableFileListBinding((ConstraintLayout) rootView,
          b, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
