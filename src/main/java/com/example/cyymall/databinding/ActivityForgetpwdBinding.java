/*
 * Holds typed references to the views of layout R.layout.x, whose top view is a LinearLayout. The
 * views include custom text, input and password fields, a title bar and a nested LinearLayout.
 * Both inflate overloads end in bind, which resolves twelve required children by id in a fixed
 * order and passes them to the constructor. A missing child throws NullPointerException naming its
 * id, and a child of the wrong class throws ClassCastException, so any layout change must keep
 * each id and class in step with this lookup.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.example.cyymall.ui.custom_view.NormalEditText;
import com.example.cyymall.ui.custom_view.PasswordEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityForgetpwdBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot, obtained by casting the view given to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CyyTextView firstTextView;

  @NonNull
  public final CyyTextView secondTextView;

  @NonNull
  public final NormalEditText normalInput;

  @NonNull
  public final PasswordEditText passwordInput;

  @NonNull
  public final PasswordEditText secondPasswordInput;

  @NonNull
  public final CyyEditText editText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final CyyTextView thirdTextView;

  @NonNull
  public final TextView fourthText;

  /**
   * Kept as a plain View, so its lookup has no cast and any view class under R.id.Zm is accepted.
   */
  @NonNull
  public final View separatorView;

  /**
   * Assigns the views as given; non-null checks exist only in bind.
   */
  public ActivityForgetpwdBinding(@NonNull LinearLayout rootView,
      @NonNull CyyTextView firstTextView, @NonNull CyyTextView secondTextView,
      @NonNull NormalEditText normalInput, @NonNull PasswordEditText passwordInput,
      @NonNull PasswordEditText secondPasswordInput, @NonNull CyyEditText editText,
      @NonNull LinearLayout container, @NonNull CyyTitleBar titleBar, @NonNull TextView thirdText,
      @NonNull CyyTextView thirdTextView, @NonNull TextView fourthText,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.normalInput = normalInput;
    this.passwordInput = passwordInput;
    this.secondPasswordInput = secondPasswordInput;
    this.editText = editText;
    this.container = container;
    this.titleBar = titleBar;
    this.thirdText = thirdText;
    this.thirdTextView = thirdTextView;
    this.fourthText = fourthText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpwdBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, leaves the block with its id.
    int id;
    // The id variable tracks the lookup in progress, so the exception names the first missing
    // child in order. For example, if R.id.A, R.id.k1 and R.id.y1 resolve but R.id.z1 does not,
    // the message names R.id.z1 and R.id.A1 onward are not tried.
    missingId: {
      id = R.id.A;
      CyyTextView firstTextView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.k1;
      CyyTextView secondTextView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.y1;
      NormalEditText normalInput = (NormalEditText) ViewBindings.findChildViewById(rootView, id);
      if (normalInput == null) {
        break missingId;
      }

      id = R.id.z1;
      PasswordEditText passwordInput = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The second PasswordEditText uses its own id, R.id.A1, distinct from R.id.z1 above, so both
      // fields must exist separately in the layout.
      id = R.id.A1;
      PasswordEditText secondPasswordInput = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondPasswordInput == null) {
        break missingId;
      }

      id = R.id.J1;
      CyyEditText editText = (CyyEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.d9;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.yc;
      CyyTitleBar titleBar = (CyyTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ji;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.si;
      CyyTextView thirdTextView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.Gj;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.Zm;
      // No cast is applied here, unlike every other lookup in this method.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a LinearLayout.
      return new ActivityForgetpwdBinding((LinearLayout) rootView, firstTextView, secondTextView,
          normalInput, passwordInput, secondPasswordInput, editText, container, titleBar, thirdText,
          thirdTextView, fourthText, separatorView);
    }
    // Reports the failing id by its full resource name; getResourceName throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
