/*
 * Binds the activity_video layout, keeping the video player view, the title bar and the cover
 * image in final fields of a binding whose root is a ConstraintLayout. inflate always inflates the
 * layout unattached, may add the root to a parent afterwards, and then hands it to bind. bind
 * looks up the three children by id and throws with the resource name of the first one that is
 * missing.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;
import com.example.cyymall.ui.activity.message.play.JzvdStdVolumeAfterFullscreen;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final JzvdStdVolumeAfterFullscreen videoPlayer;

  /**
   * Takes videoPlayer first, then titleBar and coverImage, which is not the field order; bind
   * passes the views in this parameter order.
   */
  public ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull JzvdStdVolumeAfterFullscreen videoPlayer, @NonNull CyyTitleBar titleBar,
      @NonNull ImageView coverImage) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleBar = titleBar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root, so the parent's layout params apply without the inflater
    // adding it. parent must be non-null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of the checks: video_player, title_bar, cover_image. When several are absent, the
    // first of these is the one reported.
    missingId: {
      id = R.id.video_player;
      JzvdStdVolumeAfterFullscreen videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityVideoBinding((ConstraintLayout) rootView, videoPlayer, titleBar,
          coverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
