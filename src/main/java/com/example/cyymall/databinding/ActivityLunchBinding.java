/*
 * Binds the a_lunch layout, whose root is a RelativeLayout, to a banner, a frame container and a
 * text view. inflate builds the tree and passes it to bind. bind looks up the three ids in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.youth.banner.Banner;

public final class ActivityLunchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A Banner from the com.youth.banner library, filled from id a_lunch_banner.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Filled from id a_lunch_pass.
   */
  @NonNull
  public final TextView skipText;

  public ActivityLunchBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerView,
      @NonNull FrameLayout frameContainer, @NonNull TextView skipText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.frameContainer = frameContainer;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached once through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.a_lunch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLunchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.a_lunch_banner;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.a_lunch_frame;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.a_lunch_pass;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // Unlike most bindings in this package, the root is cast to RelativeLayout, so the a_lunch
      // root element must be one.
      return new ActivityLunchBinding((RelativeLayout) rootView, bannerView, frameContainer,
          skipText);
    }
    // id holds the id of the lookup that failed, e.g. a_lunch_frame if only the banner was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
