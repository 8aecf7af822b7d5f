/*
 * Binds the item_filter_property layout: a LinearLayout root holding an expand icon, a header
 * LinearLayout, a RecyclerView of options and two TextViews. inflate creates the tree and passes
 * it to bind, which resolves five ids in order and returns the binding only when all are found.
 * The first null lookup ends the search, and its resource name goes into the thrown
 * NullPointerException. bind only locates the RecyclerView and sets no adapter or layout manager
 * on it.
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

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFilterPropertyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvSelected;

  public ItemFilterPropertyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rvOptions,
      @NonNull TextView tvProperty, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llHeader = llHeader;
    this.rvOptions = rvOptions;
    this.tvProperty = tvProperty;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it when asked, so a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_filter_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is iv_expand, ll_header, rv_options, tv_property, tv_selected. For
      // example, if ll_header and tv_selected are both absent, the error names ll_header.
      id = R.id.iv_expand;
      ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed.
      return new ItemFilterPropertyBinding((LinearLayout) rootView, ivExpand, llHeader, rvOptions,
          tvProperty, tvSelected);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
