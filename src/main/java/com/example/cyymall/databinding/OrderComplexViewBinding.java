/*
 * Binds the order_complex_view layout, a LinearLayout root with one image and two CyyTextView
 * children. inflate calls bind on the freshly built tree to fill the fields. A missing child stops
 * bind with a NullPointerException naming that id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class OrderComplexViewBinding implements ViewBinding {

  public final LinearLayout rootView;

  /**
   * Holds the child with id complex_text, the second view bind looks up; the constructor takes it
   * as its third argument.
   */
  public final CyyTextView firstTextView;

  public final ImageView imageView;

  /**
   * Holds title_text, looked up last and passed to the constructor as its last argument.
   */
  public final CyyTextView secondTextView;

  public OrderComplexViewBinding(
      LinearLayout linearLayout,
      ImageView imageView,
      CyyTextView cyyTextView,
      CyyTextView cyyTextView2) {
    this.rootView = linearLayout;
    this.imageView = imageView;
    this.firstTextView = cyyTextView;
    this.secondTextView = cyyTextView2;
  }

  /**
   * Lookup order is complex_image, complex_text, title_text. The first null stops the chain, and i
   * then still holds that id for the error message. The root must be a LinearLayout.
   */
  public static OrderComplexViewBinding bind(View view) {
    int i = R.id.complex_image;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
    if (imageView != null) {
      i = R.id.complex_text;
      CyyTextView cyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, i);
      if (cyyTextView != null) {
        i = R.id.title_text;
        CyyTextView cyyTextView2 = (CyyTextView) ViewBindings.findChildViewById(view, i);
        if (cyyTextView2 != null) {
          return new OrderComplexViewBinding((LinearLayout) view, imageView, cyyTextView,
              cyyTextView2);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
        .getResourceName(i)));
  }

  public static OrderComplexViewBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * The view is inflated detached and, when z is true, appended to viewGroup afterwards, so z true
   * with a null viewGroup throws.
   */
  public static OrderComplexViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.order_complex_view, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
