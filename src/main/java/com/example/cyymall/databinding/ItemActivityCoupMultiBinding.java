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
 * Binding for layout L1, whose root is a CardView. The same three ids recur in the other coupon
 * bindings. Lookups search only this root's descendants, so they do not clash.
 */
public final class ItemActivityCoupMultiBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CyyTextView tvTitle;

  @NonNull
  public final CyyTextView tvPrice;

  @NonNull
  public final CyyTextView tvSale;

  public ItemActivityCoupMultiBinding(@NonNull CardView rootView, @NonNull CyyTextView tvTitle,
      @NonNull CyyTextView tvPrice, @NonNull CyyTextView tvSale) {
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
  public static ItemActivityCoupMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCoupMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a parent, the root's layout params from L1 are not resolved against any container.
    View root = inflater.inflate(R.layout.L1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCoupMultiBinding bind(@NonNull View rootView) {
    // id is assigned before each search, so the exception after the block names the child that was
    // not found.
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

      // The cast comes only after all children are found, so a wrong root type shows up as
      // ClassCastException rather than a missing-id error.
      return new ItemActivityCoupMultiBinding((CardView) rootView, tvTitle, tvPrice, tvSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
