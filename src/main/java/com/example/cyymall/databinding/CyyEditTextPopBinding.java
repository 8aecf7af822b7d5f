/*
 * Gives typed access to the views of the cyy_edit_text_pop layout: a ConstraintLayout root holding
 * an EditText and three TextViews. The inflate overloads pass the inflated root to bind, which
 * looks up the four children by id one after another. An absent child ends the lookups and raises
 * a NullPointerException carrying that id's resource name.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CyyEditTextPopBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final EditText dialogEdittext;

   /**
    * Filled from the textview_unit id, not from an id named after the title.
    */
   @NonNull
   public final TextView dialogTitle;

   @NonNull
   public final TextView negativeButton;

   @NonNull
   public final TextView positiveButton;

   /**
    * Assigns the views as given; three TextView parameters share a type, so their order matters.
    */
   public CyyEditTextPopBinding(@NonNull ConstraintLayout rootView,
       @NonNull EditText dialogEdittext, @NonNull TextView dialogTitle,
       @NonNull TextView negativeButton, @NonNull TextView positiveButton) {
      this.rootView = rootView;
      this.dialogEdittext = dialogEdittext;
      this.dialogTitle = dialogTitle;
      this.negativeButton = negativeButton;
      this.positiveButton = positiveButton;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CyyEditTextPopBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, leaving the root detached and without container layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CyyEditTextPopBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // inflate must return the layout root for bind, so attachToRoot is false; a true
      // attachToParent needs a non-null parent for addView.
      View root = inflater.inflate(R.layout.cyy_edit_text_pop, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CyyEditTextPopBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing id is reported by name.
      int id;
      missingId: {
        id = R.id.dialog_edittext;
        EditText dialogEdittext = ViewBindings.findChildViewById(rootView, id);
        if (dialogEdittext == null) {
          break missingId;
        }

        // The dialogTitle field is bound through textview_unit; a layout that renames this id
        // makes bind fail here.
        id = R.id.textview_unit;
        TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
        if (dialogTitle == null) {
          break missingId;
        }

        id = R.id.negative_button;
        TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
        if (negativeButton == null) {
          break missingId;
        }

        id = R.id.positive_button;
        TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
        if (positiveButton == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new CyyEditTextPopBinding((ConstraintLayout) rootView, dialogEdittext, dialogTitle,
            negativeButton, positiveButton);
      }
      // id still holds the first lookup that failed; for example, if negative_button is missing,
      // the message names it even though positive_button was never checked.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
