/*
 * Holds typed references to a LinearLayout root and ten views found under it: six CyyTextViews,
 * three ImageViews and one ConstraintLayout. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each child by id in a fixed order and builds the instance
 * only when every lookup succeeds. A missing child ends the lookup at once and raises a
 * NullPointerException naming that id. The fields are final and are set once in the constructor.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemMenuIngredientBinding implements ViewBinding {
  /**
   * The same object that bind received; it is a LinearLayout only because bind casts it, and
   * getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CyyTextView firstTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final CyyTextView secondTextView;

  @NonNull
  public final CyyTextView thirdTextView;

  @NonNull
  public final CyyTextView fourthTextView;

  @NonNull
  public final CyyTextView fifthTextView;

  @NonNull
  public final CyyTextView sixthTextView;

  /**
   * Stores the given views as they are, with no lookup or check; bind is the path that guarantees
   * each reference was found under rootView.
   */
  public ItemMenuIngredientBinding(@NonNull LinearLayout rootView,
      @NonNull CyyTextView firstTextView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull CyyTextView secondTextView,
      @NonNull CyyTextView thirdTextView, @NonNull CyyTextView fourthTextView,
      @NonNull CyyTextView fifthTextView, @NonNull CyyTextView sixthTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.constraintLayout = constraintLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller adds the view itself.
   */
  @NonNull
  public static ItemMenuIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. Passing false keeps
    // inflate returning the new root rather than parent, which bind needs, so attaching is done by
    // hand. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.n3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuIngredientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that was not
    // found. For example, if the children for R.id.F and R.id.T0 are found but none has R.id.U2,
    // id is R.id.U2 when the block ends, and that name goes into the message.
    missingId: {
      id = R.id.F;
      // findChildViewById returns null when no child has this id. A child of another class under
      // this id fails with ClassCastException on assignment rather than with the missing-view
      // error.
      CyyTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.T0;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.U2;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.V2;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.z4;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.Ef;
      CyyTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.ph;
      CyyTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.Wj;
      CyyTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.Xj;
      CyyTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.Yj;
      CyyTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new ItemMenuIngredientBinding((LinearLayout) rootView, firstTextView,
          constraintLayout, firstImageView, secondImageView, thirdImageView, secondTextView,
          thirdTextView, fourthTextView, fifthTextView, sixthTextView);
    }
    // Turns the numeric id left by the break into its resource name for the exception message;
    // this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
