/*
 * Holds typed references to the views of the logistics_order_popup layout: an image, a list and a
 * label under a ConstraintLayout root. Both inflate overloads turn the layout into a view tree and
 * pass it to bind. bind finds each required child by id and fails with a NullPointerException
 * naming the first one it cannot find.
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

public final class LogisticsOrderPopupBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final CyyTextView textView;

  public LogisticsOrderPopupBinding(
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
   * Looks the children up in a fixed order: popup_image, logistics_list, then label_text. It
   * reassigns i before each lookup, so i holds the id that just failed; if only logistics_list is
   * absent, the message reports that id's resource name. The root itself must be a
   * ConstraintLayout or the cast throws ClassCastException.
   */
  public static LogisticsOrderPopupBinding bind(View view) {
    int i = R.id.popup_image;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
    if (imageView != null) {
      i = R.id.logistics_list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
      if (recyclerView != null) {
        i = R.id.label_text;
        CyyTextView cyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, i);
        if (cyyTextView != null) {
          return new LogisticsOrderPopupBinding((ConstraintLayout) view, imageView, recyclerView,
              cyyTextView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
        .getResourceName(i)));
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  public static LogisticsOrderPopupBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with attachToRoot false so a given parent only supplies layout parameters. The view
   * is then added by hand when z is true, which needs a non-null viewGroup.
   */
  public static LogisticsOrderPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.logistics_order_popup, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
