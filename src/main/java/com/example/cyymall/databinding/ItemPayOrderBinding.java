/*
 * Holds typed references to the views of the R.layout.W3 item: a ConstraintLayout root, two
 * ImageViews, a RoundImageView, a LinearLayout, a CyyTextView, an inner ConstraintLayout and eight
 * TextViews. Either inflate overload builds the view tree and hands it to bind. bind looks up the
 * fourteen required children by id and calls the constructor only when every one was found. The
 * constructor only stores its arguments, so getRoot and all public fields point into the one tree
 * that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.RoundImageView;

/**
 * 实现 ViewBinding 接口
 */
public final class ItemPayOrderBinding implements ViewBinding {
  //根视图
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The same object as rootView. bind passes the cast root for both, so a change made through
   * either field affects the whole item.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RoundImageView shopHeadPicture;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final CyyTextView cyyTextView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout childConstraintLayout;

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
   * Stores each argument as given, without checks. bind reaches this call only after every lookup
   * has returned a non-null view.
   */
  public ItemPayOrderBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView,
      @NonNull RoundImageView shopHeadPicture,
      @NonNull LinearLayout linearLayout,
      @NonNull TextView firstTextView,
      @NonNull CyyTextView cyyTextView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout childConstraintLayout,
      @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView,
      @NonNull TextView sixthTextView,
      @NonNull TextView seventhTextView,
      @NonNull TextView eighthTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.shopHeadPicture = shopHeadPicture;
    this.linearLayout = linearLayout;
    this.firstTextView = firstTextView;
    this.cyyTextView = cyyTextView;
    this.childConstraintLayout = childConstraintLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
  }
  //返回根视图
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }
  //将布局创建为对应的 Binding 对象
  @NonNull
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so the root gets layout params for that parent type.
    // Attachment is left false and done by hand below, so the returned view is the item itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.W3, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent from the inflated tree, so removing or renaming one
    // of these ids in the layout fails here at inflation time.
    return bind(root);
  }
  //将布局按照指定的ID绑定为对应的binding对象
  @NonNull
  public static ItemPayOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Each failed lookup jumps straight out of the labeled block while id still holds the id being
    // sought. Reaching the return inside the block means all fourteen lookups succeeded.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.l3;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing has the id. The result is cast to the declared type, so a
      // view with this id but another class throws ClassCastException.
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.N3;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.L4;
      RoundImageView shopHeadPicture = ViewBindings.findChildViewById(rootView, id);
      if (shopHeadPicture == null) {
        break missingId;
      }

      id = R.id.Y5;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.vc;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.Zd;
      CyyTextView cyyTextView = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView == null) {
        break missingId;
      }

      id = R.id.df;
      androidx.constraintlayout.widget.ConstraintLayout childConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (childConstraintLayout == null) {
        break missingId;
      }

      id = R.id.hh;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.zh;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.vi;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.xi;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.vj;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.Ok;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.Dl;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      // constraintLayout is passed twice, filling both rootView and the constraintLayout field.
      return new ItemPayOrderBinding(constraintLayout, constraintLayout, firstImageView,
          secondImageView, shopHeadPicture, linearLayout, firstTextView, cyyTextView,
          childConstraintLayout, secondTextView, thirdTextView, fourthTextView, fifthTextView,
          sixthTextView, seventhTextView, eighthTextView);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
