package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * Binding for layout P1, with three ImageViews and three CyyTextViews under a CardView root. All
 * six must be present for bind to return.
 */
public final class ItemActivityProBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ImageView tren;

  @NonNull
  public final ImageView vuong;

  @NonNull
  public final CyyTextView tvTitle;

  @NonNull
  public final CyyTextView tvPrice;

  @NonNull
  public final CyyTextView tvType;

  public ItemActivityProBinding(@NonNull CardView rootView, @NonNull ImageView ic,
      @NonNull ImageView tren, @NonNull ImageView vuong, @NonNull CyyTextView tvTitle,
      @NonNull CyyTextView tvPrice, @NonNull CyyTextView tvType) {
    this.rootView = rootView;
    this.ic = ic;
    this.tren = tren;
    this.vuong = vuong;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps a single addView below as the only way the root joins
    // parent.
    View root = inflater.inflate(R.layout.P1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityProBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so on a break id names the missing view. When several
    // are missing, the earliest one in this sequence is reported.
    int id;
    missingId: {
      id = R.id.T2;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.N3;
      ImageView tren = ViewBindings.findChildViewById(rootView, id);
      if (tren == null) {
        break missingId;
      }

      id = R.id.b4;
      ImageView vuong = ViewBindings.findChildViewById(rootView, id);
      if (vuong == null) {
        break missingId;
      }

      id = R.id.xi;
      CyyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.Ei;
      CyyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.Uk;
      CyyTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Fields of equal type are matched by position only. Reordering ic, tren and vuong, or the
      // three text views, compiles but binds the wrong views.
      return new ItemActivityProBinding((CardView) rootView, ic, tren, vuong, tvTitle, tvPrice,
          tvType);
    }
    // id here is the one from the failed lookup, not the last in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
