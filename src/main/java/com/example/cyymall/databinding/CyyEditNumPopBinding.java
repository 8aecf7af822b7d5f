/*
 * Gives typed access to the views of the cyy_edit_num_pop layout, whose root is a LinearLayout.
 * The nine children are two image views, three LinearLayout containers, an EditText for the
 * quantity and three TextViews. The inflate overloads hand the root to bind, which looks up each
 * child by id in declaration order. Several field names differ from the ids behind them, so a
 * layout change must be matched against the ids used in bind, not against the field names. If any
 * id is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CyyEditNumPopBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   /**
    * Filled from the imageView_subtract id.
    */
   @NonNull
   public final ImageView minusIcon;

   /**
    * Filled from the imageview_add id.
    */
   @NonNull
   public final ImageView plusIcon;

   /**
    * Filled from the linearlayout_subtract id.
    */
   @NonNull
   public final LinearLayout inputContainer;

   /**
    * Filled from the linearlayouts_ed_text_add id.
    */
   @NonNull
   public final LinearLayout minusContainer;

   @NonNull
   public final LinearLayout linearlayoutsEdTextBg;

   @NonNull
   public final TextView unitText;

   /**
    * Filled from the tv_Number id; the view under that id must be an EditText.
    */
   @NonNull
   public final EditText quantityInput;

   @NonNull
   public final TextView stockText;

   @NonNull
   public final TextView priceText;

   /**
    * Stores the views in the order given; because several parameters share a type, swapped
    * arguments would compile without error.
    */
   public CyyEditNumPopBinding(@NonNull LinearLayout rootView,
       @NonNull ImageView minusIcon, @NonNull ImageView plusIcon,
       @NonNull LinearLayout inputContainer, @NonNull LinearLayout minusContainer,
       @NonNull LinearLayout linearlayoutsEdTextBg, @NonNull TextView unitText,
       @NonNull EditText quantityInput, @NonNull TextView stockText, @NonNull TextView priceText) {
      this.rootView = rootView;
      this.minusIcon = minusIcon;
      this.plusIcon = plusIcon;
      this.inputContainer = inputContainer;
      this.minusContainer = minusContainer;
      this.linearlayoutsEdTextBg = linearlayoutsEdTextBg;
      this.unitText = unitText;
      this.quantityInput = quantityInput;
      this.stockText = stockText;
      this.priceText = priceText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CyyEditNumPopBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent; the root stays detached and gets no container layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CyyEditNumPopBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToRoot false, the layout root is returned for bind; attaching happens only
      // through addView, which needs a non-null parent.
      View root = inflater.inflate(R.layout.cyy_edit_num_pop, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CyyEditNumPopBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing id is reported by name.
      int id;
      missingId: {
        // Lookups follow field order; the ids differ in case, for example imageView_subtract here
        // and imageview_add next, and each must match the layout exactly.
        id = R.id.imageView_subtract;
        ImageView minusIcon = ViewBindings.findChildViewById(rootView, id);
        if (minusIcon == null) {
          break missingId;
        }

        id = R.id.imageview_add;
        ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
        if (plusIcon == null) {
          break missingId;
        }

        id = R.id.linearlayout_subtract;
        LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
        if (inputContainer == null) {
          break missingId;
        }

        id = R.id.linearlayouts_ed_text_add;
        LinearLayout minusContainer = ViewBindings.findChildViewById(rootView, id);
        if (minusContainer == null) {
          break missingId;
        }

        id = R.id.linearlayouts_ed_text_bg;
        LinearLayout linearlayoutsEdTextBg = ViewBindings.findChildViewById(rootView, id);
        if (linearlayoutsEdTextBg == null) {
          break missingId;
        }

        id = R.id.textview_unit;
        TextView unitText = ViewBindings.findChildViewById(rootView, id);
        if (unitText == null) {
          break missingId;
        }

        // The generic lookup assigns to EditText, so a non-EditText view under tv_Number throws
        // ClassCastException.
        id = R.id.tv_Number;
        EditText quantityInput = ViewBindings.findChildViewById(rootView, id);
        if (quantityInput == null) {
          break missingId;
        }

        // The negative_button id fills stockText; renaming the id in the layout breaks this lookup.
        id = R.id.negative_button;
        TextView stockText = ViewBindings.findChildViewById(rootView, id);
        if (stockText == null) {
          break missingId;
        }

        // The positive_button id fills priceText; renaming the id in the layout breaks this lookup.
        id = R.id.positive_button;
        TextView priceText = ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) {
          break missingId;
        }

        // A root that is not a LinearLayout throws ClassCastException here, after all nine lookups
        // have succeeded.
        return new CyyEditNumPopBinding((LinearLayout) rootView, minusIcon, plusIcon,
            inputContainer, minusContainer, linearlayoutsEdTextBg, unitText,
            quantityInput, stockText, priceText);
      }
      // Only reached through a break; id is the lookup that failed, so its resource name is what
      // the exception message reports.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
