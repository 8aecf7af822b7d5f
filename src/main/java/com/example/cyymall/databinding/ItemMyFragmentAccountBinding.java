/*
 * Wraps a layout whose root is itself a RecyclerView, so bind does no child lookup. bind casts the
 * given view and stores that same object twice, once as the root and once as the list.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.cyymall.R;

public final class ItemMyFragmentAccountBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Same instance as rootView; both fields refer to the one RecyclerView that bind received.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  public ItemMyFragmentAccountBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listRecyclerView) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only, so root is the new RecyclerView. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.r3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFragmentAccountBinding bind(@NonNull View rootView) {
    // Explicit guard, since no id lookup follows that would fail on a null root; the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given to bind is not a RecyclerView.
    RecyclerView listRecyclerView = (RecyclerView) rootView;

    return new ItemMyFragmentAccountBinding((RecyclerView) rootView, listRecyclerView);
  }
}
