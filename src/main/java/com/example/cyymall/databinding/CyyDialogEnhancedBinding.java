/*
 * Gives typed access to the views of the cyy_dialog_enhanced layout, whose root is a
 * RelativeLayout. It holds sixteen child references in all: layout containers, an input field, an
 * image, several CyyTextView labels and buttons, a progress bar and two plain View references. The
 * inflate overloads produce the root and pass it to bind, which looks up fifteen children by id in
 * a fixed order. The remaining reference, cyyTextRoot, is the root itself. The first id that is
 * not found stops the lookups and is reported by name in a NullPointerException.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CyyDialogEnhancedBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final LinearLayout bottomLinearLayout;

   /**
    * Typed as plain View, so any view class under bottom_view is accepted.
    */
   @NonNull
   public final View bottomView;

   @NonNull
   public final RelativeLayout cyyCenterBottomLayout;

   @NonNull
   public final FrameLayout cyyCenterLayout;

   @NonNull
   public final RelativeLayout cyyCenterTopLayout;

   @NonNull
   public final CyyEditText cyyEdittext;

   @NonNull
   public final ImageView cyyIv;

   /**
    * Filled from the plain text id, not an id with the cyy_ prefix.
    */
   @NonNull
   public final CyyTextView cyyText;

   @NonNull
   public final CyyTextView cyyText1;

   @NonNull
   public final CyyTextView cyyText2;

   @NonNull
   public final ProgressBar cyyTextProgressbar;

   /**
    * Holds the same object as rootView; bind takes it from the root instead of looking it up.
    */
   @NonNull
   public final RelativeLayout cyyTextRoot;

   @NonNull
   public final CyyTextView cyyTextcancelBtn;

   @NonNull
   public final CyyTextView cyyTextokBtn;

   /**
    * Typed as plain View, so the lookup under v_center_dialog_div accepts any view class.
    */
   @NonNull
   public final View vCenterDialogDiv;

   @NonNull
   public final CyyTextView vCenterDialogTip;

   /**
    * Stores the given views without checks; bind passes views that were all found beneath the one
    * root it was given.
    */
   public CyyDialogEnhancedBinding(@NonNull RelativeLayout rootView,
       @NonNull LinearLayout bottomLinearLayout, @NonNull View bottomView,
       @NonNull RelativeLayout cyyCenterBottomLayout, @NonNull FrameLayout cyyCenterLayout,
       @NonNull RelativeLayout cyyCenterTopLayout, @NonNull CyyEditText cyyEdittext,
       @NonNull ImageView cyyIv, @NonNull CyyTextView cyyText, @NonNull CyyTextView cyyText1,
       @NonNull CyyTextView cyyText2, @NonNull ProgressBar cyyTextProgressbar,
       @NonNull RelativeLayout cyyTextRoot, @NonNull CyyTextView cyyTextcancelBtn,
       @NonNull CyyTextView cyyTextokBtn, @NonNull View vCenterDialogDiv,
       @NonNull CyyTextView vCenterDialogTip) {
      this.rootView = rootView;
      this.bottomLinearLayout = bottomLinearLayout;
      this.bottomView = bottomView;
      this.cyyCenterBottomLayout = cyyCenterBottomLayout;
      this.cyyCenterLayout = cyyCenterLayout;
      this.cyyCenterTopLayout = cyyCenterTopLayout;
      this.cyyEdittext = cyyEdittext;
      this.cyyIv = cyyIv;
      this.cyyText = cyyText;
      this.cyyText1 = cyyText1;
      this.cyyText2 = cyyText2;
      this.cyyTextProgressbar = cyyTextProgressbar;
      this.cyyTextRoot = cyyTextRoot;
      this.cyyTextcancelBtn = cyyTextcancelBtn;
      this.cyyTextokBtn = cyyTextokBtn;
      this.vCenterDialogDiv = vCenterDialogDiv;
      this.vCenterDialogTip = vCenterDialogTip;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CyyDialogEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the returned root has no layout params from a container and
      // is not attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CyyDialogEnhancedBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so that inflate returns the layout's root, which bind needs,
      // rather than the parent; attachToParent true requires a non-null parent.
      View root = inflater.inflate(R.layout.cyy_dialog_enhanced, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CyyDialogEnhancedBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing id is reported by name.
      int id;
      missingId: {
        id = R.id.bottom_linearLayout;
        LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLinearLayout == null) {
          break missingId;
        }

        id = R.id.bottom_view;
        View bottomView = ViewBindings.findChildViewById(rootView, id);
        if (bottomView == null) {
          break missingId;
        }

        id = R.id.cyy_center_bottom_layout;
        RelativeLayout cyyCenterBottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (cyyCenterBottomLayout == null) {
          break missingId;
        }

        id = R.id.cyy_center_layout;
        FrameLayout cyyCenterLayout = ViewBindings.findChildViewById(rootView, id);
        if (cyyCenterLayout == null) {
          break missingId;
        }

        id = R.id.cyy_center_top_layout;
        RelativeLayout cyyCenterTopLayout = ViewBindings.findChildViewById(rootView, id);
        if (cyyCenterTopLayout == null) {
          break missingId;
        }

        id = R.id.cyy_edittext;
        CyyEditText cyyEdittext = ViewBindings.findChildViewById(rootView, id);
        if (cyyEdittext == null) {
          break missingId;
        }

        id = R.id.cyy_iv;
        ImageView cyyIv = ViewBindings.findChildViewById(rootView, id);
        if (cyyIv == null) {
          break missingId;
        }

        // The lookup target is R.id.text; if a different view in the tree carries that id, that
        // view is what ends up in cyyText.
        id = R.id.text;
        CyyTextView cyyText = ViewBindings.findChildViewById(rootView, id);
        if (cyyText == null) {
          break missingId;
        }

        id = R.id.cyy_text1;
        CyyTextView cyyText1 = ViewBindings.findChildViewById(rootView, id);
        if (cyyText1 == null) {
          break missingId;
        }

        id = R.id.cyy_text2;
        CyyTextView cyyText2 = ViewBindings.findChildViewById(rootView, id);
        if (cyyText2 == null) {
          break missingId;
        }

        id = R.id.cyy_text_progressbar;
        ProgressBar cyyTextProgressbar = ViewBindings.findChildViewById(rootView, id);
        if (cyyTextProgressbar == null) {
          break missingId;
        }

        // No lookup is made for this reference, so it can never take the missing-id path; the cast
        // throws ClassCastException at this point if the root is not a RelativeLayout.
        RelativeLayout cyyTextRoot = (RelativeLayout) rootView;

        id = R.id.cyy_textcancelBtn;
        CyyTextView cyyTextcancelBtn = ViewBindings.findChildViewById(rootView, id);
        if (cyyTextcancelBtn == null) {
          break missingId;
        }

        id = R.id.cyy_textokBtn;
        CyyTextView cyyTextokBtn = ViewBindings.findChildViewById(rootView, id);
        if (cyyTextokBtn == null) {
          break missingId;
        }

        id = R.id.v_center_dialog_div;
        View vCenterDialogDiv = ViewBindings.findChildViewById(rootView, id);
        if (vCenterDialogDiv == null) {
          break missingId;
        }

        id = R.id.v_center_dialog_tip;
        CyyTextView vCenterDialogTip = ViewBindings.findChildViewById(rootView, id);
        if (vCenterDialogTip == null) {
          break missingId;
        }

        // rootView and cyyTextRoot are given the same RelativeLayout instance.
        return new CyyDialogEnhancedBinding((RelativeLayout) rootView, bottomLinearLayout,
            bottomView, cyyCenterBottomLayout, cyyCenterLayout, cyyCenterTopLayout, cyyEdittext,
            cyyIv, cyyText, cyyText1, cyyText2, cyyTextProgressbar, cyyTextRoot, cyyTextcancelBtn,
            cyyTextokBtn, vCenterDialogDiv, vCenterDialogTip);
      }
      // id names only the first failed lookup; for example, if both cyy_textokBtn and
      // v_center_dialog_tip are absent, only cyy_textokBtn is reported, because the break skips
      // the rest.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
