/*
 * Holds typed references to the icon, list and title views of layout J1, which has a LinearLayout
 * root. Callers either inflate the layout through an inflate overload, which then calls bind, or
 * pass an already inflated view straight to bind. bind looks up each child by id and throws when
 * one is absent, so any binding it returns has all three views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class InspectionSubReportBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  public InspectionSubReportBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionSubReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionSubReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attaching is left to the
    // next step. With attachToRoot false, inflate returns the new root itself.
    View root = inflater.inflate(R.layout.J1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here. The one-argument
      // overload avoids this by passing null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionSubReportBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves it naming the first
    // missing view. For example, if X2 is found but ra is not, the message names ra and Tk is
    // never checked.
    missingId: {
      id = R.id.X2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ra;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.Tk;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InspectionSubReportBottomSheetBinding((LinearLayout) rootView, icon, list,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
