/*
 * Binds layout Q1, with a LinearLayout root, to three image and three CyyTextView fields looked up
 * by the same ids as the card version of this item. inflate creates the view and hands it to bind.
 * bind resolves each child in order and throws NullPointerException naming the first absent id.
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

public final class ItemActivityProFullBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CyyTextView priceText;

  @NonNull
  public final CyyTextView tvPrice;

  @NonNull
  public final CyyTextView tagText;

  public ItemActivityProFullBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeImage,
      @NonNull ImageView coverImage, @NonNull ImageView iconImage, @NonNull CyyTextView priceText,
      @NonNull CyyTextView tvPrice, @NonNull CyyTextView tagText) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.tvPrice = tvPrice;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityProFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityProFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the new root and not the parent. The parent
    // receives it only through addView.
    View root = inflater.inflate(R.layout.Q1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityProFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after any break it names the view that was not
      // found.
      id = R.id.T2;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.N3;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.b4;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.xi;
      CyyTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.Ei;
      CyyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.Uk;
      CyyTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // As with the card binding, fields of equal type are tied to views only by argument
      // position. The root cast to LinearLayout runs after all lookups succeed.
      return new ItemActivityProFullBinding((LinearLayout) rootView, badgeImage, coverImage, iconImage, priceText,
          tvPrice, tagText);
    }
    // The thrown NullPointerException carries the resource name of the missing id, for example the
    // name of xi if the price view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
