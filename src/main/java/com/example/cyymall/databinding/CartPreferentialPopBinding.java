/*
 * Gives typed access to a preferential-offer popup layout whose root is a ConstraintLayout. The
 * root holds a TagFlowLayout from the flow-layout library, an ImageView, a RecyclerView and two
 * TextViews. Each inflate path hands the root to bind, which resolves the five children in
 * constructor order. bind creates the binding only when all five exist, and otherwise throws
 * naming the first missing id. The binding stores the references and adds no behaviour beyond
 * getRoot.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class CartPreferentialPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public CartPreferentialPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout tagLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPreferentialPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, so layout params from a parent are not applied
    // and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPreferentialPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separated from inflation so that root is the layout's own top view in both
    // cases, which bind requires.
    View root = inflater.inflate(R.layout.J0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPreferentialPopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.b2;
      // The declared type drives the cast: a view under this id that is not a TagFlowLayout throws
      // ClassCastException rather than being treated as missing.
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.X2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Tb;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This same id is also looked up in CategoryPopBinding. That is fine because each lookup is
      // scoped to its own rootView, so the two layouts do not interfere.
      id = R.id.hh;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Ul;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // All five children are non-null at this point. The root cast requires a ConstraintLayout at
      // the top of the layout.
      return new CartPreferentialPopBinding((ConstraintLayout) rootView, tagLayout, imageView,
          recyclerView, firstText, secondText);
    }
    // Reached only through a break, with id holding the failed lookup, so the error names the
    // exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
