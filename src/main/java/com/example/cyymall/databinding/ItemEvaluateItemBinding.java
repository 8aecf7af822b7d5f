/*
 * Binds a ConstraintLayout-rooted layout with an image, a round image, a linear layout and three
 * text views. inflate creates the root and passes it to bind, which takes the root itself as
 * contentLayout, looks up six children by id and builds the binding or throws naming the first
 * missing one. Every field of a binding returned by bind is non-null.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvaluateItemBinding implements ViewBinding {
  @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull public final com.example.cyymall.ui.custom_view.RoundImageView avatarImage;

  /**
   * Same instance as rootView: bind passes the root for both parameters.
   */
  @androidx.annotation.NonNull public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @androidx.annotation.NonNull public final android.widget.ImageView itemImage;

  @androidx.annotation.NonNull public final android.widget.TextView nameText;

  @androidx.annotation.NonNull public final android.widget.TextView scoreText;

  @androidx.annotation.NonNull public final android.widget.TextView timeText;

  @androidx.annotation.NonNull public final android.widget.LinearLayout tagsLayout;

  /**
   * Parameters follow bind's lookup order; contentLayout, second here, is the root itself.
   */
  public ItemEvaluateItemBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      @androidx.annotation.NonNull android.widget.ImageView itemImage,
      @androidx.annotation.NonNull com.example.cyymall.ui.custom_view.RoundImageView avatarImage,
      @androidx.annotation.NonNull android.widget.LinearLayout tagsLayout,
      @androidx.annotation.NonNull android.widget.TextView nameText,
      @androidx.annotation.NonNull android.widget.TextView scoreText,
      @androidx.annotation.NonNull android.widget.TextView timeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemImage = itemImage;
    this.avatarImage = avatarImage;
    this.tagsLayout = tagsLayout;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.timeText = timeText;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemEvaluateItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent means the root comes back detached; callers add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemEvaluateItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.s2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemEvaluateItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // at once and never reaches the missing-view message.
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.N3;
      android.widget.ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // R.id.L4 is the same constant ItemEvaluateDishBinding uses for its avatarImage.
      id = R.id.L4;
      com.example.cyymall.ui.custom_view.RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.Y5;
      android.widget.LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.vc;
      android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // R.id.hh here gives scoreText; ItemEvaluateDishBinding binds the same constant as
      // infoText5.
      id = R.id.hh;
      android.widget.TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.xi;
      android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast again, giving rootView and contentLayout the same object.
      return new ItemEvaluateItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          contentLayout, itemImage, avatarImage, tagsLayout, nameText, scoreText, timeText);
    }
    // id still holds the last id tried; with only R.id.xi missing, the five earlier checks pass
    // and the message names xi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
