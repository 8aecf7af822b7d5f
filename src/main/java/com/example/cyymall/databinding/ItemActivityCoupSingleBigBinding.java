/*
 * Binds layout M1, a ConstraintLayout with two Guidelines and six CyyTextView children, to typed
 * fields. inflate creates the view and hands it to bind. bind resolves the eight children one by
 * one and, only if all are found, casts the root and builds the binding. Otherwise it throws and
 * names the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemActivityCoupSingleBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final CyyTextView tvBalance;

  @NonNull
  public final CyyTextView oldPriceText;

  @NonNull
  public final CyyTextView badgeText;

  @NonNull
  public final CyyTextView countText;

  @NonNull
  public final CyyTextView tagText;

  @NonNull
  public final CyyTextView tvSaleLiner;

  public ItemActivityCoupSingleBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineFirst, @NonNull Guideline guidelineSecond,
      @NonNull CyyTextView tvBalance, @NonNull CyyTextView oldPriceText, @NonNull CyyTextView badgeText,
      @NonNull CyyTextView countText, @NonNull CyyTextView tagText, @NonNull CyyTextView tvSaleLiner) {
    this.rootView = rootView;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.tvBalance = tvBalance;
    this.oldPriceText = oldPriceText;
    this.badgeText = badgeText;
    this.countText = countText;
    this.tagText = tagText;
    this.tvSaleLiner = tvSaleLiner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCoupSingleBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCoupSingleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.M1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCoupSingleBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guidelines are checked first, so a layout missing both a guideline and a text view
      // reports the guideline's id.
      id = R.id.h2;
      Guideline guidelineFirst = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFirst == null) {
        break missingId;
      }

      id = R.id.i2;
      Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id.zd;
      CyyTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // zd, Ad and jl are also looked up by the other coupon bindings, but here Ad fills
      // oldPriceText and jl fills badgeText. Each lookup is resolved only within this binding's
      // own root.
      id = R.id.Ad;
      CyyTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.jl;
      CyyTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.kl;
      CyyTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.ml;
      CyyTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // This is the last of eight lookups. Reaching the return means all eight ids resolved under
      // rootView.
      id = R.id.ol;
      CyyTextView tvSaleLiner = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleLiner == null) {
        break missingId;
      }

      // Six arguments share the CyyTextView type and two share Guideline, so only their position
      // maps each view to its field. Swapping any two of them still compiles.
      return new ItemActivityCoupSingleBigBinding((ConstraintLayout) rootView, guidelineFirst,
          guidelineSecond, tvBalance, oldPriceText, badgeText, countText, tagText, tvSaleLiner);
    }
    // id here is whichever of the eight lookups first returned null. For example, if every id up
    // to kl resolves but ml does not, the message names ml.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
