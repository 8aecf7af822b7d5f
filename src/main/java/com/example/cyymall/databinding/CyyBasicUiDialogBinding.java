/*
 * Binds R.layout.U0, a dialog layout with a RelativeLayout root holding title, message, confirm
 * and cancel texts and a divider. inflate creates the tree and optionally attaches it. bind then
 * resolves the five children by id and returns an object with all five, or throws for the first
 * that is absent. The same five ids are looked up in the same order by the binding for
 * R.layout.V0.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CyyBasicUiDialogBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView cancelText;

  public final TextView confirmText;

  public final View divider;

  public final TextView messageText;

  public final TextView titleText;

  /**
   * The parameter order is title, message, confirm, divider, cancel, which differs from the field
   * order. Four of the parameters are TextViews, so a swap compiles and binds the wrong text.
   */
  public CyyBasicUiDialogBinding(RelativeLayout rootView, TextView titleText,
      TextView messageText, TextView confirmText, View divider,
      TextView cancelText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.divider = divider;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CyyBasicUiDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CyyBasicUiDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the dialog root itself comes back for bind to search and cast.
    View root = inflater.inflate(R.layout.U0, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CyyBasicUiDialogBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // On the first missing child, control breaks out with id still set to that child's id.
    missingId: {
      id = R.id.W9;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.aa;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.xc;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.mn;
      // divider is fetched without a cast, so any View type is accepted under this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vn;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CyyBasicUiDialogBinding((RelativeLayout) rootView, titleText, messageText,
          confirmText, divider, cancelText);
    }
    // Looks up the resource name of the failing id so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
