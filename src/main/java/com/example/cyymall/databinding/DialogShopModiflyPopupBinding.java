/*
 * Holds typed references to the root LinearLayout, one ImageView and ten CyyTextViews of layout
 * R.layout.h1, so callers reach those views through fields instead of repeated lookups. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated view straight to bind. bind resolves every child by id in a fixed order
 * and builds the object only when all eleven are found, so an instance made by bind never holds a
 * null view.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShopModiflyPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CyyTextView textView1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CyyTextView textView2;

  @NonNull
  public final CyyTextView textView3;

  @NonNull
  public final CyyTextView textView4;

  @NonNull
  public final CyyTextView textView5;

  @NonNull
  public final CyyTextView textView6;

  @NonNull
  public final CyyTextView textView7;

  @NonNull
  public final CyyTextView textView8;

  @NonNull
  public final CyyTextView textView9;

  @NonNull
  public final CyyTextView textView10;

  /**
   * Stores the views as given, without any check; bind is the path that makes sure each argument
   * was actually found in the layout.
   */
  public DialogShopModiflyPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CyyTextView textView1, @NonNull ImageView imageView, @NonNull CyyTextView textView2,
      @NonNull CyyTextView textView3, @NonNull CyyTextView textView4,
      @NonNull CyyTextView textView5, @NonNull CyyTextView textView6,
      @NonNull CyyTextView textView7, @NonNull CyyTextView textView8,
      @NonNull CyyTextView textView9, @NonNull CyyTextView textView10) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopModiflyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopModiflyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching, because with true it would return the
    // parent rather than the layout's own root, which bind needs. The parent is still passed so
    // the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.h1, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopModiflyPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the first missing id. For
    // example, if R.id.C resolves but R.id.y4 does not, the message names R.id.y4 and no later ids
    // are tried.
    missingId: {
      id = R.id.C;
      CyyTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.y4;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ce;
      CyyTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.Ug;
      CyyTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.Vg;
      CyyTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.Wg;
      CyyTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.Xg;
      CyyTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.Yg;
      CyyTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.Zg;
      CyyTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.ah;
      CyyTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.bh;
      CyyTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, and it runs only after
      // all eleven lookups have passed.
      return new DialogShopModiflyPopupBinding((LinearLayout) rootView, textView1, imageView,
          textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9,
          textView10);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
