/*
 * Gives typed access to the views of layout R.layout.C, whose root is a FrameLayout. Both inflate
 * overloads end in bind, which looks up three required children by id in a fixed order and throws,
 * naming the first id it cannot find. The root is stored twice, as rootView and container. The
 * image and text views are each exposed under two field names.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;

public final class ActivityImagePagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  /** The same view as imageView, under the name ImagePagerAutoAddActivity reads. */
  @NonNull
  public final ImageView ivDownload;

  /** The same view as textView, under the name ImagePagerAutoAddActivity reads. */
  @NonNull
  public final TextView tvIndicator;

  public ActivityImagePagerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.textView = textView;
    this.viewPager = viewPager;
    // These two fields are set from the same arguments, so ivDownload == imageView and tvIndicator
    // == textView always hold, and bind looks up no extra ids for them.
    this.ivDownload = imageView;
    this.tvIndicator = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, and bind needs the
    // new root. Here parent only supplies layout params. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any view is searched. The same object is later passed as both
      // rootView and container.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.k3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.S9;
      // This lookup runs only after the one for R.id.k3 succeeded. If it fails, id is left at
      // R.id.S9 and the message carries that resource's name.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.rn;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImagePagerBinding((FrameLayout) rootView, container, imageView, textView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
