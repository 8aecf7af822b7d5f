/*
 * Binds R.layout.S0, whose root is a FrameLayout, to nine typed child references: an image, two
 * linear layouts, two recycler views and four text views. The caller inflates or passes an
 * existing root. bind then finds each child by id in field order and either builds the object or
 * throws for the first id that is absent. The references are final, so they stay valid for as long
 * as the inflated tree is kept.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponPopBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView iconImage;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final RecyclerView recyclerOne;

  public final RecyclerView recyclerTwo;

  public final TextView textFour;

  public final TextView textOne;

  public final TextView textThree;

  public final TextView textTwo;

  /**
   * The parameter order matches the field order. All four TextViews share a type, so swapping
   * textOne and textTwo in a call would still compile and would silently exchange them.
   */
  public CouponPopBinding(FrameLayout rootView, ImageView iconImage,
      LinearLayout layoutOne, LinearLayout layoutTwo,
      RecyclerView recyclerOne, RecyclerView recyclerTwo,
      TextView textFour, TextView textOne, TextView textThree,
      TextView textTwo) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CouponPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CouponPopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply while still
    // returning the inflated root, not the parent, to bind.
    View root = inflater.inflate(R.layout.S0, parent, false);
    // addView is called on parent, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CouponPopBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Lookups stop at the first null. The block is left with id naming that view, and the
    // constructor call at its end runs only when all nine were found.
    missingId: {
      id = R.id.X2;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.q6;
      LinearLayout layoutOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.r6;
      LinearLayout layoutTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ib;
      RecyclerView recyclerOne = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.jb;
      RecyclerView recyclerTwo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      // textFour is looked up before textOne because the lookup order follows the field order, not
      // the number in the name.
      id = R.id.Uk;
      TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.Vk;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.Xk;
      TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.Yk;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new CouponPopBinding((FrameLayout) rootView, iconImage, layoutOne, layoutTwo,
          recyclerOne, recyclerTwo, textFour, textOne, textThree, textTwo);
    }
    // Reports the first missing view by its resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
