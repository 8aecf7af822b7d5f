/*
 * Binds the order_inspection_more_pop layout, whose root is a single TextView with no children to
 * look up. bind casts the root and stores it twice, so rootView and textView point to the same
 * view.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.cyymall.R;

public final class OrderInspectionMorePopBinding implements ViewBinding {

  public final TextView rootView;

  public final TextView textView;

  public OrderInspectionMorePopBinding(
      TextView textView,
      TextView textView2) {
    this.rootView = textView;
    this.textView = textView2;
  }

  /**
   * Only a null view fails here, with the message "rootView"; a root of another type throws
   * ClassCastException on the cast.
   */
  public static OrderInspectionMorePopBinding bind(View view) {
    if (view != null) {
      TextView textView = (TextView) view;
      return new OrderInspectionMorePopBinding(textView, textView);
    }
    throw new NullPointerException("rootView");
  }

  public static OrderInspectionMorePopBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public TextView getRoot() {
    return this.rootView;
  }

  /**
   * Adds the inflated TextView to viewGroup only when z is true, which then needs a non-null
   * viewGroup.
   */
  public static OrderInspectionMorePopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.order_inspection_more_pop, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
