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

/**
 * Binding for layout N1 with a CardView root. It exposes the same three fields as the multi-coupon
 * binding.
 */
public final class ItemActivityCoupSingleMiddleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CyyTextView tvTitle;

  @NonNull
  public final CyyTextView tvPrice;

  @NonNull
  public final CyyTextView tvSale;

  public ItemActivityCoupSingleMiddleBinding(@NonNull CardView rootView,
      @NonNull CyyTextView tvTitle, @NonNull CyyTextView tvPrice, @NonNull CyyTextView tvSale) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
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
    // The inflater never attaches here. Attaching is done by addView only when attachToParent is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.N1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCoupSingleMiddleBinding bind(@NonNull View rootView) {
    // id is set before each search, so the exception after the block always names the first view
    // this order finds missing.
    int id;
    missingId: {
      id = R.id.zd;
      CyyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.Ad;
      CyyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.jl;
      CyyTextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      // tvTitle, tvPrice and tvSale share one type, so argument order is the only thing tying each
      // view to its field.
      return new ItemActivityCoupSingleMiddleBinding((CardView) rootView, tvTitle, tvPrice, tvSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
