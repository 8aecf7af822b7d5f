/*
 * Gives typed access to six child views of the inflated activity_collection layout, among them a
 * HorizontalScrollView, a CyySearchView and a CyyTitleBarPlus. bind resolves them in field order
 * and either returns a binding or throws naming the first missing id. The inflate overloads differ
 * only in whether the new root is added to a parent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyySearchView;
import com.example.cyymall.ui.custom_view.CyyTitleBarPlus;

/**
 * Holds the views of layout activity_collection; bind sets every field once and none is ever null.
 */
public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as HorizontalScrollView, so a vertical ScrollView under this id would fail the cast in
   * bind.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final CyySearchView searchView;

  @NonNull
  public final TextView textView;

  /**
   * Declared as CyyTitleBarPlus, while other bindings here read R.id.yc as CyyTitleBar. The view
   * in this layout must be a CyyTitleBarPlus or a subclass for bind to succeed.
   */
  @NonNull
  public final CyyTitleBarPlus titleBar;

  public ActivityCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout,
      @NonNull HorizontalScrollView scrollView, @NonNull CyySearchView searchView,
      @NonNull TextView textView, @NonNull CyyTitleBarPlus titleBar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root. The explicit addView
    // attaches it when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id. If scrollView and textView are both missing, the
      // message names scrollView because it is looked up first.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchView;
      CyySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.yc;
      CyyTitleBarPlus titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Every lookup matched. The cast requires the layout root to be a LinearLayout.
      return new ActivityCollectionBinding((LinearLayout) rootView, constraintLayout, linearLayout,
          scrollView, searchView, textView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
