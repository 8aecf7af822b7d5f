/*
 * Gives typed access to the views of the dialog_product_popup layout: a ConstraintLayout root
 * holding a title, an image, a LinearLayout container, a RelativeLayout footer and a confirm
 * TextView. The inflate overloads pass the inflated root to bind, which looks up the five children
 * by id in field order. The first missing child stops bind with a NullPointerException naming that
 * id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogProductPopupBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TextView dialogTitle;

   @NonNull
   public final ImageView imagePicture;

   /**
    * Filled from ll_quality_container; callers hold the LinearLayout itself and can add or remove
    * its child views.
    */
   @NonNull
   public final LinearLayout llQualityContainer;

   @NonNull
   public final RelativeLayout relativeBottomConfirm;

   /**
    * Filled from the tv_ok id, not from an id named after the field.
    */
   @NonNull
   public final TextView tvConfirm;

   /**
    * Stores the views as given; bind supplies views that were all found beneath the same root.
    */
   public DialogProductPopupBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView dialogTitle, @NonNull ImageView imagePicture,
       @NonNull LinearLayout llQualityContainer, @NonNull RelativeLayout relativeBottomConfirm,
       @NonNull TextView tvConfirm) {
      this.rootView = rootView;
      this.dialogTitle = dialogTitle;
      this.imagePicture = imagePicture;
      this.llQualityContainer = llQualityContainer;
      this.relativeBottomConfirm = relativeBottomConfirm;
      this.tvConfirm = tvConfirm;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogProductPopupBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent, so the root stays detached and gets no container layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogProductPopupBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToRoot false, inflate returns the layout root for bind; when attachToParent is
      // true, parent must be non-null or addView throws.
      View root = inflater.inflate(R.layout.dialog_product_popup, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogProductPopupBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing id is reported by name.
      int id;
      missingId: {
        id = R.id.dialog_title;
        TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
        if (dialogTitle == null) {
          break missingId;
        }

        id = R.id.image_picture;
        ImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
        if (imagePicture == null) {
          break missingId;
        }

        id = R.id.ll_quality_container;
        LinearLayout llQualityContainer = ViewBindings.findChildViewById(rootView, id);
        if (llQualityContainer == null) {
          break missingId;
        }

        id = R.id.relative_bottom_confirm;
        RelativeLayout relativeBottomConfirm = ViewBindings.findChildViewById(rootView, id);
        if (relativeBottomConfirm == null) {
          break missingId;
        }

        // The tvConfirm field is bound through tv_ok; a layout that renames that id makes bind
        // fail here.
        id = R.id.tv_ok;
        TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirm == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
        // has passed.
        return new DialogProductPopupBinding((ConstraintLayout) rootView, dialogTitle, imagePicture,
            llQualityContainer, relativeBottomConfirm, tvConfirm);
      }
      // Reached only by a break; the id reported is the first lookup that returned null, and any
      // later ids are left unchecked.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
