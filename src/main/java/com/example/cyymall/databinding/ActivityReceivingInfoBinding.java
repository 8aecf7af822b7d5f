/*
 * Gives typed access to the eleven child views of a LinearLayout-rooted layout: three EditTexts,
 * four TextViews, two inner LinearLayouts, a RecyclerView and a CyyTitleBar. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves all eleven ids before calling the
 * constructor, so a layout missing any of them fails at binding time rather than when a field is
 * first used. Nothing here reads or writes view content; the fields only hold references for the
 * calling screen.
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
import com.example.cyymall.ui.custom_view.CyyTitleBar;

/**
 * Holds the views of layout activity_receiving_info; bind sets every field once and none is ever null.
 */
public final class ActivityReceivingInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cyyTextView1;

  @NonNull
  public final TextView cyyTextView3;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CyyTitleBar titleBar;

  public ActivityReceivingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cyyTextView1, @NonNull TextView cyyTextView3, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull CyyTitleBar titleBar) {
    this.rootView = rootView;
    this.cyyTextView1 = cyyTextView1;
    this.cyyTextView3 = cyyTextView3;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.recyclerView = recyclerView;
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
  public static ActivityReceivingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from it. The actual add is done next, only when attachToParent is true, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_receiving_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried in declaration order. If both editText2 and textView1 are missing, only
    // editText2 is reported, because the block is left at the first null and later ids are never
    // looked up.
    missingId: {
      id = R.id.cyyTextView1;
      TextView cyyTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView1 == null) {
        break missingId;
      }

      id = R.id.cyyTextView3;
      TextView cyyTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView3 == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The title bar field is filled from the view with id R.id.yc, not from an id matching the
      // field name.
      id = R.id.yc;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of a binding being returned.
      return new ActivityReceivingInfoBinding((LinearLayout) rootView, cyyTextView1, cyyTextView3,
          editText1, editText2, editText3, linearLayout4, linearLayout5, recyclerView, textView1,
          textView2, titleBar);
    }
    // getResourceName expands the int id into package:type/entry form, so the example above gives
    // a message ending in ":id/editText2" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
