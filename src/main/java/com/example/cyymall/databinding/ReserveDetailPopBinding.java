/*
 * Turns the reserve_detail_pop layout into one object holding its root LinearLayout and eighteen
 * children: text views, image views and three RecyclerViews. Both inflate overloads inflate the
 * tree with attachToRoot false and send the root to bind. bind runs eighteen lookups in a fixed
 * order and stops at the first miss. It then throws a NullPointerException naming that id. When
 * all succeed, it passes the views to the constructor in parameter order, and the public final
 * fields then hold them for callers to fill and read.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

/**
 * Holds the views of layout reserve_detail_pop; bind sets every field once and none is ever null.
 */
public final class ReserveDetailPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cyyTextView1;

  @NonNull
  public final TextView cyyTextView2;

  @NonNull
  public final TextView cyyTextView3;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final ImageView roundImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Takes the root plus eighteen children in bind's order; several share a type, so swapping two
   * same-typed arguments still compiles but puts the wrong view in a field.
   */
  public ReserveDetailPopBinding(@NonNull LinearLayout rootView, @NonNull TextView cyyTextView1,
      @NonNull TextView cyyTextView2, @NonNull TextView cyyTextView3, @NonNull ImageView firstImage,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull ImageView roundImage,
      @NonNull ImageView secondImage, @NonNull TextView textView1, @NonNull TextView textView12,
      @NonNull TextView textView14, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cyyTextView1 = cyyTextView1;
    this.cyyTextView2 = cyyTextView2;
    this.cyyTextView3 = cyyTextView3;
    this.firstImage = firstImage;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.roundImage = roundImage;
    this.secondImage = secondImage;
    this.textView1 = textView1;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root's XML layout params are not applied until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind then casts; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.reserve_detail_pop, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveDetailPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eighteen lookups follow, and the first null leaves the block with that view's id still
    // stored in id. The reported id is therefore the first missing one in this order, not in the
    // layout's order.
    missingId: {
      id = R.id.cyyTextView1;
      // The generic lookup result is cast to TextView on assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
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

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // All three RecyclerViews are only located here; adapters and layout managers are left for
      // callers to set.
      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      // roundImage is bound as a plain ImageView, so a subclass in the layout is accepted, but its
      // own methods need a cast by the caller.
      id = R.id.roundImage;
      ImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // Text views are checked in string order of their names, so textView12 and textView14 come
      // before textView2. With textView14 and textView2 both absent, textView14 is reported.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ReserveDetailPopBinding((LinearLayout) rootView, cyyTextView1, cyyTextView2,
          cyyTextView3, firstImage, recyclerView1, recyclerView2, recyclerView3, roundImage,
          secondImage, textView1, textView12, textView14, textView2, textView3, textView5,
          textView6, textView8, textView9);
    }
    // getResourceName turns the int id kept from the break into its resource name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
