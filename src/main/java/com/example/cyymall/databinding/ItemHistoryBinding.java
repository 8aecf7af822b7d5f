/*
 * Binds the item_history layout: a ConstraintLayout root with an ImageView and a name TextView.
 * inflate creates the view tree, attaches it if asked, and hands it to bind. bind looks up
 * iv_history and then tv_name, and throws a NullPointerException naming the first one missing;
 * otherwise it returns the binding.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final TextView tvName;

  public ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHistory,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root. addView attaches it when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iv_history is checked first, so if both children are absent, the error names iv_history.
      id = R.id.iv_history;
      ImageView ivHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type is reported only when the
      // children exist.
      return new ItemHistoryBinding((ConstraintLayout) rootView, ivHistory, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
