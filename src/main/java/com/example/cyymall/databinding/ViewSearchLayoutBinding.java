/*
 * Gives typed access to a search bar whose root is a RelativeLayout holding an address label, an
 * edit field, a flipper, an image and a phone icon. Both inflate overloads create the layout and
 * pass it to bind. bind checks the five children in a fixed order and throws for the first one
 * that is absent. A returned binding therefore has every field set, and the root appears twice, as
 * rootView and as root.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyIconFontView;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ViewSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CyyTextView addressTextView;

  @NonNull
  public final CyyEditText editText;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CyyIconFontView phoneIcon;

  /**
   * Same object as rootView; it comes from casting the root in bind, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  public ViewSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CyyTextView addressTextView, @NonNull CyyEditText editText,
      @NonNull ViewFlipper flipper, @NonNull ImageView imageView,
      @NonNull CyyIconFontView phoneIcon, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.editText = editText;
    this.flipper = flipper;
    this.imageView = imageView;
    this.phoneIcon = phoneIcon;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added afterwards instead, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.I5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.J;
      CyyTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.E1;
      CyyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.a2;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.e3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.t4;
      CyyIconFontView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      // The root is cast only after all five lookups, so a missing child is reported before the
      // root type is checked. A root of another type then fails with a ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ViewSearchLayoutBinding((RelativeLayout) rootView, addressTextView, editText,
          flipper, imageView, phoneIcon, root);
    }
    // For example, if the flipper is missing, id holds R.id.a2 here, and the image and phone icon
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
