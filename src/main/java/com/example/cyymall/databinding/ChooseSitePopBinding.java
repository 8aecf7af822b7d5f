/*
 * Gives typed access to a site-choosing popup with a ConstraintLayout root and ten required
 * children. Several children use the app's own text, edit-text and icon-font view classes. Both
 * inflate overloads lead to bind, which resolves the children in order and throws naming the first
 * id it cannot find. Unlike the other fields, rvSite is filled by the constructor from
 * recyclerView rather than by a separate lookup. As a result, both names refer to the same list
 * view.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyEditText;
import com.example.cyymall.ui.custom_view.CyyIconFontView;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ChooseSitePopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CyyTextView emptyTip;

  @NonNull
  public final CyyEditText etSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CyyIconFontView btnClear;

  @NonNull
  public final CyyIconFontView btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final CyyTextView memberTip;

  @NonNull
  public final RelativeLayout btnSearch;

  /**
   * Typed only as View, so any view class registered under this id satisfies the binding.
   */
  @NonNull
  public final View divider;

  /** The same view as recyclerView, under the name ChooseSitePopup reads. */
  @NonNull
  public final RecyclerView rvSite;

  public ChooseSitePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CyyTextView emptyTip, @NonNull CyyEditText etSearch,
      @NonNull ImageView imageView, @NonNull CyyIconFontView btnClear,
      @NonNull CyyIconFontView btnClose, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout btnConfirm, @NonNull CyyTextView memberTip,
      @NonNull RelativeLayout btnSearch, @NonNull View divider) {
    this.rootView = rootView;
    this.emptyTip = emptyTip;
    this.etSearch = etSearch;
    this.imageView = imageView;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.btnConfirm = btnConfirm;
    this.memberTip = memberTip;
    this.btnSearch = btnSearch;
    this.divider = divider;
    // rvSite and recyclerView hold the same object, so an adapter or listener set through one name
    // applies to the list seen through the other.
    this.rvSite = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSitePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSitePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so that bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.O0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSitePopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.J;
      // The declared type casts the found view on assignment, so an ordinary TextView under this
      // id would fail with ClassCastException rather than be reported as missing.
      CyyTextView emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.E1;
      CyyEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.X2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.s4;
      // btnClear and btnClose share a type and differ only by id. The lookups assign them in
      // constructor order.
      CyyIconFontView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.t4;
      CyyIconFontView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.Nb;
      // The list's id is shared with CategoryPopBinding. The search is scoped to this rootView, so
      // the other layout is unaffected.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bc;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rk;
      CyyTextView memberTip = ViewBindings.findChildViewById(rootView, id);
      if (memberTip == null) {
        break missingId;
      }

      id = R.id.sk;
      RelativeLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.an;
      // As the last lookup, reaching the return means all ten children exist. rvSite needs no
      // lookup of its own because the constructor copies recyclerView into it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Argument order must match the constructor; emptyTip and memberTip share a type, as do
      // the two icons, so a swap still compiles.
      return new ChooseSitePopBinding((ConstraintLayout) rootView, emptyTip, etSearch, imageView,
          btnClear, btnClose, recyclerView, btnConfirm, memberTip, btnSearch,
          divider);
    }
    // id still holds the lookup that returned null, so the thrown message names exactly that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
