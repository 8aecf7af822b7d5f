/*
 * Ties the activity_evaluate layout to fields. bind finds three views directly and a fourth child
 * that it turns into a nested LayoutEvaluateListBinding, then builds the binding. inflate creates
 * the tree from that layout and ends in the same bind call.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

/**
 * Holds the views of layout activity_evaluate; bind sets every field once and none is ever null.
 */
public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CyyTitleBar d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final LayoutEvaluateListBinding b;

  public ActivityEvaluateBinding(@NonNull LinearLayout rootView, @NonNull CyyTitleBar d,
      @NonNull TextView e, @NonNull TextView f, @NonNull LayoutEvaluateListBinding b) {
    this.rootView = rootView;
    this.d = d;
    this.e = e;
    this.f = f;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root itself. Attaching, when asked
    // for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets which id a failure reports: with both yc and f absent, the message names
      // yc because it is checked first.
      id = R.id.yc;
      CyyTitleBar d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.b;
      // Kept as a plain View because it is handed to LayoutEvaluateListBinding.bind below rather
      // than stored.
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      // Only the nested binding goes into the constructor. Any exception from that bind propagates
      // unchanged out of this method.
      LayoutEvaluateListBinding binding_b = LayoutEvaluateListBinding.bind(b);

      return new ActivityEvaluateBinding((LinearLayout) rootView, d, e, f, binding_b);
    }
    // The label and this local are both named missingId. Java gives labels their own namespace, so
    // the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
