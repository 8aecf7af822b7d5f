/*
 * Binds a layout whose root is a CardView, holding three ImageViews, one RelativeLayout and three
 * CyyTextViews. inflate turns the layout resource into a view and passes it to bind, which
 * resolves the seven children by id in a fixed order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemDetailGridProductBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final CyyTextView text1;

  @NonNull
  public final CyyTextView text2;

  @NonNull
  public final CyyTextView text3;

  /**
   * Arguments follow the order bind resolves the views; the three ImageViews and three
   * CyyTextViews share types, so a swap would compile but bind the wrong views.
   */
  public ItemDetailGridProductBinding(@NonNull CardView rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull RelativeLayout layout, @NonNull CyyTextView text1,
      @NonNull CyyTextView text2, @NonNull CyyTextView text3) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layout = layout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailGridProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; the view is added to it
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.p2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailGridProductBinding bind(@NonNull View rootView) {
    // A missing child view ends in an exception that names its id.
    int id;
    // Each lookup sets id before searching, so the exception names the first missing view; for
    // example, if C2 and N3 are found but a4 is not, the message names a4 and La, We, Fi and Ki
    // are never searched.
    missingId: {
      id = R.id.C2;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.N3;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.a4;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.La;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.We;
      CyyTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.Fi;
      CyyTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.Ki;
      CyyTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with a different root type throws
      // ClassCastException here instead of returning a binding.
      return new ItemDetailGridProductBinding((CardView) rootView, imageView1, imageView2,
          imageView3, layout, text1, text2, text3);
    }
    // Reached only after a lookup returned null; getResourceName converts the id left in id into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
