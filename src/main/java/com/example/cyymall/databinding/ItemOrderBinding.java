/*
 * Binds the item_order layout, a ConstraintLayout root holding twenty required children: two
 * ImageViews, an inner ConstraintLayout, two LinearLayouts, a RecyclerView, eleven TextViews, two
 * CyyTextViews and a CountDownTextView. inflate builds the tree and always ends in bind. bind
 * fetches the children one after another and constructs the binding only after every lookup
 * succeeds. Unlike bindings that reuse the root as their content layout, contentLayout here is a
 * separate child found by its own id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CountDownTextView;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * A child found by content_layout and distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * Bound from recycler_view; this binding only holds the reference and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final CyyTextView firstCyyTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final CyyTextView secondCyyTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  /**
   * Bound from count_down_text, the only child in this binding typed as CountDownTextView.
   */
  @NonNull
  public final CountDownTextView countDownTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final TextView eleventhTextView;

  /**
   * Arguments are positional and eleven of them share the TextView type, so swapping two still
   * compiles but wires the wrong views; bind passes them in the order the fields are declared
   * above.
   */
  public ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull CyyTextView firstCyyTextView,
      @NonNull TextView thirdTextView, @NonNull CyyTextView secondCyyTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
      @NonNull TextView sixthTextView, @NonNull CountDownTextView countDownTextView,
      @NonNull TextView seventhTextView, @NonNull TextView eighthTextView,
      @NonNull TextView ninthTextView, @NonNull TextView tenthTextView,
      @NonNull TextView eleventhTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.contentLayout = contentLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstCyyTextView = firstCyyTextView;
    this.thirdTextView = thirdTextView;
    this.secondCyyTextView = secondCyyTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.countDownTextView = countDownTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, narrowing ViewBinding's View return
    // type.
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout parameters are not resolved against any
   * container, and the view is returned unattached.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters for that container, and false defers
    // attaching to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind never inflates anything; it only looks up and casts views in a tree that already exists,
   * so it also works on a view inflated elsewhere.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    missingId: {
      // Field numbering does not follow id numbering: firstImageView is third_image and
      // secondImageView is fourth_image.
      id = R.id.third_image;
      ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_linear_layout;
      LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.second_linear_layout;
      LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so if both recycler_view and
      // fourth_text are absent, the exception names only recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // The text ids skip around: secondTextView is fourth_text and thirdTextView is fifth_text,
      // with second_cyy_text and third_cyy_text interleaved as the two CyyTextViews.
      id = R.id.fourth_text;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.second_cyy_text;
      CyyTextView firstCyyTextView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstCyyTextView == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.third_cyy_text;
      CyyTextView secondCyyTextView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondCyyTextView == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      // count_down_text sits between eighth_text and ninth_text, which shifts seventhTextView
      // through eleventhTextView onto ninth_text through thirteenth_text.
      id = R.id.count_down_text;
      CountDownTextView countDownTextView = (CountDownTextView) ViewBindings.findChildViewById(rootView, id);
      if (countDownTextView == null) {
        break missingId;
      }

      id = R.id.ninth_text;
      TextView seventhTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.tenth_text;
      TextView eighthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.eleventh_text;
      TextView ninthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = R.id.twelfth_text;
      TextView tenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      id = R.id.thirteenth_text;
      TextView eleventhTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      // Reaching this line means all twenty children were found; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemOrderBinding((ConstraintLayout) rootView, firstImageView, secondImageView,
          contentLayout, firstLinearLayout, secondLinearLayout, recyclerView, firstTextView,
          secondTextView, firstCyyTextView, thirdTextView, secondCyyTextView, fourthTextView,
          fifthTextView, sixthTextView, countDownTextView, seventhTextView, eighthTextView,
          ninthTextView, tenthTextView, eleventhTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
