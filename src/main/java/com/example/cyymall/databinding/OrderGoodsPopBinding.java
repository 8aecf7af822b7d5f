/*
 * Gives typed access to the order_goods_pop layout: a ConstraintLayout root with an image, a goods
 * list and a title text. inflate builds the views and delegates to bind. bind searches for
 * popup_image, goods_list and title_text in that order and throws a NullPointerException carrying
 * the resource name of the first id it cannot find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class OrderGoodsPopBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final CyyTextView textView;

  public OrderGoodsPopBinding(
      ConstraintLayout constraintLayout,
      ImageView imageView,
      RecyclerView recyclerView,
      CyyTextView cyyTextView) {
    this.rootView = constraintLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = cyyTextView;
  }

  /**
   * Each lookup reuses i, so after a null result i names exactly the missing child. For example,
   * with popup_image and goods_list present but title_text missing, the message ends in
   * title_text's resource name. The root must be a ConstraintLayout.
   */
  public static OrderGoodsPopBinding bind(View view) {
    int i = R.id.popup_image;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
    if (imageView != null) {
      i = R.id.goods_list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
      if (recyclerView != null) {
        i = R.id.title_text;
        CyyTextView cyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, i);
        if (cyyTextView != null) {
          return new OrderGoodsPopBinding((ConstraintLayout) view, imageView, recyclerView,
              cyyTextView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
        .getResourceName(i)));
  }

  public static OrderGoodsPopBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * attachToRoot is false here, so inflate returns the new root rather than the parent. z then
   * decides whether the root is added to viewGroup, which must be non-null in that case.
   */
  public static OrderGoodsPopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.order_goods_pop, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
