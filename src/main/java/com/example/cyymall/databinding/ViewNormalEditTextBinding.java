/*
 * Holds typed references to an edit field, its hint text and an image inside an already inflated
 * view. bind fills it by looking up the three children in the order edit text, hint, image. It
 * either returns a binding with all three set or throws, naming the first id not found. There is
 * no inflate method, so the view must come from elsewhere, and its root is kept as a plain View of
 * any type.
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

public final class ViewNormalEditTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CyyEditText editText;

  @NonNull
  public final CyyTextView hintTextView;

  @NonNull
  public final ImageView imageView;

  public ViewNormalEditTextBinding(@NonNull View rootView, @NonNull CyyEditText editText,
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
  public static ViewNormalEditTextBinding bind(@NonNull View rootView) {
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

      return new ViewNormalEditTextBinding(rootView, editText, hintTextView, imageView);
    }
    // id is left at the failed lookup. For example, a root with the edit text but no hint view
    // reports R.id.ja, and the image is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
