/*
 * Gives typed access to a store-choosing popup: a LinearLayout root holding an ImageView, two
 * inner LinearLayouts, a RecyclerView and three TextViews. inflate builds the view tree and passes
 * its root to bind. bind resolves the seven children in constructor order and stops at the first
 * missing one with an exception naming its resource. Only final view references are kept, and the
 * binding does no further work.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ChooseStorePopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * An inner container, not the popup root, even though it has the same type as rootView; getRoot
   * returns the top view.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public ChooseStorePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseStorePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseStorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, which bind needs. A true attachToParent
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.P0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseStorePopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The image id matches the one in the coupon, group and site popup bindings. The lookup only
      // searches under this rootView, so the same id in other layouts is harmless.
      id = R.id.X2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Y5;
      // firstLayout and secondLayout are both LinearLayouts, so only these two ids decide which
      // field holds which container. The same holds for the three TextViews below.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.V6;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.Ob;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Texts are resolved after the list, so if both a text and an earlier view are missing, the
      // earlier one is reported.
      id = R.id.fh;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Qi;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.gk;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Argument order must follow the constructor, since same-typed neighbours could be swapped
      // without a compile error. The cast requires a LinearLayout at the top of the layout.
      return new ChooseStorePopBinding((LinearLayout) rootView, imageView, firstLayout, secondLayout,
          recyclerView, firstText, secondText, thirdText);
    }
    // The failing lookup's id survives the break because it was declared outside the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
