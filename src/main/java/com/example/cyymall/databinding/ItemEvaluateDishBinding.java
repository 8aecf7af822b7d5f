/*
 * Gives typed access to the children of a LinearLayout-rooted layout: a custom scrollable edit
 * text, a review tag layout, five image views, a round image, six linear layouts, a RecyclerView
 * with a custom container and six text views. The inflate overloads create the root and hand it to
 * bind, which resolves 22 children by id in a fixed order and then calls the constructor with the
 * root supplied twice. A missing child ends binding with a NullPointerException naming its
 * resource, so every looked-up field of a binding returned by bind is non-null.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEvaluateDishBinding implements ViewBinding {
  /**
   * Holds the same instance as viewGroup, since bind passes the one root for both parameters.
   */
  @androidx.annotation.NonNull public final android.widget.LinearLayout rootView;

  /**
   * Resolved by R.id.L4, the constant ItemEvaluateItemBinding also uses for its avatarImage; each
   * binding searches only within its own root.
   */
  @androidx.annotation.NonNull public final com.example.cyymall.ui.custom_view.RoundImageView avatarImage;

  @androidx.annotation.NonNull public final com.example.cyymall.ui.custom_view.ScrollableEditText commentInput;

  @androidx.annotation.NonNull public final android.widget.LinearLayout contentLayout1;

  @androidx.annotation.NonNull public final android.widget.LinearLayout contentLayout2;

  @androidx.annotation.NonNull public final android.widget.LinearLayout contentLayout3;

  @androidx.annotation.NonNull public final android.widget.LinearLayout contentLayout4;

  @androidx.annotation.NonNull public final android.widget.LinearLayout contentLayout5;

  @androidx.annotation.NonNull public final android.widget.LinearLayout contentLayout6;

  /**
   * Resolved first, by R.id.a; if it is absent, no other child is checked and the error names this
   * view.
   */
  @androidx.annotation.NonNull public final com.example.cyymall.ui.custom_view.RecyclerViewContainer recyclerContainer;

  /**
   * Found by R.id.fa, the last lookup before the root cast; it is the list itself, distinct from
   * recyclerContainer.
   */
  @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView recyclerList;

  /**
   * photoView1 through photoView5 are separate fields rather than an array, so code that indexes
   * photos must map each number to its field.
   */
  @androidx.annotation.NonNull public final android.widget.ImageView photoView1;

  @androidx.annotation.NonNull public final android.widget.ImageView photoView2;

  @androidx.annotation.NonNull public final android.widget.ImageView photoView3;

  @androidx.annotation.NonNull public final android.widget.ImageView photoView4;

  @androidx.annotation.NonNull public final android.widget.ImageView photoView5;

  @androidx.annotation.NonNull public final android.widget.TextView infoText1;

  @androidx.annotation.NonNull public final android.widget.TextView infoText2;

  @androidx.annotation.NonNull public final android.widget.TextView infoText3;

  @androidx.annotation.NonNull public final android.widget.TextView infoText4;

  @androidx.annotation.NonNull public final android.widget.TextView infoText5;

  @androidx.annotation.NonNull public final android.widget.TextView infoText6;

  @androidx.annotation.NonNull public final com.example.cyymall.ui.custom_view.ReviewTagLayout tagLayout;

  /**
   * Never looked up: bind takes it by casting the root, so it cannot be missing, only of the wrong
   * type.
   */
  @androidx.annotation.NonNull public final android.widget.LinearLayout viewGroup;

  /**
   * Parameter order mirrors the lookup order in bind, not the field order; recyclerContainer comes
   * second here though declared after the six content layouts, so callers passing views
   * positionally must follow this list.
   */
  public ItemEvaluateDishBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.example.cyymall.ui.custom_view.RecyclerViewContainer recyclerContainer,
      @androidx.annotation.NonNull com.example.cyymall.ui.custom_view.ScrollableEditText commentInput,
      @androidx.annotation.NonNull com.example.cyymall.ui.custom_view.ReviewTagLayout tagLayout,
      @androidx.annotation.NonNull android.widget.ImageView photoView1,
      @androidx.annotation.NonNull android.widget.ImageView photoView2,
      @androidx.annotation.NonNull android.widget.ImageView photoView3,
      @androidx.annotation.NonNull android.widget.ImageView photoView4,
      @androidx.annotation.NonNull android.widget.ImageView photoView5,
      @androidx.annotation.NonNull com.example.cyymall.ui.custom_view.RoundImageView avatarImage,
      @androidx.annotation.NonNull android.widget.LinearLayout contentLayout1,
      @androidx.annotation.NonNull android.widget.LinearLayout contentLayout2,
      @androidx.annotation.NonNull android.widget.LinearLayout contentLayout3,
      @androidx.annotation.NonNull android.widget.LinearLayout contentLayout4,
      @androidx.annotation.NonNull android.widget.LinearLayout contentLayout5,
      @androidx.annotation.NonNull android.widget.LinearLayout contentLayout6,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerList,
      @androidx.annotation.NonNull android.widget.LinearLayout viewGroup,
      @androidx.annotation.NonNull android.widget.TextView infoText1,
      @androidx.annotation.NonNull android.widget.TextView infoText2,
      @androidx.annotation.NonNull android.widget.TextView infoText3,
      @androidx.annotation.NonNull android.widget.TextView infoText4,
      @androidx.annotation.NonNull android.widget.TextView infoText5,
      @androidx.annotation.NonNull android.widget.TextView infoText6) {
    // Each reference is stored as given; nothing here checks for null, so the non-null guarantee
    // comes only from bind.
    this.rootView = rootView;
    this.recyclerContainer = recyclerContainer;
    this.commentInput = commentInput;
    this.tagLayout = tagLayout;
    this.photoView1 = photoView1;
    this.photoView2 = photoView2;
    this.photoView3 = photoView3;
    this.photoView4 = photoView4;
    this.photoView5 = photoView5;
    this.avatarImage = avatarImage;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.contentLayout3 = contentLayout3;
    this.contentLayout4 = contentLayout4;
    this.contentLayout5 = contentLayout5;
    this.contentLayout6 = contentLayout6;
    this.recyclerList = recyclerList;
    this.viewGroup = viewGroup;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemEvaluateDishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemEvaluateDishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only informs layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.r2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemEvaluateDishBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Order matters for reporting only: with R.id.a and R.id.B1 both absent, the first check
      // breaks and the message names a.
      id = R.id.a;
      com.example.cyymall.ui.custom_view.RecyclerViewContainer recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      // The generic lookup returns whatever view carries B1, cast to ScrollableEditText at this
      // assignment; a view of another type throws ClassCastException rather than the missing-view
      // error.
      id = R.id.B1;
      com.example.cyymall.ui.custom_view.ScrollableEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.A2;
      com.example.cyymall.ui.custom_view.ReviewTagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The five ImageView ids T4, U4, a5, e5 and g4 fill photoView1 to photoView5 in that order.
      id = R.id.T4;
      android.widget.ImageView photoView1 = ViewBindings.findChildViewById(rootView, id);
      if (photoView1 == null) {
        break missingId;
      }

      id = R.id.U4;
      android.widget.ImageView photoView2 = ViewBindings.findChildViewById(rootView, id);
      if (photoView2 == null) {
        break missingId;
      }

      id = R.id.a5;
      android.widget.ImageView photoView3 = ViewBindings.findChildViewById(rootView, id);
      if (photoView3 == null) {
        break missingId;
      }

      id = R.id.e5;
      android.widget.ImageView photoView4 = ViewBindings.findChildViewById(rootView, id);
      if (photoView4 == null) {
        break missingId;
      }

      id = R.id.g4;
      android.widget.ImageView photoView5 = ViewBindings.findChildViewById(rootView, id);
      if (photoView5 == null) {
        break missingId;
      }

      id = R.id.L4;
      com.example.cyymall.ui.custom_view.RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Six LinearLayout lookups follow; p8 is checked last among them and fills contentLayout6.
      id = R.id.t9;
      android.widget.LinearLayout contentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.w9;
      android.widget.LinearLayout contentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout2 == null) {
        break missingId;
      }

      id = R.id.x9;
      android.widget.LinearLayout contentLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout3 == null) {
        break missingId;
      }

      id = R.id.y9;
      android.widget.LinearLayout contentLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout4 == null) {
        break missingId;
      }

      id = R.id.B9;
      android.widget.LinearLayout contentLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout5 == null) {
        break missingId;
      }

      id = R.id.p8;
      android.widget.LinearLayout contentLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout6 == null) {
        break missingId;
      }

      id = R.id.fa;
      androidx.recyclerview.widget.RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // The cast sits mid-sequence, after 16 lookups: a root that is not a LinearLayout throws
      // ClassCastException only if those 16 children exist, otherwise the missing-view error wins.
      android.widget.LinearLayout viewGroup = (android.widget.LinearLayout) rootView;

      // Six TextView lookups remain; all must succeed before the constructor runs, even though the
      // root cast above already passed.
      id = R.id.jm;
      android.widget.TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.um;
      android.widget.TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = R.id.vm;
      android.widget.TextView infoText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = R.id.ym;
      android.widget.TextView infoText4 = ViewBindings.findChildViewById(rootView, id);
      if (infoText4 == null) {
        break missingId;
      }

      // R.id.hh is the same constant ItemEvaluateItemBinding binds as its scoreText.
      id = R.id.hh;
      android.widget.TextView infoText5 = ViewBindings.findChildViewById(rootView, id);
      if (infoText5 == null) {
        break missingId;
      }

      id = R.id.zh;
      android.widget.TextView infoText6 = ViewBindings.findChildViewById(rootView, id);
      if (infoText6 == null) {
        break missingId;
      }

      // rootView and viewGroup receive the same LinearLayout instance, one from this second cast
      // and one from the earlier one.
      return new ItemEvaluateDishBinding((android.widget.LinearLayout) rootView, recyclerContainer,
          commentInput, tagLayout, photoView1, photoView2, photoView3, photoView4, photoView5,
          avatarImage, contentLayout1, contentLayout2, contentLayout3, contentLayout4,
          contentLayout5, contentLayout6, recyclerList, viewGroup, infoText1, infoText2, infoText3,
          infoText4, infoText5, infoText6);
    }
    // Reached only through a break, so id names the failed lookup, e.g. R.id.zh when infoText6
    // alone is missing; the local may share the label's name since Java keeps labels and variables
    // apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
