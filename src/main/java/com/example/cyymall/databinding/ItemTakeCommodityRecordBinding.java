/*
 * Binds R.layout.D4 into a binding with a ConstraintLayout root, two image views and seven text
 * views. inflate creates the tree and always passes it to bind. bind looks up the nine children in
 * field order and builds the object only when every one is found; otherwise it throws, naming the
 * first absent id.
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

/**
 * Holds the views of R.layout.D4, whose root must be a ConstraintLayout. All nine child views are
 * required, and the constructor itself checks none of them.
 */
public final class ItemTakeCommodityRecordBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind sets it by casting the root it was given.
   */
  public final ConstraintLayout rootView;

  public final ImageView image1;

  public final ImageView image2;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  /**
   * Assigns the ten references without checks. bind is the only shown caller, and it passes them
   * in declaration order.
   */
  public ItemTakeCommodityRecordBinding(ConstraintLayout rootView, ImageView image1,
      ImageView image2, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeCommodityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeCommodityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root, not parent. A non-null parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.D4, parent, false);
    // A true flag with a null parent throws at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeCommodityRecordBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it points at the first view that was not found.
    int id;
    missingId: {
      id = R.id.E3;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.Y3;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // R.id.zh is also looked up by ItemTakeCommodityBinding. Each binding searches only under
      // its own root, so sharing the id across layouts does not mix their views.
      id = R.id.zh;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.Ah;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.Ph;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.Uj;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.Hk;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.Jk;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.Lk;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemTakeCommodityRecordBinding((ConstraintLayout) rootView, image1, image2,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7);
    }
    // Converts the failing id to its resource name for the message, since the int id alone would
    // not say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
