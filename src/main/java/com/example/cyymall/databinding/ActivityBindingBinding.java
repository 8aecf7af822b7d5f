/*
 * Gives typed access to the two EditTexts, two TextViews and the CyyTitleBar of the inflated
 * activity_binding layout. bind checks them in that order and throws naming the first id it cannot
 * find, so only a complete binding is returned. The class reads no text and attaches no listeners;
 * it only holds references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

/**
 * Holds the views of layout activity_binding; bind sets every field once and none is ever null.
 */
public final class ActivityBindingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Bound from R.id.yc rather than an id matching the field name, so a missing title bar is
   * reported as yc.
   */
  @NonNull
  public final CyyTitleBar titleBar;

  /**
   * Arguments are positional. editText1 and editText2 share a type, as do textView1 and textView2,
   * so swapping either pair compiles and binds the wrong view.
   */
  public ActivityBindingBinding(@NonNull LinearLayout rootView, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull CyyTitleBar titleBar) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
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
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout itself. Attaching is done separately
    // below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editText1;
      // The lookup result is cast to EditText at this assignment, so a view of another class with
      // this id throws ClassCastException.
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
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
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityBindingBinding((LinearLayout) rootView, editText1, editText2, textView1,
          textView2, titleBar);
    }
    // Only a break reaches here. The name comes from id, which the last assignment set to the id
    // of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
