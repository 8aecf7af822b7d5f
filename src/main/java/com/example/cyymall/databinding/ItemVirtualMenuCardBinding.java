/*
 * Binds R.layout.F4 into fields for a container, two images, a CircleTextView and five CyyTextView
 * fields. inflate creates the tree and passes it to bind. bind looks up eight child ids in order
 * and reuses the root itself as footerLayout instead of looking up a child for it. Any lookup that
 * returns null ends bind with a NullPointerException naming that id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CircleTextView;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.F4. rootView and footerLayout always refer to the same LinearLayout
 * object, so settings applied through either field affect the whole item.
 */
public final class ItemVirtualMenuCardBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ConstraintLayout container;

  public final ImageView image;

  public final RoundImageView roundImage;

  /**
   * Set from the root, not from a child id. It is the same object as rootView, never a separate
   * descendant.
   */
  public final LinearLayout footerLayout;

  public final CircleTextView circleText;

  public final CyyTextView textView1;

  public final CyyTextView textView2;

  public final CyyTextView textView3;

  public final CyyTextView textView4;

  public final CyyTextView textView5;

  /**
   * Takes root and footerLayout as separate parameters with no check that they match; bind passes
   * the same object for both.
   */
  public ItemVirtualMenuCardBinding(LinearLayout rootView, ConstraintLayout container,
      ImageView image, RoundImageView roundImage, LinearLayout footerLayout,
      CircleTextView circleText, CyyTextView textView1, CyyTextView textView2, CyyTextView textView3,
      CyyTextView textView4, CyyTextView textView5) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.roundImage = roundImage;
    this.footerLayout = footerLayout;
    this.circleText = circleText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualMenuCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualMenuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the new root. That matters here because bind casts
    // that root to LinearLayout for two fields.
    View root = inflater.inflate(R.layout.F4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualMenuCardBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.m0;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.C2;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.d3;
      RoundImageView roundImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      // The root view itself fills this slot.
      LinearLayout footerLayout = (LinearLayout) rootView;

      // The root cast has already run by this point. A root that is not a LinearLayout therefore
      // throws ClassCastException after the three earlier lookups and before R.id.Jd is searched.
      id = R.id.Jd;
      CircleTextView circleText = (CircleTextView) ViewBindings.findChildViewById(rootView, id);
      if (circleText == null) {
        break missingId;
      }

      id = R.id.Ne;
      CyyTextView textView1 = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.Kf;
      CyyTextView textView2 = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.Yh;
      CyyTextView textView3 = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // R.id.xi and R.id.Uk also occur in other bindings. Lookups are confined to this root, so
      // those layouts do not interfere.
      id = R.id.xi;
      CyyTextView textView4 = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.Uk;
      CyyTextView textView5 = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // footerLayout is passed twice, as the root and as the footer, so both fields get the same
      // LinearLayout.
      return new ItemVirtualMenuCardBinding(footerLayout, container, image, roundImage,
          footerLayout, circleText, textView1, textView2, textView3, textView4, textView5);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
