/*
 * Exposes the views of the password_error_demo layout: a LinearLayout root holding one Button and
 * three PasswordEditText fields. Callers get an instance from inflate, which builds the layout and
 * passes it to bind. bind resolves demo_button, then password_edit_first, second and third, and
 * throws a NullPointerException naming the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.PasswordEditText;

public final class PasswordErrorDemoBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final Button button;

  /**
   * Child with id password_edit_first; passwordEditText2 and passwordEditText3 hold
   * password_edit_second and password_edit_third.
   */
  public final PasswordEditText passwordEditText1;

  public final PasswordEditText passwordEditText2;

  public final PasswordEditText passwordEditText3;

  public PasswordErrorDemoBinding(
      LinearLayout linearLayout,
      Button button,
      PasswordEditText passwordEditText,
      PasswordEditText passwordEditText2,
      PasswordEditText passwordEditText3) {
    this.rootView = linearLayout;
    this.button = button;
    this.passwordEditText1 = passwordEditText;
    this.passwordEditText2 = passwordEditText2;
    this.passwordEditText3 = passwordEditText3;
  }

  /**
   * Four nested checks, one per child, and i holds the id just looked up. If only
   * password_edit_third is missing, the first three lookups succeed and the message names
   * password_edit_third. The root must be a LinearLayout.
   */
  public static PasswordErrorDemoBinding bind(View view) {
    int i = R.id.demo_button;
    Button button = (Button) ViewBindings.findChildViewById(view, i);
    if (button != null) {
      i = R.id.password_edit_first;
      PasswordEditText passwordEditText = (PasswordEditText) ViewBindings.findChildViewById(view, i);
      if (passwordEditText != null) {
        i = R.id.password_edit_second;
        PasswordEditText passwordEditText2 = (PasswordEditText) ViewBindings.findChildViewById(view, i);
        if (passwordEditText2 != null) {
          i = R.id.password_edit_third;
          PasswordEditText passwordEditText3 = (PasswordEditText) ViewBindings.findChildViewById(view, i);
          if (passwordEditText3 != null) {
            return new PasswordErrorDemoBinding((LinearLayout) view, button, passwordEditText,
                passwordEditText2, passwordEditText3);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
        .getResourceName(i)));
  }

  /**
   * Uses a null parent and no attach, so the returned root carries no parent layout parameters.
   */
  public static PasswordErrorDemoBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflation never attaches here. addView is called afterwards only when z is true and requires a
   * non-null viewGroup.
   */
  public static PasswordErrorDemoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.password_error_demo, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
