/*
 * Gives typed access to the views of the dialog_quality_popup layout: a ConstraintLayout root
 * holding a title, two ImageViews, a RelativeLayout footer, a content TextView and an OK TextView.
 * The inflate overloads pass the inflated root to bind, which looks up the six children by id in
 * field order. If a child is absent, bind stops at it and throws a NullPointerException whose
 * message names that id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogQualityPopupBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TextView dialogTitle;

   /**
    * Filled from image_picture; imagePicture2 comes from the separate image_picture2 id.
    */
   @NonNull
   public final ImageView imagePicture;

   @NonNull
   public final ImageView imagePicture2;

   @NonNull
   public final RelativeLayout relativeBottomConfirm;

   @NonNull
   public final TextView tvContent;

   /**
    * Filled from the tv_ok id.
    */
   @NonNull
   public final TextView tvOk;

   /**
    * Stores the views unchecked; the two ImageView parameters and the three TextView parameters
    * share types, so their order matters.
    */
   public DialogQualityPopupBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView dialogTitle, @NonNull ImageView imagePicture,
       @NonNull ImageView imagePicture2, @NonNull RelativeLayout relativeBottomConfirm,
       @NonNull TextView tvContent, @NonNull TextView tvOk) {
      this.rootView = rootView;
      this.dialogTitle = dialogTitle;
      this.imagePicture = imagePicture;
      this.imagePicture2 = imagePicture2;
      this.relativeBottomConfirm = relativeBottomConfirm;
      this.tvContent = tvContent;
      this.tvOk = tvOk;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogQualityPopupBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, leaving the root detached and without container layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogQualityPopupBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false makes inflate return the layout root that bind needs; attachToParent
      // true requires a non-null parent.
      View root = inflater.inflate(R.layout.dialog_quality_popup, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogQualityPopupBinding bind(@NonNull View rootView) {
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

        // image_picture2 is looked up separately from image_picture; if both ids pointed to the
        // same view, both fields would hold it.
        id = R.id.image_picture2;
        ImageView imagePicture2 = ViewBindings.findChildViewById(rootView, id);
        if (imagePicture2 == null) {
          break missingId;
        }

        id = R.id.relative_bottom_confirm;
        RelativeLayout relativeBottomConfirm = ViewBindings.findChildViewById(rootView, id);
        if (relativeBottomConfirm == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        // tv_ok is looked up last, so it is reported only when every earlier child was found.
        id = R.id.tv_ok;
        TextView tvOk = ViewBindings.findChildViewById(rootView, id);
        if (tvOk == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new DialogQualityPopupBinding((ConstraintLayout) rootView, dialogTitle, imagePicture,
            imagePicture2, relativeBottomConfirm, tvContent, tvOk);
      }
      // id keeps the value set just before the break; for example, if only tv_content is missing,
      // the message names tv_content and tv_ok is never checked.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
