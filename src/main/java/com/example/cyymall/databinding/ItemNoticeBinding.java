/*
 * Binds the item_notice layout: a ConstraintLayout root, two ImageViews and two TextViews. inflate
 * builds the tree and passes it to bind, which checks the four children in order and throws on the
 * first one that is absent. contentLayout is not looked up by id; it is the root itself, so
 * rootView and contentLayout always refer to the same object.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind assigns it from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public ItemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters here; attaching is left to
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    missingId: {
      // The root doubles as contentLayout, and this cast runs before any lookup, so a root of the
      // wrong type throws ClassCastException even when every child is present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.first_image;
      ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // Field names and ids are offset: firstTextView comes from second_text and secondTextView
      // from third_text, so the names give the order within this binding, not the id.
      id = R.id.second_text;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new ItemNoticeBinding((ConstraintLayout) rootView, contentLayout, firstImageView,
          secondImageView, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
