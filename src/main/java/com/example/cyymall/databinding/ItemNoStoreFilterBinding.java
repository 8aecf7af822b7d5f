/*
 * Binds the item_no_store_filter layout, whose root is a LinearLayout, to typed fields for one
 * ImageView, one CyyTextView and one TextView. inflate builds the tree and delegates to bind. bind
 * looks up the three children in a fixed order and builds the binding only when all of them are
 * found.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoStoreFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CyyTextView cyyTextView;

  @NonNull
  public final TextView textView;

  public ItemNoStoreFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull CyyTextView cyyTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.cyyTextView = cyyTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoStoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoStoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters for the root without attaching it yet, and
    // attaching is done below only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_no_store_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoStoreFilterBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    // Lookups run image, then CyyTextView, then text, and the first null ends the block, so a
    // layout lacking both first_cyy_text and first_text reports only first_cyy_text.
    missingId: {
      id = R.id.first_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_cyy_text;
      CyyTextView cyyTextView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the inflated root is a LinearLayout.
      return new ItemNoStoreFilterBinding((LinearLayout) rootView, imageView, cyyTextView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
