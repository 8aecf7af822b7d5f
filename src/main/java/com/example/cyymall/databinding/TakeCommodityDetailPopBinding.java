/*
 * Wraps layout take_commodity_detail_pop: its LinearLayout root, one image, one RecyclerView and
 * two text views. inflate always inflates without attaching and adds the root to parent only when
 * asked, then hands the root to bind. bind checks the ids in the order imageView, recyclerView,
 * textView1, textView3. It throws a NullPointerException naming the first one missing, and
 * otherwise builds the binding through the constructor.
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
 * Holds the views of layout take_commodity_detail_pop; bind sets every field once and none is ever null.
 */
public final class TakeCommodityDetailPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  public TakeCommodityDetailPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeCommodityDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeCommodityDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root. Attaching here would return
    // parent, and bind would then look under and cast parent instead.
    View root = inflater.inflate(R.layout.take_commodity_detail_pop, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeCommodityDetailPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Construction happens only once all four lookups have succeeded. A root of any type other
      // than LinearLayout throws ClassCastException here.
      return new TakeCommodityDetailPopBinding((LinearLayout) rootView, imageView, recyclerView,
          textView1, textView3);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
