/*
 * Holds typed references to the parts of a popup laid out in a LinearLayout: two images, a content
 * layout, five text views and two lists. inflate creates the layout and hands it to bind. bind
 * searches for the ten children one by one and returns a binding only when all are found;
 * otherwise it throws with the resource name of the first missing id. Callers get either a fully
 * populated object or an exception, never a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ZsbTipPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bestFlagImageView;

  @NonNull
  public final ImageView bestTipImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * bestTipImageView comes before bestFlagImageView here, although the fields are declared the
   * other way round. Both are ImageViews, so swapped arguments compile and mix them up. The text
   * view parameters likewise run fifth, first, fourth, second, third rather than in numeric order.
   */
  public ZsbTipPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView bestTipImageView,
      @NonNull ImageView bestFlagImageView,
      @NonNull LinearLayout contentLayout, @NonNull TextView fifthTextView,
      @NonNull TextView firstTextView, @NonNull TextView fourthTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.bestFlagImageView = bestFlagImageView;
    this.bestTipImageView = bestTipImageView;
    this.contentLayout = contentLayout;
    this.fifthTextView = fifthTextView;
    this.firstTextView = firstTextView;
    this.fourthTextView = fourthTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsbTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsbTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the view is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.K5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsbTipPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several children are
      // absent only the earliest is reported.
      id = R.id.s3;
      ImageView bestTipImageView = ViewBindings.findChildViewById(rootView, id);
      if (bestTipImageView == null) {
        break missingId;
      }

      id = R.id.S4;
      ImageView bestFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (bestFlagImageView == null) {
        break missingId;
      }

      id = R.id.r9;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The text views are searched in the order fifth, first, fourth, second, third. For example,
      // a layout missing both the first and the fifth reports R.id.xj.
      id = R.id.xj;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.Sl;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.am;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.gm;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.hm;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The two lists are checked last, so a missing list is reported only when every image,
      // layout and text view was found.
      id = R.id.wn;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.xn;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of another type passes every lookup yet fails with a
      // ClassCastException rather than the missing-view error.
      return new ZsbTipPopBinding((LinearLayout) rootView, bestTipImageView, bestFlagImageView,
          contentLayout, fifthTextView, firstTextView,
          fourthTextView, secondTextView, thirdTextView,
          firstRecyclerView, secondRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
