/*
 * Turns the spec_pop layout into one object holding its root LinearLayout and thirty-seven
 * children: text views, two FlowLayouts, image views and LinearLayouts. Both inflate overloads
 * inflate the tree with attachToRoot false and pass the root to bind. bind looks up each child by
 * id in a fixed order and stops at the first miss. It then throws a NullPointerException naming
 * that id. When all thirty-seven are found, it passes them to the constructor in parameter order,
 * and the public final fields then hold them for callers to read.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.FlowLayout;

/**
 * Holds the views of layout spec_pop; bind sets every field once and none is ever null.
 */
public final class SpecPopBinding implements ViewBinding {
  /**
   * The view passed to bind, kept under its LinearLayout type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field keeps the type its lookup casts to, so changing a view's class in the layout needs
   * a matching change to the field, the constructor parameter and the lookup in bind.
   */
  @NonNull
  public final TextView cyyTextView1;

  @NonNull
  public final TextView cyyTextView2;

  @NonNull
  public final TextView cyyTextView3;

  @NonNull
  public final TextView cyyTextView4;

  @NonNull
  public final TextView cyyTextView5;

  @NonNull
  public final TextView cyyTextView6;

  @NonNull
  public final TextView cyyTextView7;

  @NonNull
  public final TextView cyyTextView8;

  /**
   * Typed as the app's FlowLayout class, so the layout must declare that class, or a subclass,
   * under this id.
   */
  @NonNull
  public final FlowLayout flowLayout1;

  @NonNull
  public final FlowLayout flowLayout2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Takes the root plus thirty-seven children in the order bind passes them. Many share a type, so
   * swapping two same-typed arguments still compiles but puts the wrong view in a field.
   */
  public SpecPopBinding(@NonNull LinearLayout rootView, @NonNull TextView cyyTextView1,
      @NonNull TextView cyyTextView2, @NonNull TextView cyyTextView3,
      @NonNull TextView cyyTextView4, @NonNull TextView cyyTextView5,
      @NonNull TextView cyyTextView6, @NonNull TextView cyyTextView7,
      @NonNull TextView cyyTextView8, @NonNull FlowLayout flowLayout1,
      @NonNull FlowLayout flowLayout2, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout9, @NonNull TextView textView1,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView18,
      @NonNull TextView textView2, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cyyTextView1 = cyyTextView1;
    this.cyyTextView2 = cyyTextView2;
    this.cyyTextView3 = cyyTextView3;
    this.cyyTextView4 = cyyTextView4;
    this.cyyTextView5 = cyyTextView5;
    this.cyyTextView6 = cyyTextView6;
    this.cyyTextView7 = cyyTextView7;
    this.cyyTextView8 = cyyTextView8;
    this.flowLayout1 = flowLayout1;
    this.flowLayout2 = flowLayout2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout9 = linearLayout9;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's own type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not applied until a caller adds it to a
   * container.
   */
  @NonNull
  public static SpecPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root its layout params and still
    // returns the root itself for bind to cast.
    View root = inflater.inflate(R.layout.spec_pop, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirty-seven lookups follow: eight cyyTextViews, two FlowLayouts, nine ImageViews, four
    // LinearLayouts and fourteen TextViews. The first null leaves the block with that view's id
    // still stored in id.
    missingId: {
      id = R.id.cyyTextView1;
      // The generic lookup result is cast to TextView on assignment; a view of another class under
      // this id throws ClassCastException instead of breaking out.
      TextView cyyTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView1 == null) {
        break missingId;
      }

      id = R.id.cyyTextView2;
      TextView cyyTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView2 == null) {
        break missingId;
      }

      id = R.id.cyyTextView3;
      TextView cyyTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView3 == null) {
        break missingId;
      }

      id = R.id.cyyTextView4;
      TextView cyyTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView4 == null) {
        break missingId;
      }

      id = R.id.cyyTextView5;
      TextView cyyTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView5 == null) {
        break missingId;
      }

      id = R.id.cyyTextView6;
      TextView cyyTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView6 == null) {
        break missingId;
      }

      id = R.id.cyyTextView7;
      TextView cyyTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView7 == null) {
        break missingId;
      }

      id = R.id.cyyTextView8;
      TextView cyyTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView8 == null) {
        break missingId;
      }

      // Cast here to FlowLayout; a plain ViewGroup under this id throws ClassCastException rather
      // than reaching the missing-view message.
      id = R.id.flowLayout1;
      FlowLayout flowLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout1 == null) {
        break missingId;
      }

      id = R.id.flowLayout2;
      FlowLayout flowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout2 == null) {
        break missingId;
      }

      // Worked case: if imageView4 and imageView9 are both absent, bind breaks at imageView4, the
      // fourteenth lookup, and never searches for imageView9.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so these
      // LinearLayout ids must sit below the root.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // TextViews are checked in string order of their names, so textView10 through textView18
      // come before textView2. With textView10 and textView2 both absent, textView10 is reported.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Although its number is low, textView2 is searched only after textView1 and all the
      // two-digit names.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The last of the thirty-seven checks; passing it means every lookup above returned a view.
      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast throws
      // ClassCastException if spec_pop's root is not a LinearLayout.
      return new SpecPopBinding((LinearLayout) rootView, cyyTextView1, cyyTextView2, cyyTextView3,
          cyyTextView4, cyyTextView5, cyyTextView6, cyyTextView7, cyyTextView8, flowLayout1,
          flowLayout2, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
          imageView7, imageView8, imageView9, linearLayout4, linearLayout6, linearLayout7,
          linearLayout9, textView1, textView10, textView12, textView13, textView15, textView16,
          textView18, textView2, textView4, textView5, textView6, textView7, textView8, textView9);
    }
    // The break carries only the int id; getResourceName resolves it to the full resource name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
