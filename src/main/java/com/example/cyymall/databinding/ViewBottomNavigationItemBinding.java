/*
 * Wraps an already inflated view and keeps typed references to its image frame and image view, so
 * callers reach them without repeated lookups. The only way to fill it from a view is bind, which
 * searches for each required child by id in a fixed order and either returns a complete binding or
 * throws.
 */
package com.example.cyymall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ViewBottomNavigationItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  public ViewBottomNavigationItemBinding(@NonNull View rootView, @NonNull FrameLayout imageLayout,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.y;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.z;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewBottomNavigationItemBinding(rootView, imageLayout, imageView);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a root
    // missing both children reports R.id.y, because the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
