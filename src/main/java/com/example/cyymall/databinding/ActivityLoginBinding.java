/*
 * Gives typed access to the views of layout R.layout.F: 25 required children under a LinearLayout
 * root. inflate creates the tree and passes its root to bind. bind looks up each child by id in a
 * fixed order, leaves the labeled block at the first miss, and throws with that id's resource
 * name. When every lookup succeeds, bind hands all 26 views positionally to the constructor, which
 * only stores them. The result is a binding with no null fields.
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
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CyyTextView headerText;

  @NonNull
  public final CyyEditText etCode;

  @NonNull
  public final CyyEditText passwordInput;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * This is the only ConstraintLayout here; bind requires the view under R.id.n7 to be one.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final CyyTextView firstTextView;

  @NonNull
  public final CyyTextView secondTextView;

  /**
   * Declared as a plain TextView, unlike the CyyTextView fields around it, so the view under
   * R.id.Ih may be any TextView.
   */
  @NonNull
  public final TextView plainTextView;

  @NonNull
  public final CyyTextView thirdTextView;

  /**
   * Typed as View, so bind accepts any view class under R.id.ti; only its absence fails.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final CyyTextView fourthTextView;

  /**
   * Also typed as View, so the view under R.id.Zi is checked for presence alone.
   */
  @NonNull
  public final View secondDivider;

  @NonNull
  public final CyyTextView fifthTextView;

  @NonNull
  public final CyyTextView sixthTextView;

  @NonNull
  public final CyyTextView seventhTextView;

  @NonNull
  public final CyyTextView eighthTextView;

  @NonNull
  public final CyyTextView ninthTextView;

  /**
   * The parameter order must match the argument list in bind exactly. Ten parameters are
   * CyyTextView and six are ImageView, so swapping two of the same type still compiles but stores
   * the wrong view in a field.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CyyTextView headerText,
      @NonNull CyyEditText etCode, @NonNull CyyEditText passwordInput,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon,
      @NonNull LinearLayout firstLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull ImageView sixthIcon, @NonNull CyyTextView firstTextView,
      @NonNull CyyTextView secondTextView, @NonNull TextView plainTextView,
      @NonNull CyyTextView thirdTextView, @NonNull View firstDivider,
      @NonNull CyyTextView fourthTextView, @NonNull View secondDivider,
      @NonNull CyyTextView fifthTextView, @NonNull CyyTextView sixthTextView,
      @NonNull CyyTextView seventhTextView, @NonNull CyyTextView eighthTextView,
      @NonNull CyyTextView ninthTextView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.etCode = etCode;
    this.passwordInput = passwordInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.firstLayout = firstLayout;
    this.constraintLayout = constraintLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.sixthIcon = sixthIcon;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.plainTextView = plainTextView;
    this.thirdTextView = thirdTextView;
    this.firstDivider = firstDivider;
    this.fourthTextView = fourthTextView;
    this.secondDivider = secondDivider;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
  }

  /**
   * Returns the LinearLayout root that bind cast, whether it came from inflating R.layout.F or was
   * passed to bind directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the inflated root rather than parent, which
    // bind requires. parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding a root that lacks any of the 25 ids throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so an id carried by the root itself would
      // count as missing.
      id = R.id.B;
      // The generic result is cast to CyyTextView at this assignment. A view of another class
      // under R.id.B throws ClassCastException, not the missing-view error.
      CyyTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.s1;
      CyyEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.y1;
      CyyEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.J2;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.M2;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.X2;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.K3;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.N4;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.k6;
      // Worked case: if R.id.k6 is missing, the eight lookups from R.id.B to R.id.N4 have
      // succeeded, id is left at R.id.k6, and the exception names that resource. The sixteen later
      // ids are never searched.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.n7;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.Z7;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.c9;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.ha;
      ImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      id = R.id.kd;
      CyyTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.he;
      CyyTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.Ih;
      // The assignment target is TextView, so the implicit cast accepts any TextView subclass
      // here.
      TextView plainTextView = ViewBindings.findChildViewById(rootView, id);
      if (plainTextView == null) {
        break missingId;
      }

      id = R.id.si;
      CyyTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.ti;
      // Declared as View, so no cast can fail at this assignment.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.Yi;
      CyyTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.Zi;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.Gj;
      CyyTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.pk;
      CyyTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.Uk;
      CyyTextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.Gl;
      CyyTextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.am;
      // This is the last of the 25 lookups; reaching past it means every required view exists.
      CyyTextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only now, after all lookups pass. A root of another type
      // therefore throws ClassCastException here rather than the missing-view error.
      return new ActivityLoginBinding((LinearLayout) rootView, headerText, etCode,
          passwordInput, firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon, firstLayout,
          constraintLayout, secondLayout, thirdLayout, sixthIcon, firstTextView, secondTextView,
          plainTextView, thirdTextView, firstDivider, fourthTextView, secondDivider, fifthTextView,
          sixthTextView, seventhTextView, eighthTextView, ninthTextView);
    }
    // getResourceName maps the id left by the failed lookup to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
