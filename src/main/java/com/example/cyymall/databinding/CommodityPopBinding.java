/*
 * Gives typed access to the twenty required child views of R.layout.R0 under a ConstraintLayout
 * root. These include a SwipeRecyclerView, a plain RecyclerView and a SmartRefreshLayout from the
 * imported libraries. inflate creates the tree, optionally adds it to a parent, and passes the
 * root to bind. bind looks each child up by id in a fixed order and either builds the object with
 * all twenty or throws for the first id it cannot find. After construction the references never
 * change, so the object can be kept for the popup's lifetime.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommodityPopBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final LinearLayout layoutFive;

  public final LinearLayout layoutFour;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutSix;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutTwo;

  public final SwipeRecyclerView swipeRecyclerView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final CyyTextView cyyTextFour;

  public final CyyTextView cyyTextOne;

  public final CyyTextView cyyTextThree;

  public final CyyTextView cyyTextTwo;

  public final TextView textFive;

  public final TextView textFour;

  public final TextView textOne;

  public final TextView textThree;

  public final TextView textTwo;

  /**
   * The parameter order is not the field order. The three TextViews textOne to textThree and the
   * three CyyTextViews come before textFour, cyyTextFour and textFive. Adding or reordering a view
   * means editing the signature, the assignments and the call in bind together. Swapping two
   * TextView or two LinearLayout arguments would still compile and would bind the wrong view.
   */
  public CommodityPopBinding(ConstraintLayout rootView, ImageView iconOne,
      ImageView iconTwo, LinearLayout layoutFive,
      LinearLayout layoutFour, LinearLayout layoutOne,
      LinearLayout layoutSix, LinearLayout layoutThree,
      LinearLayout layoutTwo, SwipeRecyclerView swipeRecyclerView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView textOne, TextView textTwo, TextView textThree,
      CyyTextView cyyTextOne, CyyTextView cyyTextTwo, CyyTextView cyyTextThree,
      TextView textFour, CyyTextView cyyTextFour, TextView textFive) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.layoutFive = layoutFive;
    this.layoutFour = layoutFour;
    this.layoutOne = layoutOne;
    this.layoutSix = layoutSix;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.swipeRecyclerView = swipeRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.cyyTextFour = cyyTextFour;
    this.cyyTextOne = cyyTextOne;
    this.cyyTextThree = cyyTextThree;
    this.cyyTextTwo = cyyTextTwo;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommodityPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommodityPopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself, which bind needs to
    // search and cast. Attaching, when asked for, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.R0, parent, false);
    // Requires a non-null parent when attachToParent is true; the one-argument inflate always
    // passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommodityPopBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // A break leaves this block with id set to the lookup that failed. For example, if R.id.jc is
    // absent, the first ten lookups succeed, id is left at R.id.jc, and that name goes into the
    // exception below.
    missingId: {
      // R.id.X2, R.id.Qb and R.id.Uk also appear in other layouts in this document. Each lookup
      // searches only under this rootView, so the shared ids do not clash.
      id = R.id.X2;
      ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.Z3;
      ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.i8;
      LinearLayout layoutFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.j8;
      LinearLayout layoutFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.k8;
      LinearLayout layoutOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.A8;
      LinearLayout layoutSix = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.U8;
      LinearLayout layoutThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.Y8;
      LinearLayout layoutTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.hb;
      // The cast requires the view with this id to be a SwipeRecyclerView; a plain RecyclerView
      // there would throw ClassCastException rather than be reported as missing.
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.Qb;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.jc;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ld;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.rf;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.hh;
      TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.zi;
      CyyTextView cyyTextOne = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (cyyTextOne == null) {
        break missingId;
      }

      id = R.id.Ai;
      CyyTextView cyyTextTwo = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (cyyTextTwo == null) {
        break missingId;
      }

      id = R.id.Bi;
      CyyTextView cyyTextThree = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (cyyTextThree == null) {
        break missingId;
      }

      id = R.id.hj;
      TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.zj;
      CyyTextView cyyTextFour = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (cyyTextFour == null) {
        break missingId;
      }

      id = R.id.Uk;
      TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      // The root cast means R.layout.R0 must have a ConstraintLayout at its top, or this line
      // throws ClassCastException.
      return new CommodityPopBinding((ConstraintLayout) rootView, iconOne, iconTwo, layoutFive,
          layoutFour, layoutOne, layoutSix, layoutThree, layoutTwo, swipeRecyclerView, recyclerView,
          refreshLayout, textOne, textTwo, textThree, cyyTextOne, cyyTextTwo, cyyTextThree,
          textFour, cyyTextFour, textFive);
    }
    // Converts the failed id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
