/*
 * Holds typed references to the views of layout R.layout.y, whose top view is a ConstraintLayout.
 * The views include a Guideline, a back ImageView, a TabLayout, several balance TextViews and a
 * ViewPager2. Both inflate overloads end in bind, which resolves twelve required children by id in
 * a fixed order before constructing the object. A missing child throws NullPointerException with
 * its resource name, and a child of the wrong class throws ClassCastException. R.id.vc and R.id.wc
 * are the same ids the feedback bindings resolve as TextViews.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGiftBalanceBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; it is the view passed to bind, cast rather than
   * looked up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested ConstraintLayout found by R.id.W0, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Guideline is a View subclass, so it is found the same way as the visible children and must
   * also be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView personalBalance;

  @NonNull
  public final CyyTextView firstTextView;

  @NonNull
  public final CyyTextView secondTextView;

  @NonNull
  public final CyyTextView thirdTextView;

  @NonNull
  public final TextView shopBalance;

  @NonNull
  public final TextView shopBalanceDetail;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views as given; only bind ensures none is null.
   */
  public ActivityGiftBalanceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull ImageView back, @NonNull TabLayout tabLayout, @NonNull TextView totalBalance,
      @NonNull TextView personalBalance, @NonNull CyyTextView firstTextView,
      @NonNull CyyTextView secondTextView, @NonNull CyyTextView thirdTextView,
      @NonNull TextView shopBalance, @NonNull TextView shopBalanceDetail, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.back = back;
    this.tabLayout = tabLayout;
    this.totalBalance = totalBalance;
    this.personalBalance = personalBalance;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.shopBalance = shopBalance;
    this.shopBalanceDetail = shopBalanceDetail;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGiftBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so it only shapes layout params; addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, leaves the block with its id.
    int id;
    // Each lookup overwrites id before searching, so an early exit names the first absent view.
    // For example, if R.id.W0 through R.id.oc resolve but R.id.vc is missing, the message names
    // R.id.vc, and R.id.wc onward are never looked up.
    missingId: {
      id = R.id.W0;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.j2;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.M2;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.oc;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vc;
      TextView totalBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.wc;
      TextView personalBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalBalance == null) {
        break missingId;
      }

      id = R.id.Bd;
      CyyTextView firstTextView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.ri;
      CyyTextView secondTextView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.Oj;
      CyyTextView thirdTextView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.Pj;
      TextView shopBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopBalance == null) {
        break missingId;
      }

      id = R.id.Uk;
      TextView shopBalanceDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopBalanceDetail == null) {
        break missingId;
      }

      id = R.id.nn;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve views resolve; the root must be a ConstraintLayout for this
      // cast.
      return new ActivityGiftBalanceBinding((ConstraintLayout) rootView, contentLayout, guideline,
          back, tabLayout, totalBalance, personalBalance, firstTextView, secondTextView,
          thirdTextView, shopBalance, shopBalanceDetail, viewPager);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
