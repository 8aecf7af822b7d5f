/*
 * Binds the views of the activity_system_setting layout: an image, twelve setting rows, a title
 * bar and three text views, each kept in a final field that the constructor sets once. Both
 * inflate methods inflate the layout without attaching it, optionally add it to a parent and hand
 * the root to bind. bind fetches the seventeen children by id in a fixed order and throws with the
 * resource name of the first one that is absent. It builds the binding only when all of them are
 * found.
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

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind fills this field with the view found under avatar_image.
   */
  @NonNull
  public final ImageView b;

  /**
   * This field and the LinearLayout fields below it, up to n, hold setting_row_one through
   * setting_row_twelve in declaration order. settingRowThree and settingRowEleven take the third
   * and eleventh places.
   */
  @NonNull
  public final LinearLayout c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final LinearLayout settingRowThree;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final LinearLayout k;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout settingRowEleven;

  @NonNull
  public final LinearLayout n;

  /**
   * bind fills this field with the view found under title_bar.
   */
  @NonNull
  public final CyyTitleBar o;

  /**
   * p, q and r hold setting_label_text, setting_hint_text and setting_value_text, in that order.
   */
  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  /**
   * Parameters follow the field order one to one, and the call in bind is positional. Twelve
   * neighbouring arguments share the LinearLayout type, so swapping two of them would still
   * compile and bind each field to the other's row.
   */
  public ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView b, @NonNull LinearLayout c,
      @NonNull LinearLayout d, @NonNull LinearLayout settingRowThree,
      @NonNull LinearLayout f, @NonNull LinearLayout g,
      @NonNull LinearLayout h, @NonNull LinearLayout i,
      @NonNull LinearLayout j, @NonNull LinearLayout k,
      @NonNull LinearLayout l, @NonNull LinearLayout settingRowEleven,
      @NonNull LinearLayout n, @NonNull CyyTitleBar o,
      @NonNull TextView p, @NonNull TextView q,
      @NonNull TextView r) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.settingRowThree = settingRowThree;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.settingRowEleven = settingRowEleven;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that layout params still come from parent, then adds the root by
    // hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If a layout lacks several of these ids, the exception names only the earliest in this
    // sequence, which runs from avatar_image through the twelve rows and title_bar to
    // setting_value_text.
    missingId: {
      id = R.id.avatar_image;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.setting_row_one;
      LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.setting_row_two;
      LinearLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.setting_row_three;
      LinearLayout settingRowThree = ViewBindings.findChildViewById(rootView, id);
      if (settingRowThree == null) {
        break missingId;
      }

      id = R.id.setting_row_four;
      LinearLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.setting_row_five;
      LinearLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.setting_row_six;
      LinearLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.setting_row_seven;
      LinearLayout i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.setting_row_eight;
      LinearLayout j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.setting_row_nine;
      LinearLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.setting_row_ten;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.setting_row_eleven;
      LinearLayout settingRowEleven = ViewBindings.findChildViewById(rootView, id);
      if (settingRowEleven == null) {
        break missingId;
      }

      id = R.id.setting_row_twelve;
      LinearLayout n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CyyTitleBar o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.setting_label_text;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.setting_hint_text;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.setting_value_text;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      // Arguments go in constructor order. The cast requires a LinearLayout root, or a
      // ClassCastException follows.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, b, c,
          d, settingRowThree, f, g, h,
          i, j, k, l, settingRowEleven,
          n, o, p, q, r);
    }
    // Resolves the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
