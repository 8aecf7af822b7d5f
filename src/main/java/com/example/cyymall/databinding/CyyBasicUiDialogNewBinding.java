/*
 * Binds R.layout.V0 to five typed children under a RelativeLayout root. It uses the same ids and
 * field names as the binding for R.layout.U0, so code written against one dialog's fields works
 * the same way against the other. inflate builds the tree and can attach it, then bind finds
 * title, message, confirm, divider and cancel in that order. bind either returns all five or
 * throws naming the first that is absent.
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

public final class CyyBasicUiDialogNewBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView cancelText;

  public final TextView confirmText;

  public final View divider;

  public final TextView messageText;

  public final TextView titleText;

  /**
   * The parameter order matches the other dialog binding in this document, not the field order
   * here. Because four parameters are TextViews, an argument swap is not caught by the types.
   */
  public CyyBasicUiDialogNewBinding(RelativeLayout rootView,
      TextView titleText, TextView messageText, TextView confirmText, View divider,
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

  public static CyyBasicUiDialogNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CyyBasicUiDialogNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.V0 with attachToRoot false, so the layout's own root is returned.
    // Attaching, if requested, is done next by hand.
    View root = inflater.inflate(R.layout.V0, parent, false);
    // Calls addView on parent, so parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CyyBasicUiDialogNewBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Every lookup sets id before searching. A break therefore leaves the id of the missing view
    // for the message below.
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
      // No cast is applied to divider, so any kind of View satisfies this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vn;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // R.layout.V0 must have a RelativeLayout at its top for this cast to succeed.
      return new CyyBasicUiDialogNewBinding((RelativeLayout) rootView, titleText, messageText,
          confirmText, divider, cancelText);
    }
    // Reached only after a break. The integer id becomes its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
