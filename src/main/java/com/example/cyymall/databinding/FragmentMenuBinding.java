/*
 * Builds a typed holder for the fragment_menu layout. The holder contains two lists, a refresh
 * container, a search input and a title text, plus two nested bindings for included layouts. bind
 * finds each direct view by id. For each include, it first finds the include's root view by id and
 * then passes that view to the nested binding's own bind. The first id that cannot be found stops
 * binding and is reported by resource name; otherwise the root is cast to LinearLayout and the
 * holder is returned.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of layout fragment_menu; bind sets every field once and none is ever null.
 */
public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView titleText;

  /**
   * Holds a nested binding object, not a view. Its root is the view found at
   * R.id.loginMaskBinding.
   */
  @NonNull
  public final LayoutMenuLoginMaskBinding loginMaskBinding;

  /**
   * Also a nested binding, built from the view found at R.id.noStoreBinding.
   */
  @NonNull
  public final LayoutNoStoreBinding noStoreBinding;

  /**
   * Takes the nested bindings that bind has already built, not the raw include views.
   */
  public FragmentMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView primaryList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchInput,
      @NonNull RecyclerView secondaryList, @NonNull TextView titleText,
      @NonNull LayoutMenuLoginMaskBinding loginMaskBinding,
      @NonNull LayoutNoStoreBinding noStoreBinding) {
    this.rootView = rootView;
    this.primaryList = primaryList;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
    this.secondaryList = secondaryList;
    this.titleText = titleText;
    this.loginMaskBinding = loginMaskBinding;
    this.noStoreBinding = noStoreBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but detached. The addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.primaryList;
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast is written out here. A view of another class at this id throws
      // ClassCastException, not the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.secondaryList;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The include's root is first found as a plain View, so if it is absent, the error reports
      // this id before anything is handed to the nested binding.
      id = R.id.loginMaskBinding;
      View loginMaskBinding = ViewBindings.findChildViewById(rootView, id);
      if (loginMaskBinding == null) {
        break missingId;
      }
      // Hands the included view to LayoutMenuLoginMaskBinding.bind. Whatever that call does on
      // failure happens before noStoreBinding is looked up.
      LayoutMenuLoginMaskBinding binding_loginMaskBinding = LayoutMenuLoginMaskBinding.bind(loginMaskBinding);

      id = R.id.noStoreBinding;
      View noStoreBinding = ViewBindings.findChildViewById(rootView, id);
      if (noStoreBinding == null) {
        break missingId;
      }
      // Runs only after the login mask was bound. The field keeps the binding object returned
      // here.
      LayoutNoStoreBinding binding_noStoreBinding = LayoutNoStoreBinding.bind(noStoreBinding);

      // Reached only when every direct lookup succeeded and both nested binds returned. The root
      // cast throws ClassCastException if the top view is not a LinearLayout.
      return new FragmentMenuBinding((LinearLayout) rootView, primaryList, refreshLayout,
          searchInput, secondaryList, titleText, binding_loginMaskBinding, binding_noStoreBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
