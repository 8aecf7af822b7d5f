/*
 * Binds the a_logout layout, a ConstraintLayout root with six looked-up children, to typed fields.
 * inflate builds the tree and passes it to bind. bind checks each id in order and throws a
 * NullPointerException naming the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id a_logout_phone; declared as an EditText, so the layout must hold an EditText or
   * a subclass under that id.
   */
  @NonNull
  public final EditText inputField;

  @NonNull
  public final LinearLayout aLogoutSecond;

  @NonNull
  public final CyyTitleBar titleBar;

  /**
   * Filled from id a_logout_phone_text.
   */
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView linkText;

  public ActivityLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputField,
      @NonNull LinearLayout aLogoutSecond, @NonNull CyyTitleBar titleBar,
      @NonNull TextView confirmText, @NonNull TextView hintText,
      @NonNull TextView linkText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.aLogoutSecond = aLogoutSecond;
    this.titleBar = titleBar;
    this.confirmText = confirmText;
    this.hintText = hintText;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params; attaching is left to addView below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.a_logout_phone;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.a_logout_second;
      LinearLayout aLogoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (aLogoutSecond == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar here must be a CyyTitleBar, while ActivityLogisticsBinding reads the same id as
      // a ConstraintLayout; the variable type decides the cast in each binding.
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.a_logout_phone_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.a_logout_explain;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // linkText is the view with id bottom_text. The field name and the id do not match, so
      // edits to either one must be kept in step here.
      id = R.id.bottom_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root of another class throws
      // ClassCastException here.
      return new ActivityLogoutBinding((ConstraintLayout) rootView, inputField, aLogoutSecond,
          titleBar, confirmText, hintText, linkText);
    }
    // id still holds the id of the failed lookup, e.g. a_logout_second if only the input field was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
