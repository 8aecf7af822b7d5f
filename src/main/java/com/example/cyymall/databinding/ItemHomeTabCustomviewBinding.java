/*
 * Turns the item_home_tab_customview layout into one object holding its root LinearLayout, an icon
 * ImageView and a CyyTextView. The inflate overloads inflate the tree and hand it to bind. bind
 * looks up the icon and then the text view, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * Holds the views of layout item_home_tab_customview; bind sets every field once and none is ever null.
 */
public final class ItemHomeTabCustomviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CyyTextView text;

  public ItemHomeTabCustomviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull CyyTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabCustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabCustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; attaching,
    // if asked, happens by hand on the next line.
    View root = inflater.inflate(R.layout.item_home_tab_customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabCustomviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The text view is matched by the platform id android.R.id.text1, not an app id, so the
      // layout must use that id. The result is cast to CyyTextView on assignment, and a view of
      // another class under that id throws ClassCastException.
      id = android.R.id.text1;
      CyyTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemHomeTabCustomviewBinding((LinearLayout) rootView, icon, text);
    }
    // getResourceName also resolves platform ids, so a missing text1 is reported by name like any
    // app id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
