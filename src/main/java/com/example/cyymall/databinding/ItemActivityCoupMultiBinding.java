/*
 * Binds layout L1, a CardView holding three CyyTextView children, to typed fields. inflate builds
 * the view and defers to bind, which finds zd, Ad and jl in turn. bind either returns a complete
 * binding or throws NullPointerException naming the first id it could not find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemActivityCoupMultiBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CyyTextView tvBalance;

  @NonNull
  public final CyyTextView tvBalanceInfo;

  @NonNull
  public final CyyTextView tagText;

  public ItemActivityCoupMultiBinding(@NonNull CardView rootView, @NonNull CyyTextView tvBalance,
      @NonNull CyyTextView tvBalanceInfo, @NonNull CyyTextView tagText) {
    this.rootView = rootView;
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
  public static ItemActivityCoupMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCoupMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes from layout L1 whether or not a parent is given. The parent only shapes the
    // layout params and, when attachToParent is true, receives the view.
    View root = inflater.inflate(R.layout.L1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCoupMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new ItemActivityCoupMultiBinding((CardView) rootView, tvBalance, tvBalanceInfo, tagText);
    }
    // Reached only through a break, when id is the first id that findChildViewById could not
    // resolve under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
