/*
 * Binds layout R.layout.t1, a FrameLayout root holding two ImageViews found under R.id.q2 and
 * R.id.U9, through the same inflate-then-bind path as the other bindings.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImageBinding implements ViewBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final FrameLayout rootLayout;

  public FragmentImageBinding(FrameLayout rootLayout, ImageView firstImage, ImageView secondImage) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  /**
   * firstImage is checked first, so when both ids are missing the error names R.id.q2 only.
   */
  public static FragmentImageBinding bind(View view) {
    int i = R.id.q2;
    ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, i);
    if (firstImage != null) {
      i = R.id.U9;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, i);
      if (secondImage != null)
        return new FragmentImageBinding((FrameLayout)view, firstImage, secondImage);
    }
    // i names the lookup that failed; a view that exists under either id but is not an ImageView
    // throws ClassCastException before this line.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  public static FragmentImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the FrameLayout root that bind casts. A null
    // parent with attachToParent true fails at addView.
    View view = inflater.inflate(R.layout.t1, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootLayout;
  }
}
