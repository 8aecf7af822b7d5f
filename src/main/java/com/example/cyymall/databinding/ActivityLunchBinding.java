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

/**
 * The root here is a RelativeLayout, not a ConstraintLayout. bind casts to that type, so changing
 * the layout's top element breaks binding.
 */
public final class ActivityLunchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The banner widget from com.youth.banner. The binding only holds the reference and does not
   * configure or start it.
   */
  @NonNull
  public final Banner aLunchBanner;

  @NonNull
  public final FrameLayout aLunchFrame;

  @NonNull
  public final TextView aLunchPass;

  public ActivityLunchBinding(@NonNull RelativeLayout rootView, @NonNull Banner aLunchBanner,
      @NonNull FrameLayout aLunchFrame, @NonNull TextView aLunchPass) {
    this.rootView = rootView;
    this.aLunchBanner = aLunchBanner;
    this.aLunchFrame = aLunchFrame;
    this.aLunchPass = aLunchPass;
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
    // When attaching, parent must be non-null. The returned view is always the layout root.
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
      Banner aLunchBanner = ViewBindings.findChildViewById(rootView, id);
      if (aLunchBanner == null) {
        break missingId;
      }

      id = R.id.a_lunch_frame;
      FrameLayout aLunchFrame = ViewBindings.findChildViewById(rootView, id);
      if (aLunchFrame == null) {
        break missingId;
      }

      id = R.id.a_lunch_pass;
      TextView aLunchPass = ViewBindings.findChildViewById(rootView, id);
      if (aLunchPass == null) {
        break missingId;
      }

      // The cast fails if the top element of a_lunch stops being a RelativeLayout.
      return new ActivityLunchBinding((RelativeLayout) rootView, aLunchBanner, aLunchFrame,
          aLunchPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
