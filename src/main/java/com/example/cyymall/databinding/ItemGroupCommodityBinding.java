/*
 * Binds the item_group_commodity layout: a ConstraintLayout root, stored both as rootView and as
 * container, holding a tag image, an icon image, a RoundImageView cover and name and price
 * TextViews. inflate builds the tree and calls bind. bind casts the root first, then resolves five
 * ids in order. The first missing id ends the search, and its name goes into a
 * NullPointerException; only a complete set yields a binding.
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
import com.example.cyymall.ui.custom_view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupCommodityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the single cast at the start of bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The iv_cover view must be a RoundImageView or a subclass of it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  public ItemGroupCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivTag, @NonNull ImageView ivIcon,
      @NonNull RoundImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.container = container;
    this.ivTag = ivTag;
    this.ivIcon = ivIcon;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the new root. addView attaches it when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_group_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The lookup order is iv_tag, iv_icon, iv_cover, tv_name, tv_price. For example, with
      // iv_cover and tv_price both absent, the error names iv_cover.
      id = R.id.iv_tag;
      ImageView ivTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemGroupCommodityBinding((ConstraintLayout) rootView, container, ivTag, ivIcon,
          ivCover, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of the id that failed, as in the iv_cover
    // example.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
