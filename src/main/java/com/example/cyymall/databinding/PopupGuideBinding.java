/*
 * Binds the popup_guide layout, a FrameLayout root holding a CyyTextView and an ImageView. inflate
 * builds the tree and bind finds guide_text and then guide_image. bind throws a
 * NullPointerException named after the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class PopupGuideBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final ImageView imageView;

  public final CyyTextView textView;

  /**
   * Takes the text view before the image view, the same order bind looks them up in.
   */
  public PopupGuideBinding(
      FrameLayout frameLayout,
      CyyTextView cyyTextView,
      ImageView imageView) {
    this.rootView = frameLayout;
    this.textView = cyyTextView;
    this.imageView = imageView;
  }

  /**
   * If guide_text is missing, guide_image is never looked up and i still names guide_text. The
   * root must be a FrameLayout.
   */
  public static PopupGuideBinding bind(View view) {
    int i = R.id.guide_text;
    CyyTextView cyyTextView = (CyyTextView) ViewBindings.findChildViewById(view, i);
    if (cyyTextView != null) {
      i = R.id.guide_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
      if (imageView != null) {
        return new PopupGuideBinding((FrameLayout) view, cyyTextView, imageView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
        .getResourceName(i)));
  }

  public static PopupGuideBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflated detached; when z is true it is added to viewGroup, which must be non-null.
   */
  public static PopupGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.popup_guide, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
