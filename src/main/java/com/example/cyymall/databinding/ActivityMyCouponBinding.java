/*
 * Binds one coupon-screen layout to typed fields. The layout comes from R.layout.T, built by
 * inflate or supplied by the caller to bind. bind resolves twelve children in a fixed order and
 * stops at the first missing id with a NullPointerException naming it. A successful bind passes
 * every view to the constructor, so all thirteen fields, root included, are non-null for the
 * binding's lifetime. The fields are final and are assigned once from the views found in a single
 * tree, so the same binding never refers to views from two inflations.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance holds views from exactly one inflated tree, so creating a second binding for a new
 * inflation gives a separate set of fields.
 */
public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView availableText;

  @NonNull
  public final TextView usedText;

  @NonNull
  public final TextView expiredText;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final ViewPager2 couponPager;

  /**
   * bind is the caller here and passes only views it has checked for null. Argument order must
   * match the order bind uses when it calls this constructor.
   */
  public ActivityMyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout filterLayout, @NonNull LinearLayout tabBar,
      @NonNull CyyTitleBar titleBar, @NonNull TextView availableText, @NonNull TextView usedText,
      @NonNull TextView expiredText, @NonNull View dividerFirst, @NonNull View dividerSecond,
      @NonNull View dividerThird, @NonNull ViewPager2 couponPager) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.filterLayout = filterLayout;
    this.tabBar = tabBar;
    this.titleBar = titleBar;
    this.availableText = availableText;
    this.usedText = usedText;
    this.expiredText = expiredText;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.couponPager = couponPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent LayoutParams. The caller adds it to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root itself. attachToParent then decides
    // whether addView runs, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.T, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id in id, so a break out of this labelled block carries the
    // missing view's id to the error path after it.
    missingId: {
      id = R.id.i0;
      ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.F0;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Y0;
      ConstraintLayout filterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.U8;
      LinearLayout tabBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.yc;
      // R.id.yc is also looked up as a CyyTitleBar in the other bindings. Each bind searches only
      // below its own rootView, so sharing the id does not mix views across screens.
      CyyTitleBar titleBar = (CyyTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.pd;
      TextView availableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availableText == null) {
        break missingId;
      }

      id = R.id.ci;
      TextView usedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedText == null) {
        break missingId;
      }

      id = R.id.xl;
      TextView expiredText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiredText == null) {
        break missingId;
      }

      id = R.id.fn;
      // The three divider lookups have no cast, so any View class with these ids is accepted. Only
      // a missing id can fail here.
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.gn;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.hn;
      View dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }

      id = R.id.nn;
      // R.id.nn is also resolved as a ViewPager2 by ActivityOrderBinding. The cast throws
      // ClassCastException if this layout puts another class under that id.
      ViewPager2 couponPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (couponPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root is cast to ConstraintLayout
      // here, after the children, so a wrong root class fails only once every child exists.
      return new ActivityMyCouponBinding((ConstraintLayout) rootView, emptyLayout, contentLayout,
          filterLayout, tabBar, titleBar, availableText, usedText, expiredText, dividerFirst,
          dividerSecond, dividerThird, couponPager);
    }
    // Runs only on a break. For example, if R.id.xl is absent, the earlier lookups pass, id is
    // left as R.id.xl, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
