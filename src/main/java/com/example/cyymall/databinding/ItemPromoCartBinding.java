/*
 * Binds the R.layout.b4 item, a ConstraintLayout root with two ImageViews, a RoundImageView, a
 * LinearLayout and three TextViews. inflate builds the tree, and bind finds the seven children by
 * id and passes the root in as both rootView and constraintLayout. Unlike the other
 * ConstraintLayout bindings here, bind casts the root only after the first four lookups. Which
 * failure appears therefore depends on which check is reached first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemPromoCartBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RoundImageView shopHeadPicture;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds the same root view as rootView, not a nested layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public ItemPromoCartBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull RoundImageView shopHeadPicture,
      @NonNull LinearLayout linearLayout,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.shopHeadPicture = shopHeadPicture;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The attach is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.b4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Each failed lookup breaks out with id set to the view being sought.
    missingId: {
      id = R.id.Q2;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.N3;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.L4;
      RoundImageView shopHeadPicture = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadPicture == null) {
        break missingId;
      }

      id = R.id.Y5;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This cast sits between the lookups. With a root that is not a ConstraintLayout and Q2, N3,
      // L4 or Y5 missing, the missing-view exception is thrown. With those four present, the
      // ClassCastException comes before hh, vi and xi are checked.
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.hh;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.vi;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.xi;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // constraintLayout fills both the rootView and the constraintLayout parameters.
      return new ItemPromoCartBinding(constraintLayout, firstImageView,
          secondImageView, shopHeadPicture, linearLayout, constraintLayout, firstTextView,
          secondTextView, thirdTextView);
    }
    // getResourceName gives the full name of the missing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
