/*
 * Gives typed access to the seven required views of the title bar layout R.layout.W0 under a
 * ConstraintLayout root. There are two TextViews, a back icon, three further icons and a
 * CyyTextView. inflate creates the tree, attaches it to a parent when asked, and passes the root
 * to bind. bind looks up the seven children by id in constructor order, throws for the first one
 * missing, and otherwise returns an object whose references are fixed.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CyyBasicUiLayoutTitlebarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView backIcon;

  public final CyyTextView cyyTitle;

  public final ImageView iconOne;

  public final ImageView iconThree;

  public final ImageView iconTwo;

  public final TextView rightText;

  public final TextView titleText;

  /**
   * Arguments come in lookup order: titleText, backIcon, rightText, then iconOne to iconThree,
   * then cyyTitle. The three icons are all ImageViews, so passing them out of order compiles and
   * swaps which icon each field refers to.
   */
  public CyyBasicUiLayoutTitlebarBinding(ConstraintLayout rootView,
      TextView titleText, ImageView backIcon, TextView rightText,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      CyyTextView cyyTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cyyTitle = cyyTitle;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CyyBasicUiLayoutTitlebarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CyyBasicUiLayoutTitlebarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the title bar root, not the parent, which
    // bind then casts.
    View root = inflater.inflate(R.layout.W0, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CyyBasicUiLayoutTitlebarBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // A break exits with id naming the missing view. For example, if R.id.Fa is absent, the six
    // earlier lookups succeed and R.id.Fa is reported.
    missingId: {
      id = R.id.d0;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.H5;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.I5;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.Ca;
      ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.Da;
      ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.Ea;
      ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.Fa;
      // The cast requires the view at this id to be a CyyTextView; a plain TextView there throws
      // ClassCastException instead of the missing-view error.
      CyyTextView cyyTitle = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (cyyTitle == null) {
        break missingId;
      }

      // Casting the root requires R.layout.W0 to have a ConstraintLayout at its top.
      return new CyyBasicUiLayoutTitlebarBinding((ConstraintLayout) rootView, titleText, backIcon,
          rightText, iconOne, iconTwo, iconThree, cyyTitle);
    }
    // Converts the failing id into its resource name so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
