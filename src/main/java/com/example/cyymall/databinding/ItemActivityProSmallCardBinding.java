/*
 * Binds layout R1, a CardView holding three images, an inner LinearLayout container and two
 * CyyTextView children, to typed fields. inflate creates the view and passes it to bind. bind
 * resolves the six children in order and throws on the first missing one, so a returned binding
 * has no null views.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemActivityProSmallCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout containerActivityProSmallCard;

  @NonNull
  public final CyyTextView priceText;

  @NonNull
  public final CyyTextView tvPrice;

  public ItemActivityProSmallCardBinding(@NonNull CardView rootView, @NonNull ImageView badgeImage,
      @NonNull ImageView coverImage, @NonNull ImageView iconImage,
      @NonNull LinearLayout containerActivityProSmallCard, @NonNull CyyTextView priceText,
      @NonNull CyyTextView tvPrice) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.containerActivityProSmallCard = containerActivityProSmallCard;
    this.priceText = priceText;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityProSmallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityProSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The view joins it through addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.R1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityProSmallCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // This card reads iconImage from a4, while ItemActivityProBinding uses b4 for its iconImage.
      // The id here follows this layout.
      id = R.id.a4;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The container is a nested LinearLayout found by id. The root itself is the CardView, cast
      // at the end.
      id = R.id.i8;
      LinearLayout containerActivityProSmallCard = ViewBindings.findChildViewById(rootView, id);
      if (containerActivityProSmallCard == null) {
        break missingId;
      }

      id = R.id.xi;
      CyyTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // tvPrice is read from Uk, which ItemActivityProBinding binds to tagText. Each binding
      // resolves the id only within its own inflated root.
      id = R.id.Uk;
      CyyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Argument order decides which ImageView and which CyyTextView lands in which field. The
      // compiler cannot catch a swap between views of the same type.
      return new ItemActivityProSmallCardBinding((CardView) rootView, badgeImage, coverImage, iconImage,
          containerActivityProSmallCard, priceText, tvPrice);
    }
    // Reached only after a break, with id set to the first of T2, N3, a4, i8, xi and Uk that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
