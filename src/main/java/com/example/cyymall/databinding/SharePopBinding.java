/*
 * Turns the share_pop layout into one object holding its root LinearLayout, four RelativeLayouts
 * and a TextView. The inflate overloads inflate the tree and pass the root to bind. bind finds the
 * four RelativeLayouts and then the TextView, and calls the constructor once all five are present.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

/**
 * Holds the views of layout share_pop; bind sets every field once and none is ever null.
 */
public final class SharePopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView textView;

  /**
   * Stores the five children as given; callers that skip bind must pass the matching views in this
   * order.
   */
  public SharePopBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout4, @NonNull TextView textView) {
    this.rootView = rootView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params from this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the share_pop root for bind, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.share_pop, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The four RelativeLayouts are checked first, then textView. With relativeLayout3 absent,
      // the exception names relativeLayout3 and textView is never searched.
      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.textView;
      // A view under this id that is not a TextView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new SharePopBinding((LinearLayout) rootView, relativeLayout1, relativeLayout2,
          relativeLayout3, relativeLayout4, textView);
    }
    // getResourceName resolves the int id left by the break, so the message carries the view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
