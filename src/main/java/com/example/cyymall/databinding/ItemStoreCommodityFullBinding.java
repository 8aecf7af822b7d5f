/*
 * Turns the item_store_commodity_full layout into one object holding its root LinearLayout and
 * eleven child views: text views, image views and a LinearLayout. Both inflate overloads inflate
 * the tree with attachToRoot false and pass the root to bind. bind runs one lookup per child in a
 * fixed order and stops at the first miss. It then throws a NullPointerException whose message
 * carries that id's resource name. Only when every lookup succeeds are the views passed to the
 * constructor in the same order as its parameters.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

/**
 * Holds the views of layout item_store_commodity_full; bind sets every field once and none is ever null.
 */
public final class ItemStoreCommodityFullBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView circleTextView;

  @NonNull
  public final TextView cyyTextView2;

  @NonNull
  public final LinearLayout flPropertyList;

  @NonNull
  public final TextView flowLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView1;

  /**
   * Stores the given views as they are; bind is the path that makes sure each one was found before
   * calling this.
   */
  public ItemStoreCommodityFullBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circleTextView, @NonNull TextView cyyTextView2,
      @NonNull LinearLayout flPropertyList, @NonNull TextView flowLayout,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView tvName,
      @NonNull TextView tvPrePrice, @NonNull TextView tvPrice, @NonNull TextView textView2,
      @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.circleTextView = circleTextView;
    this.cyyTextView2 = cyyTextView2;
    this.flPropertyList = flPropertyList;
    this.flowLayout = flowLayout;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.tvName = tvName;
    this.tvPrePrice = tvPrePrice;
    this.tvPrice = tvPrice;
    this.textView2 = textView2;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCommodityFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCommodityFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root its layout params while
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_store_commodity_full, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCommodityFullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eleven lookups run in a fixed order, and the first null ends the block. For example, with
    // tvName and tvPrice both absent, tvName (the seventh lookup) is reported and tvPrice is never
    // searched.
    missingId: {
      id = R.id.circleTextView;
      // findChildViewById's generic result is cast to TextView on assignment, so a view with this
      // id but another class throws ClassCastException rather than breaking out.
      TextView circleTextView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextView == null) {
        break missingId;
      }

      id = R.id.cyyTextView2;
      TextView cyyTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView2 == null) {
        break missingId;
      }

      id = R.id.flPropertyList;
      // This child is looked up as a LinearLayout, so the layout must declare that class, or a
      // subclass, under this id.
      LinearLayout flPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (flPropertyList == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TextView flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrePrice;
      TextView tvPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ItemStoreCommodityFullBinding((LinearLayout) rootView, circleTextView,
          cyyTextView2, flPropertyList, flowLayout, imageView2, imageView3, tvName, tvPrePrice,
          tvPrice, textView2, imageView1);
    }
    // getResourceName turns the int id left by the break into its resource name, so the message
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
