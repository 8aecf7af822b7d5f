/*
 * Holds references to the order_remark_pop layout: a ConstraintLayout root with one EditText and
 * three TextViews. inflate produces the tree and bind fills the fields. bind checks remark_edit,
 * remark_label, remark_text and action_text in order and throws a NullPointerException for the
 * first one absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class OrderRemarkPopBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final EditText editText;

  /**
   * Child with id remark_label.
   */
  public final TextView textView1;

  /**
   * Child with id remark_text.
   */
  public final TextView textView2;

  /**
   * Child with id action_text.
   */
  public final TextView textView3;

  public OrderRemarkPopBinding(
      ConstraintLayout constraintLayout,
      EditText editText,
      TextView textView,
      TextView textView2,
      TextView textView3) {
    this.rootView = constraintLayout;
    this.editText = editText;
    this.textView1 = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * i is overwritten before every lookup, so the nested checks need no separate flag. When any
   * lookup returns null, control falls through to the throw with i still set to that child's id. A
   * root that is not a ConstraintLayout throws ClassCastException.
   */
  public static OrderRemarkPopBinding bind(View view) {
    int i = R.id.remark_edit;
    EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
    if (editText != null) {
      i = R.id.remark_label;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
      if (textView != null) {
        i = R.id.remark_text;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView2 != null) {
          i = R.id.action_text;
          TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
          if (textView3 != null) {
            return new OrderRemarkPopBinding((ConstraintLayout) view, editText, textView, textView2,
                textView3);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
        .getResourceName(i)));
  }

  public static OrderRemarkPopBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * The layout is inflated detached; z true adds it to viewGroup, which then must not be null.
   */
  public static OrderRemarkPopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.order_remark_pop, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
