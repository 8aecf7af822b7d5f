/*
 * Exposes 33 typed references, the root and 32 children of a LinearLayout-rooted layout: two
 * Flexbox containers, four RecyclerViews, two image views, six linear layouts, a custom
 * text-with-image layout and seventeen text views. The inflate overloads build the root and pass
 * it to bind, which checks the 32 children by id in one fixed order and then casts the root for
 * rootView. No child is optional: the first absent one ends binding with a NullPointerException
 * naming its resource, so a binding returned by bind holds no null field.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvaluateLatestBinding implements ViewBinding {
  @androidx.annotation.NonNull public final android.widget.LinearLayout rootView;

  /**
   * A custom RoundImageView; the constructor takes it right after imageView.
   */
  @androidx.annotation.NonNull public final com.example.cyymall.ui.custom_view.RoundImageView avatarImage;

  /**
   * Custom CustomTextWithImageLayout found by R.id.zm, the 28th check.
   */
  @androidx.annotation.NonNull public final com.example.cyymall.ui.custom_view.CustomTextWithImageLayout customTextLayout;

  /**
   * FlexboxLayout from the Flexbox library; found first by R.id.W1, so its absence is reported
   * ahead of any other.
   */
  @androidx.annotation.NonNull public final com.google.android.flexbox.FlexboxLayout flexTags1;

  /**
   * Second FlexboxLayout, from R.id.Z1, the second check.
   */
  @androidx.annotation.NonNull public final com.google.android.flexbox.FlexboxLayout flexTags2;

  /**
   * Found by R.id.d5; avatarImage here uses R.id.A3, not the L4 constant that
   * ItemEvaluateDishBinding and ItemEvaluateItemBinding use.
   */
  @androidx.annotation.NonNull public final android.widget.ImageView imageView;

  /**
   * layout1 to layout6 come from R.id.c7, d7, g7, F7, H7 and Q7, checked in that order.
   */
  @androidx.annotation.NonNull public final android.widget.LinearLayout layout1;

  @androidx.annotation.NonNull public final android.widget.LinearLayout layout2;

  @androidx.annotation.NonNull public final android.widget.LinearLayout layout3;

  @androidx.annotation.NonNull public final android.widget.LinearLayout layout4;

  @androidx.annotation.NonNull public final android.widget.LinearLayout layout5;

  @androidx.annotation.NonNull public final android.widget.LinearLayout layout6;

  /**
   * Distinct from recyclerView1 to recyclerView3: found by R.id.da after the six layouts rather
   * than with the other lists.
   */
  @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView recyclerList;

  /**
   * recyclerView1 to recyclerView3 come from R.id.t2, w2 and y2, checks three to five.
   */
  @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView1;

  @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView3;

  /**
   * Text fields are declared in text order (1, 10 to 17, 2 to 9), while the constructor and bind
   * go in numeric order.
   */
  @androidx.annotation.NonNull public final android.widget.TextView textView1;

  @androidx.annotation.NonNull public final android.widget.TextView textView10;

  @androidx.annotation.NonNull public final android.widget.TextView textView11;

  @androidx.annotation.NonNull public final android.widget.TextView textView12;

  @androidx.annotation.NonNull public final android.widget.TextView textView13;

  @androidx.annotation.NonNull public final android.widget.TextView textView14;

  @androidx.annotation.NonNull public final android.widget.TextView textView15;

  @androidx.annotation.NonNull public final android.widget.TextView textView16;

  @androidx.annotation.NonNull public final android.widget.TextView textView17;

  @androidx.annotation.NonNull public final android.widget.TextView textView2;

  @androidx.annotation.NonNull public final android.widget.TextView textView3;

  @androidx.annotation.NonNull public final android.widget.TextView textView4;

  @androidx.annotation.NonNull public final android.widget.TextView textView5;

  @androidx.annotation.NonNull public final android.widget.TextView textView6;

  @androidx.annotation.NonNull public final android.widget.TextView textView7;

  @androidx.annotation.NonNull public final android.widget.TextView textView8;

  @androidx.annotation.NonNull public final android.widget.TextView textView9;

  /**
   * Parameter order follows bind's lookups, with customTextLayout placed between textView13 and
   * textView14; positional callers must follow it rather than the field order.
   */
  public ItemEvaluateLatestBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.google.android.flexbox.FlexboxLayout flexTags1,
      @androidx.annotation.NonNull com.google.android.flexbox.FlexboxLayout flexTags2,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView1,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView2,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView3,
      @androidx.annotation.NonNull android.widget.ImageView imageView,
      @androidx.annotation.NonNull com.example.cyymall.ui.custom_view.RoundImageView avatarImage,
      @androidx.annotation.NonNull android.widget.LinearLayout layout1,
      @androidx.annotation.NonNull android.widget.LinearLayout layout2,
      @androidx.annotation.NonNull android.widget.LinearLayout layout3,
      @androidx.annotation.NonNull android.widget.LinearLayout layout4,
      @androidx.annotation.NonNull android.widget.LinearLayout layout5,
      @androidx.annotation.NonNull android.widget.LinearLayout layout6,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerList,
      @androidx.annotation.NonNull android.widget.TextView textView1,
      @androidx.annotation.NonNull android.widget.TextView textView2,
      @androidx.annotation.NonNull android.widget.TextView textView3,
      @androidx.annotation.NonNull android.widget.TextView textView4,
      @androidx.annotation.NonNull android.widget.TextView textView5,
      @androidx.annotation.NonNull android.widget.TextView textView6,
      @androidx.annotation.NonNull android.widget.TextView textView7,
      @androidx.annotation.NonNull android.widget.TextView textView8,
      @androidx.annotation.NonNull android.widget.TextView textView9,
      @androidx.annotation.NonNull android.widget.TextView textView10,
      @androidx.annotation.NonNull android.widget.TextView textView11,
      @androidx.annotation.NonNull android.widget.TextView textView12,
      @androidx.annotation.NonNull android.widget.TextView textView13,
      @androidx.annotation.NonNull com.example.cyymall.ui.custom_view.CustomTextWithImageLayout customTextLayout,
      @androidx.annotation.NonNull android.widget.TextView textView14,
      @androidx.annotation.NonNull android.widget.TextView textView15,
      @androidx.annotation.NonNull android.widget.TextView textView16,
      @androidx.annotation.NonNull android.widget.TextView textView17) {
    // Fields are stored as given without null checks; only bind guarantees they are present.
    this.rootView = rootView;
    this.flexTags1 = flexTags1;
    this.flexTags2 = flexTags2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.recyclerList = recyclerList;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.customTextLayout = customTextLayout;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the inflated root.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemEvaluateLatestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemEvaluateLatestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the add below calls it directly after
    // an unattached inflate.
    View root = inflater.inflate(R.layout.t2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemEvaluateLatestBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each step writes id before the lookup, so on a break id carries the view that failed.
      id = R.id.W1;
      com.google.android.flexbox.FlexboxLayout flexTags1 = ViewBindings.findChildViewById(rootView, id);
      if (flexTags1 == null) {
        break missingId;
      }

      id = R.id.Z1;
      com.google.android.flexbox.FlexboxLayout flexTags2 = ViewBindings.findChildViewById(rootView, id);
      if (flexTags2 == null) {
        break missingId;
      }

      // A lookup result of the wrong type fails with ClassCastException at the assignment, not
      // with the missing-view error.
      id = R.id.t2;
      androidx.recyclerview.widget.RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.w2;
      androidx.recyclerview.widget.RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.y2;
      androidx.recyclerview.widget.RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.d5;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // avatarImage is the seventh check.
      id = R.id.A3;
      com.example.cyymall.ui.custom_view.RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Each of the six LinearLayout checks must pass; a layout left out of the inflated tree
      // stops binding here with its own id in the message.
      id = R.id.c7;
      android.widget.LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.d7;
      android.widget.LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.g7;
      android.widget.LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.F7;
      android.widget.LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.H7;
      android.widget.LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.Q7;
      android.widget.LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      // The fourteenth check; every text lookup comes after it.
      id = R.id.da;
      androidx.recyclerview.widget.RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // Seventeen text lookups start here, numbered by lookup position rather than by id name.
      id = R.id.Sf;
      android.widget.TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.Tf;
      android.widget.TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.Uf;
      android.widget.TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.Wf;
      android.widget.TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // textView5 and textView6 take R.id.wm and R.id.xm, checked between Wf and Xf; the field
      // numbers follow this sequence.
      id = R.id.wm;
      android.widget.TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.xm;
      android.widget.TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // With textView7 at R.id.Xf the 21st check, a missing Xf is reported only if the first 20
      // children exist.
      id = R.id.Xf;
      android.widget.TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.Zf;
      android.widget.TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // textView9 to textView11 use R.id.ag, bg and cg, checks 23 to 25.
      id = R.id.ag;
      android.widget.TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.bg;
      android.widget.TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.cg;
      android.widget.TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // textView12 and textView13 come from R.id.Lh and Mh, the 26th and 27th checks.
      id = R.id.Lh;
      android.widget.TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.Mh;
      android.widget.TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // customTextLayout is checked here, between textView13 and textView14, matching its
      // constructor slot.
      id = R.id.zm;
      com.example.cyymall.ui.custom_view.CustomTextWithImageLayout customTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTextLayout == null) {
        break missingId;
      }

      // textView14 to textView16 use R.id.Sh, Th and Uh, checks 29 to 31, just before the final
      // text view.
      id = R.id.Sh;
      android.widget.TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.Th;
      android.widget.TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.Uh;
      android.widget.TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Last check; ItemEvaluateBinding binds the same R.id.Qj constant, as a CyyTextView named
      // ratingText, within its own root.
      id = R.id.Qj;
      android.widget.TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // The root is cast only after all 32 lookups, so a non-LinearLayout root yields
      // ClassCastException only when every child was found.
      return new ItemEvaluateLatestBinding((android.widget.LinearLayout) rootView, flexTags1,
          flexTags2, recyclerView1, recyclerView2, recyclerView3, imageView, avatarImage, layout1,
          layout2, layout3, layout4, layout5, layout6, recyclerList, textView1, textView2, textView3,
          textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11,
          textView12, textView13, customTextLayout, textView14, textView15, textView16, textView17);
    }
    // If both W1 and Qj are absent, id is still R.id.W1 here, since the first failure breaks; its
    // full resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
