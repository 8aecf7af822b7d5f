/*
 * Binds layout N1, a CardView with three CyyTextView children, to fields. The inflate overloads
 * inflate the view without attaching it, add it to the parent only on request, and pass it to
 * bind. bind resolves zd, Ad and jl and returns a binding only when all three exist.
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

public final class ItemActivityCoupSingleMiddleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CyyTextView tvBalance;

  @NonNull
  public final CyyTextView tvBalanceInfo;

  @NonNull
  public final CyyTextView tagText;

  public ItemActivityCoupSingleMiddleBinding(@NonNull CardView rootView,
      @NonNull CyyTextView tvBalance, @NonNull CyyTextView tvBalanceInfo, @NonNull CyyTextView tagText) {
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
  public static ItemActivityCoupSingleMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCoupSingleMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only together with attachToParent false, because the next step
    // calls addView on it.
    View root = inflater.inflate(R.layout.N1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCoupSingleMiddleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block by break, and the code after it builds the error from
    // id. Success leaves the block only through the return.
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

      // tvBalance, tvBalanceInfo and tagText share one type, so argument order is the only thing tying each
      // view to its field.
      return new ItemActivityCoupSingleMiddleBinding((CardView) rootView, tvBalance, tvBalanceInfo, tagText);
    }
    // getResourceName turns the numeric id into its resource name for the message. It runs only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
