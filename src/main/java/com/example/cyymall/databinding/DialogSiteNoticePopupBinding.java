/*
 * Binds layout R.layout.i1, whose LinearLayout root holds two CyyTextViews and a RecyclerView, to
 * final fields. Both inflate methods delegate to bind, which looks up the three children in order
 * and throws a NullPointerException naming the first absent id, so every instance returned by bind
 * has all its fields set.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSiteNoticePopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CyyTextView textView1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CyyTextView textView2;

  public DialogSiteNoticePopupBinding(@NonNull LinearLayout rootView,
      @NonNull CyyTextView textView1, @NonNull RecyclerView recyclerView,
      @NonNull CyyTextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSiteNoticePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSiteNoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here. Attaching is done separately so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.i1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSiteNoticePopupBinding bind(@NonNull View rootView) {
    int id;
    // If R.id.Eb is missing, id still equals R.id.Eb at the break, so the message names it and
    // R.id.ce is never looked up.
    missingId: {
      id = R.id.C;
      CyyTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.Eb;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ce;
      CyyTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be one.
      return new DialogSiteNoticePopupBinding((LinearLayout) rootView, textView1, recyclerView,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
