/*
 * Wraps a ConstraintLayout that holds a title text and two vertical marquee views, either created
 * through inflate or taken from an existing view in bind. bind looks up the title, then the
 * marquee under R.id.cn, then the one under R.id.dn, and throws naming the first id it cannot
 * find. The constructor takes the title before the two marquee views, which differs from the field
 * order, so arguments must follow the parameter list rather than the declarations.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyVerticalMarqueeView;

public final class ViewVerticalMarqueeSampleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.cn, while newMarqueeView uses R.id.dn. Both have the same type, so
   * exchanging their ids or arguments would still compile.
   */
  @NonNull
  public final CyyVerticalMarqueeView heatMarqueeView;

  @NonNull
  public final CyyVerticalMarqueeView newMarqueeView;

  @NonNull
  public final CyyTextView titleTextView;

  /**
   * Parameters are positional and the two marquee views share a type, so passing them in the wrong
   * order compiles but fills the wrong fields.
   */
  public ViewVerticalMarqueeSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CyyTextView titleTextView, @NonNull CyyVerticalMarqueeView heatMarqueeView,
      @NonNull CyyVerticalMarqueeView newMarqueeView) {
    this.rootView = rootView;
    this.heatMarqueeView = heatMarqueeView;
    this.newMarqueeView = newMarqueeView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalMarqueeSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalMarqueeSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches by hand when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.J5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalMarqueeSampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.Og;
      CyyTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.cn;
      CyyVerticalMarqueeView heatMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (heatMarqueeView == null) {
        break missingId;
      }

      id = R.id.dn;
      CyyVerticalMarqueeView newMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (newMarqueeView == null) {
        break missingId;
      }

      // The root is cast here only after all three children were found. A root that is not a
      // ConstraintLayout but has all three children fails with a ClassCastException, not the
      // missing-view error.
      return new ViewVerticalMarqueeSampleBinding((ConstraintLayout) rootView, titleTextView,
          heatMarqueeView, newMarqueeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
