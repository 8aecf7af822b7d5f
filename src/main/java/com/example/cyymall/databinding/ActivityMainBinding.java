/*
 * Binds the a_main layout, a ConstraintLayout root holding a bottom navigator, a nested filter
 * panel and a ViewPager2. bind looks up the navigator, then the panel view, whose own binding is
 * built with LayoutFilterPanelBinding.bind, then the pager. If a lookup here fails, bind throws a
 * NullPointerException naming the missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView;
import com.example.cyymall.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CyyBottomNavigationView bottomNavigator;

  /**
   * A nested binding object, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutFilterPanelBinding filterPanel;

  /**
   * Set in bind to the root view itself, not from a child id, so menuTop and rootView always refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout menuTop;

  @NonNull
  public final ViewPager2 pager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CyyBottomNavigationView bottomNavigator, @NonNull LayoutFilterPanelBinding filterPanel,
      @NonNull ConstraintLayout menuTop, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.bottomNavigator = bottomNavigator;
    this.filterPanel = filterPanel;
    this.menuTop = menuTop;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.a_main_menu_bottom;
      CyyBottomNavigationView bottomNavigator = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigator == null) {
        break missingId;
      }

      id = R.id.a_main_menu_top_option;
      // Looked up as a plain View because only its id is checked here; the typed views inside it
      // are bound by LayoutFilterPanelBinding.bind on the next line.
      View filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }
      // Runs before the a_main_menu_page lookup, so anything LayoutFilterPanelBinding.bind raises
      // surfaces before a missing pager could be reported.
      LayoutFilterPanelBinding binding_menuTopOption = LayoutFilterPanelBinding.bind(filterPanel);

      // No lookup and no null check: the root cast is done early here, so a root that is not a
      // ConstraintLayout fails at this line.
      ConstraintLayout menuTop = (ConstraintLayout) rootView;

      id = R.id.a_main_menu_page;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigator,
          binding_menuTopOption, menuTop, pager);
    }
    // Reached only from the three id checks in this method, never from the menuTop assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
