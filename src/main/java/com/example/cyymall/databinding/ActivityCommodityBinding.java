/*
 * Binds the inflated activity_commodity layout, whose only required child is an included panel.
 * The panel is exposed as a nested LayoutFilterPanelBinding rather than as a raw view. bind finds
 * the included root by id, then builds the nested binding from it.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

/**
 * Holds the views of layout activity_commodity; bind sets every field once and none is ever null.
 */
public final class ActivityCommodityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A binding, not a view. Reach the panel's own views through it.
   */
  @NonNull
  public final LayoutFilterPanelBinding filterPanel;

  public ActivityCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFilterPanelBinding filterPanel) {
    this.rootView = rootView;
    this.filterPanel = filterPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps the layout root as the return value. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filterPanel;
      View filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }
      // The nested bind runs on the found view. Any exception it throws passes straight out of
      // this bind, because nothing catches it.
      LayoutFilterPanelBinding binding_filterPanel = LayoutFilterPanelBinding.bind(filterPanel);

      return new ActivityCommodityBinding((LinearLayout) rootView, binding_filterPanel);
    }
    // Only a missing filterPanel id gets here; failures inside the nested bind do not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
