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

/**
 * Binding for a card item whose root is a CardView. All twelve child views are required, so every
 * field is non-null after bind.
 */
public final class ItemProductCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CyyTextView firstCyyTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final CyyTextView secondCyyTextView;

  @NonNull
  public final CircleTextView circleTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CyyTextView thirdCyyTextView;

  @NonNull
  public final CyyTextView fourthCyyTextView;

  public ItemProductCardBinding(@NonNull CardView rootView, @NonNull CyyTextView firstCyyTextView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayout thirdLinearLayout,
      @NonNull CyyTextView secondCyyTextView, @NonNull CircleTextView circleTextView,
      @NonNull TextView textView, @NonNull CyyTextView thirdCyyTextView,
      @NonNull CyyTextView fourthCyyTextView) {
    this.rootView = rootView;
    this.firstCyyTextView = firstCyyTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.secondCyyTextView = secondCyyTextView;
    this.circleTextView = circleTextView;
    this.textView = textView;
    this.thirdCyyTextView = thirdCyyTextView;
    this.fourthCyyTextView = fourthCyyTextView;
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
    // Attach is forced false, because attaching in the inflater would return the parent instead of
    // the root bind needs.
    View root = inflater.inflate(R.layout.a4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Lookups run in this order, and id on a break names the first one that failed.
    missingId: {
      id = R.id.r2;
      CyyTextView firstCyyTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstCyyTextView == null) {
        break missingId;
      }

      id = R.id.T2;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.N3;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // R.id.a4 is an id constant, separate from R.layout.a4 inflated above.
      id = R.id.a4;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.c6;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.i8;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.R8;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.rc;
      CyyTextView secondCyyTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondCyyTextView == null) {
        break missingId;
      }

      id = R.id.Jd;
      CircleTextView circleTextView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextView == null) {
        break missingId;
      }

      id = R.id.Kd;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Bound as CyyTextView here while other layouts bind the same id as TextView. The declared
      // type must match the view class in this layout, or the lookup throws ClassCastException.
      id = R.id.xi;
      CyyTextView thirdCyyTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdCyyTextView == null) {
        break missingId;
      }

      id = R.id.Uk;
      CyyTextView fourthCyyTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthCyyTextView == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups pass, so missing children are reported
      // before a wrong root type.
      return new ItemProductCardBinding((CardView) rootView, firstCyyTextView, firstImageView,
          secondImageView, thirdImageView, firstLinearLayout, secondLinearLayout,
          thirdLinearLayout, secondCyyTextView, circleTextView, textView, thirdCyyTextView,
          fourthCyyTextView);
    }
    // Only the first missing id reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
