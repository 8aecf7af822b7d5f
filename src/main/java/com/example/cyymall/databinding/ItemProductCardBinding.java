/*
 * Binds the R.layout.a4 product card, whose CardView root holds three ImageViews, three
 * LinearLayouts, four CyyTextViews, a CircleTextView and a TextView. inflate creates the tree, and
 * bind finds all twelve children in a fixed order. If any child is missing, bind fails with a
 * NullPointerException that names the first id it could not find. The constructor stores the
 * twelve views and fills one extra field from an existing argument instead of a lookup of its own.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CircleTextView;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemProductCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CyyTextView cyyTextOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * The buy button (R.id.a4).
   */
  @NonNull
  public final ImageView imageOne;

  /**
   * The sales tag line: the same view as fourthCyyTextView (R.id.Uk).
   */
  @NonNull
  public final CyyTextView salesView;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final CyyTextView cyyTextThree;

  @NonNull
  public final CircleTextView plainText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final CyyTextView tvPrice;

  @NonNull
  public final CyyTextView fourthCyyTextView;

  /**
   * There is no salesView parameter; that field is filled from the fourthCyyTextView argument.
   */
  public ItemProductCardBinding(@NonNull CardView rootView, @NonNull CyyTextView cyyTextOne,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull ImageView imageOne, @NonNull LinearLayout llTags,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout thirdLinearLayout,
      @NonNull CyyTextView cyyTextThree, @NonNull CircleTextView plainText,
      @NonNull TextView badgeText, @NonNull CyyTextView tvPrice,
      @NonNull CyyTextView fourthCyyTextView) {
    this.rootView = rootView;
    this.cyyTextOne = cyyTextOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.imageOne = imageOne;
    this.llTags = llTags;
    this.layoutOne = layoutOne;
    this.thirdLinearLayout = thirdLinearLayout;
    this.cyyTextThree = cyyTextThree;
    this.plainText = plainText;
    this.badgeText = badgeText;
    this.tvPrice = tvPrice;
    this.fourthCyyTextView = fourthCyyTextView;
    // salesView has no view of its own. Setting text or visibility through it changes the
    // fourthCyyTextView view as well.
    this.salesView = fourthCyyTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.a4 here and R.id.a4 in bind share a name but are separate resources of different
    // types.
    View root = inflater.inflate(R.layout.a4, parent, false);
    // A null parent together with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names exactly the
    // view that was missing.
    missingId: {
      id = R.id.r2;
      CyyTextView cyyTextOne = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextOne == null) {
        break missingId;
      }

      id = R.id.T2;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.N3;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.a4;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.c6;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.i8;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.R8;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.rc;
      CyyTextView cyyTextThree = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextThree == null) {
        break missingId;
      }

      id = R.id.Jd;
      // The result is cast to CircleTextView, so a view with id Jd of another class fails with
      // ClassCastException here rather than the missing-view error.
      CircleTextView plainText = ViewBindings.findChildViewById(rootView, id);
      if (plainText == null) {
        break missingId;
      }

      id = R.id.Kd;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.xi;
      CyyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.Uk;
      CyyTextView fourthCyyTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthCyyTextView == null) {
        break missingId;
      }

      // The CardView cast runs only after all twelve lookups pass.
      return new ItemProductCardBinding((CardView) rootView, cyyTextOne, imageThree,
          imageTwo, imageOne, llTags, layoutOne,
          thirdLinearLayout, cyyTextThree, plainText, badgeText, tvPrice,
          fourthCyyTextView);
    }
    // Only the first missing id is reported; the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
