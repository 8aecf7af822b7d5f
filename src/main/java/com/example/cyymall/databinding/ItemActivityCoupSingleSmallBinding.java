/*
 * Binds layout O1, a CardView whose content sits inside a nested ConstraintLayout, to typed
 * fields. inflate builds the view and defers to bind. bind resolves the content panel and three
 * CyyTextView children by id and throws NullPointerException naming the first one that is absent,
 * so a returned binding holds all four.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * Binding for layout O1. contentLayout is a nested panel found by id, not the root,
 * which is a CardView.
 */
public final class ItemActivityCoupSingleSmallBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CyyTextView tvBalance;

  @NonNull
  public final CyyTextView tvBalanceInfo;

  @NonNull
  public final CyyTextView tagText;

  public ItemActivityCoupSingleSmallBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CyyTextView tvBalance,
      @NonNull CyyTextView tvBalanceInfo, @NonNull CyyTextView tagText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvBalance = tvBalance;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCoupSingleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCoupSingleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes from O1 and is attached to parent only in the branch below. Either way, bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.O1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCoupSingleSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content panel is looked up before its text views, so if it is missing, its id h0 is
      // reported even when the texts are also absent.
      id = R.id.h0;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.zd;
      CyyTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.Ad;
      CyyTextView tvBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInfo == null) {
        break missingId;
      }

      id = R.id.jl;
      CyyTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // rootView is cast to CardView only after every lookup succeeds. A wrong root type then
      // throws ClassCastException rather than the missing-view error.
      return new ItemActivityCoupSingleSmallBinding((CardView) rootView, contentLayout,
          tvBalance, tvBalanceInfo, tagText);
    }
    // At this point id is the first of h0, zd, Ad and jl that could not be found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
