/*
 * Gives typed access to an edit field, a hint text and an image within a view that was inflated
 * elsewhere. bind checks the children with ids ia, ja and ka in that order and throws at the first
 * one absent, so a returned binding never holds a missing child. These are the same ids that
 * ViewNormalEditTextBinding uses, so a view that passes one bind also passes the other.
 */
package com.example.cyymall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ViewPasswordEditTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CyyEditText editText;

  @NonNull
  public final CyyTextView hintTextView;

  @NonNull
  public final ImageView imageView;

  public ViewPasswordEditTextBinding(@NonNull View rootView, @NonNull CyyEditText editText,
      @NonNull CyyTextView hintTextView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.editText = editText;
    this.hintTextView = hintTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ia;
      CyyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ja;
      CyyTextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.ka;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewPasswordEditTextBinding(rootView, editText, hintTextView, imageView);
    }
    // For example, if only the image is missing, the edit text and hint were found, id holds
    // R.id.ka, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
