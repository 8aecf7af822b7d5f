/*
 * Binds the item_group layout: a LinearLayout root with three ImageViews (start, center, end) and
 * a name TextView. inflate creates the tree and hands it to bind. bind resolves the four ids in
 * order and builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first id not found.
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

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final TextView tvName;

  public ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStart,
      @NonNull ImageView ivCenter, @NonNull ImageView ivEnd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.ivCenter = ivCenter;
    this.ivEnd = ivEnd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the new root. Attaching is done through addView and
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go start, center, end, then name. For example, if iv_center and tv_name are both
      // absent, the error reports iv_center.
      id = R.id.iv_start;
      ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all four lookups, so it fails with ClassCastException
      // only once the children are found.
      return new ItemGroupBinding((LinearLayout) rootView, ivStart, ivCenter, ivEnd, tvName);
    }
    // id is the one assigned just before the failed lookup, so it is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
