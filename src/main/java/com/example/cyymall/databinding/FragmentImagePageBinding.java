/*
 * Binds layout R.layout.u1, a FrameLayout root with one PhotoView under R.id.ma. If no view
 * carries that id, bind throws a NullPointerException with that id's resource name.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.cyymall.R;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImagePageBinding implements ViewBinding {
  public final PhotoView photoView;

  public final FrameLayout rootLayout;

  public FragmentImagePageBinding(FrameLayout rootLayout, PhotoView photoView) {
    this.rootLayout = rootLayout;
    this.photoView = photoView;
  }

  /**
   * With a single lookup, i never changes, so the error always names R.id.ma.
   */
  public static FragmentImagePageBinding bind(View view) {
    int i = R.id.ma;
    PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, i);
    if (photoView != null)
      return new FragmentImagePageBinding((FrameLayout)view, photoView);
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  public static FragmentImagePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImagePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts to
    // FrameLayout, not parent.
    View view = inflater.inflate(R.layout.u1, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootLayout;
  }
}
