/*
 * Binds the small R.layout.T0 layout, a ConstraintLayout root with an EditText, a LinearLayout and
 * two TextViews. inflate creates the tree and optionally adds it to a parent, then bind finds the
 * four children by id. bind either returns an object holding all of them or throws naming the
 * first one that is absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateGroupPopBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText editText;

  public final LinearLayout layout;

  public final TextView textOne;

  public final TextView textTwo;

  /**
   * textOne and textTwo are both TextViews, so passing them in the wrong order compiles but binds
   * each name to the other view.
   */
  public CreateGroupPopBinding(ConstraintLayout rootView, EditText editText,
      LinearLayout layout, TextView textOne, TextView textTwo) {
    this.rootView = rootView;
    this.editText = editText;
    this.layout = layout;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CreateGroupPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CreateGroupPopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs.
    // The optional attach is done separately below.
    View root = inflater.inflate(R.layout.T0, parent, false);
    // A null parent with attachToParent true fails here, at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreateGroupPopBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Leaving this block by break keeps the failing id in id, for example R.id.R6 if the
    // LinearLayout is absent.
    missingId: {
      id = R.id.x1;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.R6;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.Od;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.xk;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // Casting the root means R.layout.T0 must have a ConstraintLayout at its top.
      return new CreateGroupPopBinding((ConstraintLayout) rootView, editText, layout, textOne,
          textTwo);
    }
    // Builds the error message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
