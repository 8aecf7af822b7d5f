/*
 * Binds the R.layout.X3 item: inflate builds the tree, and bind finds seven required children by
 * id and stores them with the ConstraintLayout root. All seven ids (N3, L4, Y5, vc, hh, zh, xi)
 * are also looked up by the pay-order item binding in this package. That binding has one more
 * image view and more TextViews. The constructor keeps references only, so every field points into
 * the tree given to bind.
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

public final class ItemPayOrderListBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The same object as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundImageView shopHeadPicture;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  public ItemPayOrderListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout1,
      @NonNull ImageView imageView, @NonNull RoundImageView shopHeadPicture,
      @NonNull LinearLayout linearLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.imageView = imageView;
    this.shopHeadPicture = shopHeadPicture;
    this.linearLayout = linearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and attachment is done by hand below, so the
    // returned binding's root is the item, not the parent.
    View root = inflater.inflate(R.layout.X3, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // On any null lookup, the break leaves id set to the missing view's id, which the code after
    // the block uses for the exception message.
    missingId: {
      // The root is cast before the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout1 = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.N3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // firstTextView through fourthTextView come from vc, hh, zh and xi. The pay-order binding
      // names the xi view fifthTextView, so equal field names in the two classes do not mean the
      // same view id.
      id = R.id.vc;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.hh;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.zh;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.xi;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      return new ItemPayOrderListBinding(constraintLayout1,
          constraintLayout1, imageView, shopHeadPicture, linearLayout, firstTextView,
          secondTextView, thirdTextView, fourthTextView);
    }
    // Only reached by a break. The message names the first id that was not found, and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
