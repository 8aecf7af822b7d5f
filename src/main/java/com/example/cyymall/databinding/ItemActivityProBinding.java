/*
 * Binds layout P1, a CardView with three ImageView and three CyyTextView children, to typed
 * fields. Callers use an inflate overload, which creates and optionally attaches the view, or call
 * bind on an existing view. bind resolves the six children in a fixed order and returns a binding
 * only when all are present.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemActivityProBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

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

  public ItemActivityProBinding(@NonNull CardView rootView, @NonNull ImageView badgeImage,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater. Attaching happens in
    // the next step only when requested.
    View root = inflater.inflate(R.layout.P1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Images are looked up first (T2, N3, b4), then texts (xi, Ei, Uk). The first null ends the
      // search, so later ids are not checked.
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

      // From here the lookups expect CyyTextView. findChildViewById returns its result as the
      // caller's type, so a view of another type under this id fails with ClassCastException, not
      // with the missing-view error.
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

      // Fields of equal type are matched by position only. Reordering badgeImage, coverImage and iconImage, or the
      // three text views, compiles but binds the wrong views.
      return new ItemActivityProBinding((CardView) rootView, badgeImage, coverImage, iconImage, priceText, tvPrice,
          tagText);
    }
    // The message names only the first missing id. If N3 and Uk are both absent, only N3 is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
