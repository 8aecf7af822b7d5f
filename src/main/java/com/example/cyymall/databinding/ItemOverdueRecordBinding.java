/*
 * Binds the item_overdue_record layout: a ConstraintLayout root with two ImageViews and eight
 * TextViews, all of them required. inflate builds the tree under an optional parent and passes it
 * to bind. bind looks up the ten children in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names its id. The fields are numbered by their
 * position in this binding, not by the ids they come from.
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

public final class ItemOverdueRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  /**
   * Ten positional view arguments, eight of them TextViews, so argument order alone decides which
   * field receives which view.
   */
  public ItemOverdueRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
      @NonNull TextView seventhTextView, @NonNull TextView eighthTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverdueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverdueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done by the addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_overdue_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverdueRecordBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    missingId: {
      // The two images come from fifth_image and sixth_image.
      id = R.id.fifth_image;
      ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.sixth_image;
      ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // Text ids run fourteenth_text, fifteenth_text, sixteenth_text, then twelfth_text, then
      // seventeenth_text through twentieth_text, and each field takes the id at its position in
      // this sequence.
      id = R.id.fourteenth_text;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.fifteenth_text;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.sixteenth_text;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Out of sequence: fourthTextView binds twelfth_text, so a failure at this step reports
      // twelfth_text even though the step before checked sixteenth_text.
      id = R.id.twelfth_text;
      TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.seventeenth_text;
      TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.eighteenth_text;
      TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.nineteenth_text;
      TextView seventhTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.twentieth_text;
      TextView eighthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemOverdueRecordBinding((ConstraintLayout) rootView, firstImageView,
          secondImageView, firstTextView, secondTextView, thirdTextView, fourthTextView,
          fifthTextView, sixthTextView, seventhTextView, eighthTextView);
    }
    // Example: a layout missing seventeenth_text leaves id at R.id.seventeenth_text, so the
    // message ends with that resource's name and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
