package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_system_setting: an avatar image, twelve setting rows, a title bar and three
 * text views, all required by bind.
 */
public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout settingRowOne;

  @NonNull
  public final LinearLayout settingRowTwo;

  @NonNull
  public final LinearLayout settingRowThree;

  @NonNull
  public final LinearLayout settingRowFour;

  @NonNull
  public final LinearLayout settingRowFive;

  @NonNull
  public final LinearLayout settingRowSix;

  @NonNull
  public final LinearLayout settingRowSeven;

  @NonNull
  public final LinearLayout settingRowEight;

  @NonNull
  public final LinearLayout settingRowNine;

  @NonNull
  public final LinearLayout settingRowTen;

  @NonNull
  public final LinearLayout settingRowEleven;

  @NonNull
  public final LinearLayout settingRowTwelve;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView settingLabelText;

  @NonNull
  public final TextView settingHintText;

  @NonNull
  public final TextView settingValueText;

  /**
   * Takes the twelve rows as separate LinearLayout parameters in one-to-twelve order. Since they
   * share a type, a swapped argument in bind compiles and binds the wrong row.
   */
  public ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull LinearLayout settingRowOne,
      @NonNull LinearLayout settingRowTwo, @NonNull LinearLayout settingRowThree,
      @NonNull LinearLayout settingRowFour, @NonNull LinearLayout settingRowFive,
      @NonNull LinearLayout settingRowSix, @NonNull LinearLayout settingRowSeven,
      @NonNull LinearLayout settingRowEight, @NonNull LinearLayout settingRowNine,
      @NonNull LinearLayout settingRowTen, @NonNull LinearLayout settingRowEleven,
      @NonNull LinearLayout settingRowTwelve, @NonNull CyyTitleBar titleBar,
      @NonNull TextView settingLabelText, @NonNull TextView settingHintText,
      @NonNull TextView settingValueText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.settingRowOne = settingRowOne;
    this.settingRowTwo = settingRowTwo;
    this.settingRowThree = settingRowThree;
    this.settingRowFour = settingRowFour;
    this.settingRowFive = settingRowFive;
    this.settingRowSix = settingRowSix;
    this.settingRowSeven = settingRowSeven;
    this.settingRowEight = settingRowEight;
    this.settingRowNine = settingRowNine;
    this.settingRowTen = settingRowTen;
    this.settingRowEleven = settingRowEleven;
    this.settingRowTwelve = settingRowTwelve;
    this.titleBar = titleBar;
    this.settingLabelText = settingLabelText;
    this.settingHintText = settingHintText;
    this.settingValueText = settingValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. With seventeen lookups, a layout
   * missing several views still reports only one.
   */
  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // avatar_image is looked up first, so it is the id reported whenever it is missing,
      // regardless of other gaps.
      id = R.id.avatar_image;
      // findChildViewById casts to the declared type without a check. A view of another class
      // under this id throws ClassCastException at this assignment instead of the missing-view
      // error.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.setting_row_one;
      LinearLayout settingRowOne = ViewBindings.findChildViewById(rootView, id);
      if (settingRowOne == null) {
        break missingId;
      }

      id = R.id.setting_row_two;
      LinearLayout settingRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (settingRowTwo == null) {
        break missingId;
      }

      id = R.id.setting_row_three;
      LinearLayout settingRowThree = ViewBindings.findChildViewById(rootView, id);
      if (settingRowThree == null) {
        break missingId;
      }

      id = R.id.setting_row_four;
      LinearLayout settingRowFour = ViewBindings.findChildViewById(rootView, id);
      if (settingRowFour == null) {
        break missingId;
      }

      id = R.id.setting_row_five;
      LinearLayout settingRowFive = ViewBindings.findChildViewById(rootView, id);
      if (settingRowFive == null) {
        break missingId;
      }

      id = R.id.setting_row_six;
      LinearLayout settingRowSix = ViewBindings.findChildViewById(rootView, id);
      if (settingRowSix == null) {
        break missingId;
      }

      id = R.id.setting_row_seven;
      LinearLayout settingRowSeven = ViewBindings.findChildViewById(rootView, id);
      if (settingRowSeven == null) {
        break missingId;
      }

      id = R.id.setting_row_eight;
      LinearLayout settingRowEight = ViewBindings.findChildViewById(rootView, id);
      if (settingRowEight == null) {
        break missingId;
      }

      id = R.id.setting_row_nine;
      LinearLayout settingRowNine = ViewBindings.findChildViewById(rootView, id);
      if (settingRowNine == null) {
        break missingId;
      }

      id = R.id.setting_row_ten;
      LinearLayout settingRowTen = ViewBindings.findChildViewById(rootView, id);
      if (settingRowTen == null) {
        break missingId;
      }

      id = R.id.setting_row_eleven;
      LinearLayout settingRowEleven = ViewBindings.findChildViewById(rootView, id);
      if (settingRowEleven == null) {
        break missingId;
      }

      id = R.id.setting_row_twelve;
      LinearLayout settingRowTwelve = ViewBindings.findChildViewById(rootView, id);
      if (settingRowTwelve == null) {
        break missingId;
      }

      // The lookup searches only under this rootView, so the same title_bar id used by other
      // layouts does not interfere.
      id = R.id.title_bar;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.setting_label_text;
      TextView settingLabelText = ViewBindings.findChildViewById(rootView, id);
      if (settingLabelText == null) {
        break missingId;
      }

      id = R.id.setting_hint_text;
      TextView settingHintText = ViewBindings.findChildViewById(rootView, id);
      if (settingHintText == null) {
        break missingId;
      }

      id = R.id.setting_value_text;
      TextView settingValueText = ViewBindings.findChildViewById(rootView, id);
      if (settingValueText == null) {
        break missingId;
      }

      // Root must be a LinearLayout; any other root class throws ClassCastException here.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, avatarImage, settingRowOne,
          settingRowTwo, settingRowThree, settingRowFour, settingRowFive, settingRowSix,
          settingRowSeven, settingRowEight, settingRowNine, settingRowTen, settingRowEleven,
          settingRowTwelve, titleBar, settingLabelText, settingHintText, settingValueText);
    }
    // id still holds the value set just before the failing lookup, which is why each step assigns
    // id before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
