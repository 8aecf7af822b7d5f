/*
 * Binds the popup_tip layout: a LinearLayout root containing an inner LinearLayout and a TextView.
 * inflate builds it and bind looks up tip_layout and then tip_text. bind throws a
 * NullPointerException naming the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class PopupTipBinding implements ViewBinding {

  public final LinearLayout rootView;

  /**
   * The inner LinearLayout with id tip_layout; rootView holds the outer one.
   */
  public final LinearLayout layout;

  public final TextView textView;

  public PopupTipBinding(
      LinearLayout linearLayout,
      LinearLayout linearLayout2,
      TextView textView) {
    this.rootView = linearLayout;
    this.layout = linearLayout2;
    this.textView = textView;
  }

  /**
   * Both the root and the tip_layout child are cast to LinearLayout. i holds the id that failed,
   * e.g. tip_text when only the inner layout exists.
   */
  public static PopupTipBinding bind(View view) {
    int i = R.id.tip_layout;
    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
    if (linearLayout != null) {
      i = R.id.tip_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
      if (textView != null) {
        return new PopupTipBinding((LinearLayout) view, linearLayout, textView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
        .getResourceName(i)));
  }

  public static PopupTipBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflated detached and added to viewGroup only when z is true; z true needs a non-null
   * viewGroup.
   */
  public static PopupTipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.popup_tip, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
