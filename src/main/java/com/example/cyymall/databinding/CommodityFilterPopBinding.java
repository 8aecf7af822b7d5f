/*
 * Wraps the popup layout R.layout.Q0 in an object with one final field per required child view, so
 * callers reach its views without repeated lookups. Calls run from inflate to bind to the
 * constructor. inflate builds the view tree and can attach it to a parent. bind then finds fifteen
 * children by id and hands them, with the root cast to ConstraintLayout, to the constructor. If
 * any child is missing, bind throws instead of returning a partly filled object, so every field of
 * an instance bind returns is non-null. The fields are final and are set once.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommodityFilterPopBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CyyTextView confirmText;

  public final RecyclerView firstRecyclerView;

  public final View leftDivider;

  public final ImageView leftIcon;

  public final LinearLayout leftLayout;

  public final TextView leftTitleText;

  public final LinearLayout bottomLeftLayout;

  public final LinearLayout bottomRightLayout;

  public final RecyclerView secondRecyclerView;

  public final RecyclerView thirdRecyclerView;

  public final View rightDivider;

  public final ImageView rightIcon;

  public final LinearLayout rightLayout;

  public final TextView resetText;

  public final TextView rightTitleText;

  /**
   * Takes the views in a different order from the field declarations: leftLayout comes second,
   * confirmText comes fifteenth. A new view must be added at the matching position here and in the
   * call at the end of bind. The types catch some mix-ups but not two views of the same type
   * swapped, such as leftTitleText and rightTitleText.
   */
  public CommodityFilterPopBinding(ConstraintLayout rootView, LinearLayout leftLayout,
      TextView leftTitleText, TextView rightTitleText,
      LinearLayout rightLayout, ImageView leftIcon, ImageView rightIcon,
      View leftDivider, View rightDivider, LinearLayout bottomLeftLayout,
      LinearLayout bottomRightLayout, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView,
      CyyTextView confirmText, TextView resetText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.firstRecyclerView = firstRecyclerView;
    this.leftDivider = leftDivider;
    this.leftIcon = leftIcon;
    this.leftLayout = leftLayout;
    this.leftTitleText = leftTitleText;
    this.bottomLeftLayout = bottomLeftLayout;
    this.bottomRightLayout = bottomRightLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.rightDivider = rightDivider;
    this.rightIcon = rightIcon;
    this.rightLayout = rightLayout;
    this.resetText = resetText;
    this.rightTitleText = rightTitleText;
  }

  /**
   * Returns the root that bind searched, already typed as ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout width and height attributes are not resolved
   * against any container and nothing is attached.
   */
  public static CommodityFilterPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommodityFilterPopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for. The parent still supplies
    // layout params, and the add is done by hand below. Had the inflater attached the view itself,
    // it would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.Q0, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommodityFilterPopBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // Reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.s;
      LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.C;
      TextView leftTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTitleText == null) {
        break missingId;
      }

      id = R.id.H;
      TextView rightTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTitleText == null) {
        break missingId;
      }

      id = R.id.f1;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.X2;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.B4;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.J5;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.K5;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.J6;
      LinearLayout bottomLeftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftLayout == null) {
        break missingId;
      }

      id = R.id.M8;
      LinearLayout bottomRightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomRightLayout == null) {
        break missingId;
      }

      id = R.id.sb;
      RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.Pb;
      RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.Qb;
      RecyclerView thirdRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      id = R.id.hk;
      CyyTextView confirmText = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.Uk;
      TextView resetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      // The cast makes a layout whose top element is not a ConstraintLayout fail with
      // ClassCastException, not with the missing-view message.
      return new CommodityFilterPopBinding((ConstraintLayout) rootView, leftLayout, leftTitleText,
          rightTitleText, rightLayout, leftIcon, rightIcon, leftDivider, rightDivider,
          bottomLeftLayout, bottomRightLayout, firstRecyclerView, secondRecyclerView,
          thirdRecyclerView, confirmText, resetText);
    }
    // Only reached through a break. The numeric id is turned into its full resource name, so a
    // missing R.id.C shows that name in the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
