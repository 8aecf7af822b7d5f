/*
 * Binds the store screen layout into one object of final view fields. Callers either inflate the
 * layout through inflate, which hands the new root to bind, or pass an existing root straight to
 * bind. bind looks up eighteen child views by id in a fixed order and builds the object only when
 * all are found; otherwise it throws, naming the first id it could not find. The included no-store
 * section is held as its own LayoutNoStoreBinding rather than as loose views.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the views of layout fragment_store; bind sets every field once and none is ever null.
 */
public final class FragmentStoreBinding implements ViewBinding {
  /**
   * The root of the inflated layout: the exact object bind received, cast to LinearLayout, and
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView roundImageView;

  @NonNull
  public final RecyclerView swipeRecyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Binding for the included no-store section; views inside that section are reached through this
   * field, not as fields of this class.
   */
  @NonNull
  public final LayoutNoStoreBinding noStoreLayout;

  public FragmentStoreBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imageView1,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView roundImageView,
      @NonNull RecyclerView swipeRecyclerView, @NonNull TextView textView1,
      @NonNull TextView textView10, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull LayoutNoStoreBinding noStoreLayout) {
    // Assigns each view as given, with no null checks of its own; bind finds every view before it
    // calls this.
    this.rootView = rootView;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.imageView1 = imageView1;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.roundImageView = roundImageView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.noStoreLayout = noStoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, so callers can add it to a view tree and still reach
    // the child views through this object's fields.
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    // Attaching is done here by hand; parent must be non-null when attachToParent is true, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the fresh view, so a layout that lacks any required id fails here, right
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so id names the missing view when a break leaves
    // the block; for example, if banner is found but contentLayout is not, the exception names
    // contentLayout and no later view is searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.roundImageView;
      ImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      RecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.noStoreLayout;
      // Found as a plain View because the include is bound separately below.
      View noStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStoreLayout == null) {
        break missingId;
      }
      // Wraps the included section's root in its own binding object, which the constructor then
      // stores.
      LayoutNoStoreBinding binding_noStoreLayout = LayoutNoStoreBinding.bind(noStoreLayout);

      // A root of any type other than LinearLayout fails this cast with ClassCastException, even
      // when every child was found.
      return new FragmentStoreBinding((LinearLayout) rootView, banner, contentLayout, imageView1,
          linearLayout1, linearLayout2, linearLayout3, recyclerView, refreshLayout, roundImageView,
          swipeRecyclerView, textView1, textView10, textView4, textView5, textView6, textView8,
          textView9, binding_noStoreLayout);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
