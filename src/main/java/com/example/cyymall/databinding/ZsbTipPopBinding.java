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

/**
 * Every child field is required, so bind fails rather than leaving any of them null.
 */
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
  public final TextView currentMonthPriceTextView;

  @NonNull
  public final TextView currentMonthTipTextView;

  @NonNull
  public final TextView rangeTitleTextView;

  @NonNull
  public final TextView rangeValue10TextView;

  @NonNull
  public final TextView rangeValue15TextView;

  @NonNull
  public final RecyclerView rangeValue15_10RecyclerView;

  @NonNull
  public final RecyclerView rangeValue15_10_7RecyclerView;

  /**
   * bestTipImageView comes before bestFlagImageView here, the reverse of the field order. Both are
   * ImageViews, so swapped arguments compile and silently cross the two fields. The same risk
   * applies to the adjacent TextViews and to the two RecyclerViews.
   */
  public ZsbTipPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView bestTipImageView,
      @NonNull ImageView bestFlagImageView,
      @NonNull LinearLayout contentLayout, @NonNull TextView currentMonthPriceTextView,
      @NonNull TextView currentMonthTipTextView, @NonNull TextView rangeTitleTextView,
      @NonNull TextView rangeValue10TextView, @NonNull TextView rangeValue15TextView,
      @NonNull RecyclerView rangeValue15_10RecyclerView,
      @NonNull RecyclerView rangeValue15_10_7RecyclerView) {
    this.rootView = rootView;
    this.bestFlagImageView = bestFlagImageView;
    this.bestTipImageView = bestTipImageView;
    this.contentLayout = contentLayout;
    this.currentMonthPriceTextView = currentMonthPriceTextView;
    this.currentMonthTipTextView = currentMonthTipTextView;
    this.rangeTitleTextView = rangeTitleTextView;
    this.rangeValue10TextView = rangeValue10TextView;
    this.rangeValue15TextView = rangeValue15TextView;
    this.rangeValue15_10RecyclerView = rangeValue15_10RecyclerView;
    this.rangeValue15_10_7RecyclerView = rangeValue15_10_7RecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsbTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsbTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflation only uses parent for layout params. addView
    // below then requires parent to be non-null whenever attachToParent is true.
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
    // Ten children are checked in a fixed order. The first missing one stops the search, so only
    // that id is named even when several are absent.
    missingId: {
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

      id = R.id.xj;
      TextView currentMonthPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthPriceTextView == null) {
        break missingId;
      }

      id = R.id.Sl;
      TextView currentMonthTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthTipTextView == null) {
        break missingId;
      }

      id = R.id.am;
      TextView rangeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitleTextView == null) {
        break missingId;
      }

      id = R.id.gm;
      TextView rangeValue10TextView = ViewBindings.findChildViewById(rootView, id);
      if (rangeValue10TextView == null) {
        break missingId;
      }

      id = R.id.hm;
      TextView rangeValue15TextView = ViewBindings.findChildViewById(rootView, id);
      if (rangeValue15TextView == null) {
        break missingId;
      }

      id = R.id.wn;
      RecyclerView rangeValue15_10RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rangeValue15_10RecyclerView == null) {
        break missingId;
      }

      id = R.id.xn;
      RecyclerView rangeValue15_10_7RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rangeValue15_10_7RecyclerView == null) {
        break missingId;
      }

      // The root cast is the last step. A root that is not a LinearLayout throws
      // ClassCastException only after every child lookup has succeeded.
      return new ZsbTipPopBinding((LinearLayout) rootView, bestTipImageView, bestFlagImageView,
          contentLayout, currentMonthPriceTextView, currentMonthTipTextView,
          rangeTitleTextView, rangeValue10TextView, rangeValue15TextView,
          rangeValue15_10RecyclerView, rangeValue15_10_7RecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
