package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the single required text view of R.layout.G4, whose root must be a FrameLayout.
 */
public final class ItemVirtualMenuCategoryBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final CyyTextView textView;

  public ItemVirtualMenuCategoryBinding(FrameLayout rootView, CyyTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is valid only when attachToParent is false.
   */
  @NonNull
  public static ItemVirtualMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.G4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only R.id.Uk is required. If it is absent, the exception names it. The root is cast to
   * FrameLayout only after that lookup succeeds.
   */
  @NonNull
  public static ItemVirtualMenuCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Uk;
      CyyTextView textView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemVirtualMenuCategoryBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
