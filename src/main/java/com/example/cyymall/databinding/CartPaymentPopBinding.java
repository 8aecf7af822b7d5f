/*
 * Gives typed access to a payment popup layout: a LinearLayout root holding one ImageView and two
 * TextViews. Both inflate overloads feed the inflated root to bind. bind looks up the icon first
 * and then the two texts, and constructs the binding only if every lookup succeeds. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent view. The fields
 * are final, so the binding is fixed once built.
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

public final class CartPaymentPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public CartPaymentPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPaymentPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding; nothing is added to any parent, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPaymentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. A true attachToParent with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.I0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPaymentPopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.u4;
      // The lookups run in constructor order, so when several views are missing only the icon's
      // id, the first in order, is reported.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.li;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.yi;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here. This succeeds only if the layout's top element has
      // that type, and the cast runs after the three lookups have passed.
      return new CartPaymentPopBinding((LinearLayout) rootView, iconImage, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of the last id assigned, which is the one whose
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
