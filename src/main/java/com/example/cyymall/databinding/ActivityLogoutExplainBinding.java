/*
 * Binds the a_logout_explain layout, a ConstraintLayout root with seven looked-up children, to
 * typed fields. Either inflate overload creates the tree and passes it to bind. bind looks up each
 * id in a fixed order, builds the binding when all are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

public final class ActivityLogoutExplainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id a_logout_explain_up; the field names in this class do not all follow the ids,
   * so bind is the place to check which view each one holds.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView aLogoutExplainBottom;

  @NonNull
  public final LinearLayout aLogoutExplainMiddle;

  @NonNull
  public final CyyTitleBar titleBar;

  /**
   * Filled from id a_logout_explain_text.
   */
  @NonNull
  public final TextView actionText;

  /**
   * Filled from id a_logout_explain_star.
   */
  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView aLogoutExplainSure;

  public ActivityLogoutExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView aLogoutExplainBottom,
      @NonNull LinearLayout aLogoutExplainMiddle, @NonNull CyyTitleBar titleBar,
      @NonNull TextView actionText, @NonNull TextView noticeText,
      @NonNull TextView aLogoutExplainSure) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.aLogoutExplainBottom = aLogoutExplainBottom;
    this.aLogoutExplainMiddle = aLogoutExplainMiddle;
    this.titleBar = titleBar;
    this.actionText = actionText;
    this.noticeText = noticeText;
    this.aLogoutExplainSure = aLogoutExplainSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but attaches only through addView below; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a_logout_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutExplainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup; each later one runs only if every earlier one found its view, so at most
      // one missing id is ever reported.
      id = R.id.a_logout_explain_up;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.a_logout_explain_bottom;
      ImageView aLogoutExplainBottom = ViewBindings.findChildViewById(rootView, id);
      if (aLogoutExplainBottom == null) {
        break missingId;
      }

      id = R.id.a_logout_explain_middle;
      LinearLayout aLogoutExplainMiddle = ViewBindings.findChildViewById(rootView, id);
      if (aLogoutExplainMiddle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.a_logout_explain_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.a_logout_explain_star;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.a_logout_explain_sure;
      TextView aLogoutExplainSure = ViewBindings.findChildViewById(rootView, id);
      if (aLogoutExplainSure == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not the NullPointerException below.
      return new ActivityLogoutExplainBinding((ConstraintLayout) rootView, firstIcon,
          aLogoutExplainBottom, aLogoutExplainMiddle, titleBar, actionText,
          noticeText, aLogoutExplainSure);
    }
    // For example, if a_logout_explain_middle is absent, the error names that id and no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
