/*
 * Holds typed references to the views of layout R.layout.v, whose top view is a LinearLayout. Both
 * inflate overloads funnel into bind, which checks eight required children by id before
 * constructing the object. It looks up the same ids as ActivityFeedBackBinding except R.id.w3,
 * R.id.nj and R.id.rk, and it casts R.id.t1 to TextView rather than EditText.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedBackDetailBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; bind fills it by casting the view it receives.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView fifthText;

  /**
   * Assigns the views as given; non-null checks happen only in bind.
   */
  public ActivityFeedBackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull RecyclerView recyclerView, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull CyyTitleBar titleBar, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.recyclerView = recyclerView;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.titleBar = titleBar;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params from it without attaching. The
    // explicit addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, leaves the block with its id.
    int id;
    // The id variable is set before each lookup, so on exit it names the first view not found. For
    // example, a missing R.id.vc after R.id.t2 succeeds reports R.id.vc, and R.id.wc, R.id.yc and
    // R.id.zh are skipped.
    missingId: {
      id = R.id.I0;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.t2;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vc;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.wc;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.yc;
      CyyTitleBar titleBar = (CyyTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zh;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ActivityFeedBackDetailBinding((LinearLayout) rootView, layout, firstText,
          secondText, recyclerView, thirdText, fourthText, titleBar, fifthText);
    }
    // Builds the message from the full resource name of the failing id; getResourceName throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
