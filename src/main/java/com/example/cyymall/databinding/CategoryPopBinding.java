/*
 * Gives typed access to a category popup layout: a ConstraintLayout root holding one RecyclerView
 * and two TextViews. Both inflate overloads pass the inflated root to bind. bind resolves the list
 * and then the two texts, building the binding only if every view exists. A missing view stops the
 * lookups at that point and raises an exception naming its resource. No state is kept beyond the
 * four final view references.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class CategoryPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public CategoryPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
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
  public static CategoryPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the root keeps the returned view equal to the layout
    // root, whichever flag is passed.
    View root = inflater.inflate(R.layout.L0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.Nb;
      // This id is also used for the list in ChooseSitePopBinding. Each layout's lookup stays
      // inside its own tree, so sharing the id causes no clash.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ce;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // firstText and secondText are both TextViews, so only the id decides which field receives
      // which view. Swapping these ids would compile and bind the wrong views.
      id = R.id.hh;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and it is reached only after all
      // three lookups succeed.
      return new CategoryPopBinding((ConstraintLayout) rootView, recyclerView, firstText,
          secondText);
    }
    // Because id is assigned before each lookup, it still holds the one that returned null when
    // control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
