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

/**
 * Binding for layout M1. The two Guidelines are required just like the text views, so removing
 * either from the layout makes bind throw.
 */
public final class ItemActivityCoupSingleBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final CyyTextView tvTitle;

  @NonNull
  public final CyyTextView tvPriceSale;

  @NonNull
  public final CyyTextView tvTotal;

  @NonNull
  public final CyyTextView tvContent;

  @NonNull
  public final CyyTextView tvSale;

  @NonNull
  public final CyyTextView tvSaleLiner;

  public ItemActivityCoupSingleBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineFirst, @NonNull Guideline guidelineSecond,
      @NonNull CyyTextView tvTitle, @NonNull CyyTextView tvPriceSale, @NonNull CyyTextView tvTotal,
      @NonNull CyyTextView tvContent, @NonNull CyyTextView tvSale, @NonNull CyyTextView tvSaleLiner) {
    this.rootView = rootView;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.tvTitle = tvTitle;
    this.tvPriceSale = tvPriceSale;
    this.tvTotal = tvTotal;
    this.tvContent = tvContent;
    this.tvSale = tvSale;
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
    // False is passed so the root is added to parent at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.M1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCoupSingleBigBinding bind(@NonNull View rootView) {
    // The lookup order only decides which missing id is reported when several are absent. It has
    // no other effect on the result.
    int id;
    missingId: {
      // Guidelines are found by id like any child view, so each needs an id inside the root.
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
      CyyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.Ad;
      CyyTextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      id = R.id.jl;
      CyyTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.kl;
      CyyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ml;
      CyyTextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.ol;
      CyyTextView tvSaleLiner = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleLiner == null) {
        break missingId;
      }

      // Arguments are positional and six of them are CyyTextView. Swapping two still compiles but
      // binds fields to the wrong views, so this order must match the constructor.
      return new ItemActivityCoupSingleBigBinding((ConstraintLayout) rootView, guidelineFirst,
          guidelineSecond, tvTitle, tvPriceSale, tvTotal, tvContent, tvSale, tvSaleLiner);
    }
    // id still holds the value set by the lookup that failed. The NullPointerException message
    // therefore carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
