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

/**
 * Holds the views of R.layout.cyy_edit_num_pop under a LinearLayout root; every field is non-null
 * after bind.
 */
public final class CyyEditNumPopBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final ImageView imageViewSubtract;

   @NonNull
   public final ImageView imageviewAdd;

   @NonNull
   public final LinearLayout linearlayoutSubtract;

   @NonNull
   public final LinearLayout linearlayoutsEdTextAdd;

   @NonNull
   public final LinearLayout linearlayoutsEdTextBg;

   @NonNull
   public final TextView textviewUnit;

   /**
    * An EditText, found by R.id.tv_Number.
    */
   @NonNull
   public final EditText tvNumber;

   /**
    * Bound from R.id.negative_button, so it is whichever view carries that id in this layout.
    */
   @NonNull
   public final TextView tvStock;

   /**
    * Bound from R.id.positive_button, so it is whichever view carries that id in this layout.
    */
   @NonNull
   public final TextView tvTitle;

   public CyyEditNumPopBinding(@NonNull LinearLayout rootView,
       @NonNull ImageView imageViewSubtract, @NonNull ImageView imageviewAdd,
       @NonNull LinearLayout linearlayoutSubtract, @NonNull LinearLayout linearlayoutsEdTextAdd,
       @NonNull LinearLayout linearlayoutsEdTextBg, @NonNull TextView textviewUnit,
       @NonNull EditText tvNumber, @NonNull TextView tvStock, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.imageViewSubtract = imageViewSubtract;
      this.imageviewAdd = imageviewAdd;
      this.linearlayoutSubtract = linearlayoutSubtract;
      this.linearlayoutsEdTextAdd = linearlayoutsEdTextAdd;
      this.linearlayoutsEdTextBg = linearlayoutsEdTextBg;
      this.textviewUnit = textviewUnit;
      this.tvNumber = tvNumber;
      this.tvStock = tvStock;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CyyEditNumPopBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes take effect only once it is later added to a
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CyyEditNumPopBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build layout params; attaching is decided by
      // the flag below.
      View root = inflater.inflate(R.layout.cyy_edit_num_pop, parent, false);
      // With attachToParent true, parent must be non-null, since addView is called on it.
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
        id = R.id.imageView_subtract;
        ImageView imageViewSubtract = ViewBindings.findChildViewById(rootView, id);
        if (imageViewSubtract == null) {
          break missingId;
        }

        id = R.id.imageview_add;
        ImageView imageviewAdd = ViewBindings.findChildViewById(rootView, id);
        if (imageviewAdd == null) {
          break missingId;
        }

        id = R.id.linearlayout_subtract;
        LinearLayout linearlayoutSubtract = ViewBindings.findChildViewById(rootView, id);
        if (linearlayoutSubtract == null) {
          break missingId;
        }

        id = R.id.linearlayouts_ed_text_add;
        LinearLayout linearlayoutsEdTextAdd = ViewBindings.findChildViewById(rootView, id);
        if (linearlayoutsEdTextAdd == null) {
          break missingId;
        }

        id = R.id.linearlayouts_ed_text_bg;
        LinearLayout linearlayoutsEdTextBg = ViewBindings.findChildViewById(rootView, id);
        if (linearlayoutsEdTextBg == null) {
          break missingId;
        }

        id = R.id.textview_unit;
        TextView textviewUnit = ViewBindings.findChildViewById(rootView, id);
        if (textviewUnit == null) {
          break missingId;
        }

        id = R.id.tv_Number;
        EditText tvNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvNumber == null) {
          break missingId;
        }

        // The negative_button id fills tvStock; renaming the id in the layout breaks this lookup.
        id = R.id.negative_button;
        TextView tvStock = ViewBindings.findChildViewById(rootView, id);
        if (tvStock == null) {
          break missingId;
        }

        // The positive_button id fills tvTitle; renaming the id in the layout breaks this lookup.
        id = R.id.positive_button;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The root must be a LinearLayout; any other root type fails this cast.
        return new CyyEditNumPopBinding((LinearLayout) rootView, imageViewSubtract, imageviewAdd,
            linearlayoutSubtract, linearlayoutsEdTextAdd, linearlayoutsEdTextBg, textviewUnit,
            tvNumber, tvStock, tvTitle);
      }
      // id holds the id whose lookup failed, so the message names that resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
