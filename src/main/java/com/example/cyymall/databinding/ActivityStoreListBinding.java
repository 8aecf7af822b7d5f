/*
 * Gives typed access to the eleven child views of a LinearLayout-rooted layout: an EditText, two
 * ImageViews, four TextViews, an inner LinearLayout, a RecyclerView, a SmartRefreshLayout and a
 * CyyTitleBarPlus. The inflate overloads build the tree and pass its root to bind. bind resolves
 * all eleven ids in a fixed order before calling the constructor, so a binding exists only when
 * every view was found. The title bar field is typed CyyTitleBarPlus, so the view under its id
 * must be of that class.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBarPlus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of layout activity_store_list; bind sets every field once and none is ever null.
 */
public final class ActivityStoreListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cyyTextView1;

  @NonNull
  public final TextView cyyTextView2;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Filled from the view with id R.id.yc. A view there whose class cannot be assigned to
   * CyyTitleBarPlus makes bind throw ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final CyyTitleBarPlus titleBar;

  /**
   * Assigns the twelve references as given, doing no lookups or null checks; bind calls it only
   * after every lookup has returned a view.
   */
  public ActivityStoreListBinding(@NonNull LinearLayout rootView, @NonNull TextView cyyTextView1,
      @NonNull TextView cyyTextView2, @NonNull EditText editText, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull CyyTitleBarPlus titleBar) {
    this.rootView = rootView;
    this.cyyTextView1 = cyyTextView1;
    this.cyyTextView2 = cyyTextView2;
    this.editText = editText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container-derived layout params and leaves it unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent is used here only to build layout params. The add
    // below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the written order, so with editText and recyclerView both missing, only
    // editText is reported and the remaining ids are never queried.
    missingId: {
      id = R.id.cyyTextView1;
      TextView cyyTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView1 == null) {
        break missingId;
      }

      id = R.id.cyyTextView2;
      TextView cyyTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView2 == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view under this id that is not a SmartRefreshLayout fails this cast with
      // ClassCastException before the null check is reached.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.yc;
      CyyTitleBarPlus titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires bind's root to be a LinearLayout, even when all eleven children were
      // found.
      return new ActivityStoreListBinding((LinearLayout) rootView, cyyTextView1, cyyTextView2,
          editText, imageView1, imageView2, linearLayout, recyclerView, refreshLayout, textView1,
          textView2, titleBar);
    }
    // getResourceName gives the id as package:type/entry, so the example above yields a message
    // ending in ":id/editText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
