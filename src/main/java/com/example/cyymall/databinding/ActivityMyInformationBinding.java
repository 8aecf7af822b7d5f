/*
 * Binds a profile-style activity layout built from R.layout.U to eight typed child views plus its
 * root. inflate creates the tree and forwards it to bind. bind looks up each child in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. Since construction happens only after every lookup succeeds, callers can use any
 * field without a null check.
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

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.example.cyymall.ui.custom_view.MyImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * MyImageView is a custom view class. The cast in bind requires the view under R.id.T3 to be
   * that class or a subclass.
   */
  @NonNull
  public final MyImageView avatarImage;

  @NonNull
  public final LinearLayout nicknameRow;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final LinearLayout addressRow;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  public ActivityMyInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView avatarImage, @NonNull LinearLayout nicknameRow,
      @NonNull LinearLayout phoneRow, @NonNull LinearLayout addressRow,
      @NonNull CyyTitleBar titleBar, @NonNull TextView nicknameText, @NonNull TextView phoneText,
      @NonNull TextView addressText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nicknameRow = nicknameRow;
    this.phoneRow = phoneRow;
    this.addressRow = addressRow;
    this.titleBar = titleBar;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a free-standing root whose own layout_*
    // attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent is used only for LayoutParams. The attach step
    // after this needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.U, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInformationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failure. Any null lookup breaks out with id
    // still holding that lookup's resource id.
    missingId: {
      id = R.id.T3;
      MyImageView avatarImage = (MyImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.U6;
      LinearLayout nicknameRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nicknameRow == null) {
        break missingId;
      }

      id = R.id.a7;
      LinearLayout phoneRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = R.id.y7;
      LinearLayout addressRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressRow == null) {
        break missingId;
      }

      id = R.id.yc;
      // R.id.yc is the same title-bar id the other bindings use. The lookup is limited to this
      // rootView's subtree, so the result belongs to this layout only.
      CyyTitleBar titleBar = (CyyTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.hh;
      TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.si;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.gj;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ActivityMyInformationBinding((ConstraintLayout) rootView, avatarImage, nicknameRow,
          phoneRow, addressRow, titleBar, nicknameText, phoneText, addressText);
    }
    // Converts id to its package:type/entry name so that the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
