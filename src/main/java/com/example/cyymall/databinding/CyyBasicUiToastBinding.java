/*
 * Gives typed access to the views of the cyy_basic_ui_toast layout: a LinearLayout root holding an
 * ImageView icon and a TextView text. Both inflate overloads end in bind, and callers that already
 * hold the inflated tree can call bind directly. bind resolves each child by id beneath the root
 * and throws a NullPointerException naming the first id it cannot find.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CyyBasicUiToastBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView text;

   public CyyBasicUiToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
       @NonNull TextView text) {
      this.rootView = rootView;
      this.icon = icon;
      this.text = text;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CyyBasicUiToastBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent, so the inflated root gets no layout params from a container and stays
      // detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CyyBasicUiToastBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is passed as false so that inflate returns the layout's own root rather than
      // the parent, while a given parent still supplies layout params; when attachToParent is
      // true, parent must be non-null or addView throws.
      View root = inflater.inflate(R.layout.cyy_basic_ui_toast, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CyyBasicUiToastBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing id is reported by name.
      int id;
      missingId: {
        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
          break missingId;
        }

        id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new CyyBasicUiToastBinding((LinearLayout) rootView, icon, text);
      }
      // Only reached through a break, so id still holds the failed lookup; for example, it is
      // R.id.text when icon was found but text was not.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
