/*
 * Gives typed access to the views of the dialog_custom_input_address layout: a ConstraintLayout
 * root holding a CyyEditText input, a RelativeLayout row and a CyyTextView. The inflate overloads
 * pass the inflated root to bind, which looks up the three children by id in order. bind stops at
 * the first missing id and throws a NullPointerException carrying that id's resource name.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCustomInputAddressBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final CyyEditText addressInput;

   @NonNull
   public final RelativeLayout relativeCategoryRow;

   /**
    * Filled from the tv_confirm id; the view under that id must be a CyyTextView.
    */
   @NonNull
   public final CyyTextView confirmText;

   /**
    * Stores the views unchecked; bind is the path that finds them under one root.
    */
   public DialogCustomInputAddressBinding(@NonNull ConstraintLayout rootView,
       @NonNull CyyEditText addressInput, @NonNull RelativeLayout relativeCategoryRow,
       @NonNull CyyTextView confirmText) {
      this.rootView = rootView;
      this.addressInput = addressInput;
      this.relativeCategoryRow = relativeCategoryRow;
      this.confirmText = confirmText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogCustomInputAddressBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the returned root is detached and has no container layout
      // params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogCustomInputAddressBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false keeps the layout root as the return value for bind; attaching needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.dialog_custom_input_address, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogCustomInputAddressBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing id is reported by name.
      int id;
      missingId: {
        // The view under this id must be a CyyEditText to be stored as addressInput.
        id = R.id.cyyedittext_address;
        CyyEditText addressInput = ViewBindings.findChildViewById(rootView, id);
        if (addressInput == null) {
          break missingId;
        }

        // Any RelativeLayout under relative_category_row is accepted, and a view of another class
        // throws ClassCastException.
        id = R.id.relative_category_row;
        RelativeLayout relativeCategoryRow = ViewBindings.findChildViewById(rootView, id);
        if (relativeCategoryRow == null) {
          break missingId;
        }

        id = R.id.tv_confirm;
        CyyTextView confirmText = ViewBindings.findChildViewById(rootView, id);
        if (confirmText == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new DialogCustomInputAddressBinding((ConstraintLayout) rootView, addressInput,
            relativeCategoryRow, confirmText);
      }
      // id is the last value assigned before the break; for example, if addressInput was found but
      // the category row was not, it is R.id.relative_category_row.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
