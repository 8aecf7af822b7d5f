/*
 * Gives typed access to the views of the cyy_first_user_pop layout: a LinearLayout root with four
 * TextViews. The inflate overloads pass the root to bind, which looks up each TextView by id in
 * turn. The field names and ids do not line up one-to-one, so the mapping in bind is what decides
 * which view each field holds. The first missing id ends bind with a NullPointerException naming
 * it.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CyyFirstUserPopBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   /**
    * Filled from the text_dialog_simple_confirm id.
    */
   @NonNull
   public final TextView cancelText;

   @NonNull
   public final TextView subtitleText;

   /**
    * Filled from the positive_button id.
    */
   @NonNull
   public final TextView textDialogSimpleOk;

   @NonNull
   public final TextView titleText;

   /**
    * Stores four TextViews of the same type, so swapped arguments would compile and bind the wrong
    * views.
    */
   public CyyFirstUserPopBinding(@NonNull LinearLayout rootView,
       @NonNull TextView cancelText, @NonNull TextView subtitleText,
       @NonNull TextView textDialogSimpleOk, @NonNull TextView titleText) {
      this.rootView = rootView;
      this.cancelText = cancelText;
      this.subtitleText = subtitleText;
      this.textDialogSimpleOk = textDialogSimpleOk;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CyyFirstUserPopBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root is neither attached nor given layout params from a
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CyyFirstUserPopBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is kept false so that the layout root reaches bind; when attachToParent is
      // true, parent must be non-null.
      View root = inflater.inflate(R.layout.cyy_first_user_pop, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CyyFirstUserPopBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing id is reported by name.
      int id;
      missingId: {
        // cancelText is bound through text_dialog_simple_confirm; lookups run in field order,
        // title last.
        id = R.id.text_dialog_simple_confirm;
        TextView cancelText = ViewBindings.findChildViewById(rootView, id);
        if (cancelText == null) {
          break missingId;
        }

        id = R.id.text_dialog_simple_content;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
          break missingId;
        }

        id = R.id.positive_button;
        TextView textDialogSimpleOk = ViewBindings.findChildViewById(rootView, id);
        if (textDialogSimpleOk == null) {
          break missingId;
        }

        id = R.id.text_dialog_simple_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new CyyFirstUserPopBinding((LinearLayout) rootView, cancelText,
            subtitleText, textDialogSimpleOk, titleText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
