/*
 * Wraps the my_image_preview_photo layout, whose FrameLayout root holds a page indicator, a text
 * view and a photo pager, and exposes each as a final field. inflate builds the tree and hands it
 * to bind. bind resolves banner_indicator, preview_text and preview_pager in that order and throws
 * a NullPointerException naming the first id not found.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

public final class MyImagePreviewPhotoBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final BezierBannerView bannerView;

  public final TextView textView;

  public final PhotoViewPager viewPager;

  public MyImagePreviewPhotoBinding(
      FrameLayout frameLayout,
      BezierBannerView bezierBannerView,
      TextView textView,
      PhotoViewPager photoViewPager) {
    this.rootView = frameLayout;
    this.bannerView = bezierBannerView;
    this.textView = textView;
    this.viewPager = photoViewPager;
  }

  /**
   * i tracks the id being searched. A layout that has banner_indicator but lacks preview_text
   * therefore fails with preview_text's resource name rather than a generic message. A root that
   * is not a FrameLayout fails the cast with ClassCastException.
   */
  public static MyImagePreviewPhotoBinding bind(View view) {
    int i = R.id.banner_indicator;
    BezierBannerView bezierBannerView = (BezierBannerView) ViewBindings.findChildViewById(view, i);
    if (bezierBannerView != null) {
      i = R.id.preview_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
      if (textView != null) {
        i = R.id.preview_pager;
        PhotoViewPager photoViewPager = (PhotoViewPager) ViewBindings.findChildViewById(view, i);
        if (photoViewPager != null) {
          return new MyImagePreviewPhotoBinding((FrameLayout) view, bezierBannerView, textView,
              photoViewPager);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
        .getResourceName(i)));
  }

  public static MyImagePreviewPhotoBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflating without attaching lets viewGroup lend its layout parameters. addView runs only when
   * z is true, and in that case viewGroup must not be null.
   */
  public static MyImagePreviewPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.my_image_preview_photo, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
