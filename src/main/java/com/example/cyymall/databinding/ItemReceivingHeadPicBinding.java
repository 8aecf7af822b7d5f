/*
 * Binds the R.layout.e4 item, a FrameLayout root holding two ImageViews, a RoundImageView and a
 * LinearLayout. inflate builds the tree and passes it to bind, which finds the four children by id
 * in a fixed order. bind builds the binding only when all four are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.RoundImageView;

public final class ItemReceivingHeadPicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  /**
   * Found by R.id.T3, which must be a RoundImageView in this layout; a view of another class there
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView secondImageView;

  public ItemReceivingHeadPicBinding(@NonNull FrameLayout rootView, @NonNull ImageView firstImageView,
      @NonNull RoundImageView roundImageView, @NonNull LinearLayout linearLayout,
      @NonNull ImageView secondImageView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.roundImageView = roundImageView;
    this.linearLayout = linearLayout;
    this.secondImageView = secondImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivingHeadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivingHeadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.e4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivingHeadPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Lookups run H2, T3, T5, ce, and the first null breaks out with id left on that view.
    missingId: {
      id = R.id.H2;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.T3;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.T5;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ce;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all four lookups, so a missing child is reported before a
      // wrong root type.
      return new ItemReceivingHeadPicBinding((FrameLayout) rootView, firstImageView,
          roundImageView, linearLayout, secondImageView);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
