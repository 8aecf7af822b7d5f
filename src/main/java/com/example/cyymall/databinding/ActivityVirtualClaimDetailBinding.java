/*
 * Binds the activity_virtual_claim_detail layout. Its ConstraintLayout root holds four nested
 * ConstraintLayouts, a RoundImageView, an ImageView, a LinearLayout, a title bar and nine
 * CyyTextView fields. Both inflate methods inflate the layout unattached, optionally add it to a
 * parent and pass the root to bind. bind looks up all seventeen children by id in a fixed order,
 * throws with the resource name of the first missing one, and otherwise fills the final fields
 * through the constructor.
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
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.example.cyymall.ui.custom_view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVirtualClaimDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  /**
   * bind fills this field with the view found under product_image, not an id named after the
   * field.
   */
  @NonNull
  public final RoundImageView badgeImage;

  /**
   * bind fills this field with the view found under icon_image.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout detailLayout;

  /**
   * Typed as a LinearLayout, though it is found under name_text, so TextView methods are not
   * available on it without a cast.
   */
  @NonNull
  public final LinearLayout nameText;

  @NonNull
  public final CyyTitleBar titleBar;

  /**
   * Each of the nine CyyTextView fields, from here down to summaryText, is bound to the id that
   * matches its field name.
   */
  @NonNull
  public final CyyTextView codeText;

  @NonNull
  public final CyyTextView dateText;

  @NonNull
  public final CyyTextView statusText;

  @NonNull
  public final CyyTextView priceText;

  @NonNull
  public final CyyTextView amountText;

  @NonNull
  public final CyyTextView typeText;

  @NonNull
  public final CyyTextView noteText;

  @NonNull
  public final CyyTextView remarkText;

  @NonNull
  public final CyyTextView summaryText;

  /**
   * Parameter order matches field order. Four neighbours are ConstraintLayouts and nine are
   * CyyTextViews, so a swapped argument in bind would compile and bind the wrong view without
   * complaint.
   */
  public ActivityVirtualClaimDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoLayout, @NonNull ConstraintLayout statusLayout,
      @NonNull ConstraintLayout actionLayout, @NonNull RoundImageView badgeImage,
      @NonNull ImageView avatarImage, @NonNull ConstraintLayout detailLayout,
      @NonNull LinearLayout nameText, @NonNull CyyTitleBar titleBar,
      @NonNull CyyTextView codeText, @NonNull CyyTextView dateText,
      @NonNull CyyTextView statusText, @NonNull CyyTextView priceText,
      @NonNull CyyTextView amountText, @NonNull CyyTextView typeText,
      @NonNull CyyTextView noteText, @NonNull CyyTextView remarkText,
      @NonNull CyyTextView summaryText) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.statusLayout = statusLayout;
    this.actionLayout = actionLayout;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.detailLayout = detailLayout;
    this.nameText = nameText;
    this.titleBar = titleBar;
    this.codeText = codeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.amountText = amountText;
    this.typeText = typeText;
    this.noteText = noteText;
    this.remarkText = remarkText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualClaimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches, then adds the root itself. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_virtual_claim_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualClaimDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order runs from info_layout through title_bar and the text views to summary_text.
    // With several ids absent, only the earliest is reported.
    missingId: {
      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.status_layout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.action_layout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // The view found under product_image is assigned to a RoundImageView. A different view type
      // under that id throws ClassCastException at this assignment rather than at the final cast.
      id = R.id.product_image;
      RoundImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      LinearLayout nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.code_text;
      CyyTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.date_text;
      CyyTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.status_text;
      CyyTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.price_text;
      CyyTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      CyyTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.type_text;
      CyyTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.note_text;
      CyyTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      CyyTextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      CyyTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Arguments go in constructor order. The cast requires a ConstraintLayout root.
      return new ActivityVirtualClaimDetailBinding((ConstraintLayout) rootView, infoLayout,
          statusLayout, actionLayout, badgeImage, avatarImage, detailLayout, nameText, titleBar,
          codeText, dateText, statusText, priceText, amountText, typeText, noteText, remarkText,
          summaryText);
    }
    // Resolves the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
