package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyIconFontView;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * Binds ten views under a ConstraintLayout root, several of them custom text, edit-text and
 * icon-font views. Each is required; bind returns a complete binding or throws.
 */
public final class ChooseSitePopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CyyTextView titleText;

  @NonNull
  public final CyyEditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CyyIconFontView firstIcon;

  @NonNull
  public final CyyIconFontView secondIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CyyTextView secondText;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed as plain View, so any view class under its id is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  public ChooseSitePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CyyTextView titleText, @NonNull CyyEditText editText,
      @NonNull ImageView imageView, @NonNull CyyIconFontView firstIcon,
      @NonNull CyyIconFontView secondIcon, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout containerLayout, @NonNull CyyTextView secondText,
      @NonNull RelativeLayout relativeLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.editText = editText;
    this.imageView = imageView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.secondText = secondText;
    this.relativeLayout = relativeLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSitePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSitePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the inflated root; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.O0, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSitePopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.J;
      // A view under this id that is not a CyyTextView throws ClassCastException here instead of
      // breaking out to the missing-id error.
      CyyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.E1;
      CyyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.X2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.s4;
      CyyIconFontView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.t4;
      CyyIconFontView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.Nb;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bc;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Checked after the recycler and container; if several views are absent, only the first in
      // this order is reported.
      id = R.id.rk;
      CyyTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.sk;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.an;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Argument order must match the constructor; titleText and secondText share a type, as do
      // the two icons, so a swap still compiles.
      return new ChooseSitePopBinding((ConstraintLayout) rootView, titleText, editText, imageView,
          firstIcon, secondIcon, recyclerView, containerLayout, secondText, relativeLayout,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
