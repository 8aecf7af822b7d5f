/*
 * Wraps the pop layout: a LinearLayout root containing a Banner, an image, a ScrollView and a text
 * view. inflate creates the views and bind fills the four fields. bind checks pop_banner,
 * pop_image, pop_scroll and content_text in that order and stops with a NullPointerException that
 * names the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.youth.banner.Banner;

public final class PopBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final Banner banner;

  public final ImageView imageView;

  public final ScrollView scrollView;

  /**
   * Child with id content_text.
   */
  public final TextView textView;

  public PopBinding(
      LinearLayout linearLayout,
      Banner banner,
      ImageView imageView,
      ScrollView scrollView,
      TextView textView) {
    this.rootView = linearLayout;
    this.banner = banner;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  /**
   * The nested checks leave i set to whichever id returned null. With the banner and image present
   * but pop_scroll missing, the message names pop_scroll and content_text is never looked up. The
   * root must be a LinearLayout.
   */
  public static PopBinding bind(View view) {
    int i = R.id.pop_banner;
    Banner banner = (Banner) ViewBindings.findChildViewById(view, i);
    if (banner != null) {
      i = R.id.pop_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
      if (imageView != null) {
        i = R.id.pop_scroll;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
        if (scrollView != null) {
          i = R.id.content_text;
          TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
          if (textView != null) {
            return new PopBinding((LinearLayout) view, banner, imageView, scrollView, textView);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
        .getResourceName(i)));
  }

  public static PopBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflated without attaching, so viewGroup only lends layout parameters. z true appends the view
   * and needs a non-null viewGroup.
   */
  public static PopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.pop, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
