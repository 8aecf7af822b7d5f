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

/**
 * Binds a_main, which holds an included filter panel and a ViewPager2.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CyyBottomNavigationView menuBottom;

  /**
   * This is a nested binding for an included layout, not a View. The included layout's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutFilterPanelBinding menuTopOption;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout menuTop;

  @NonNull
  public final ViewPager2 menuPage;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CyyBottomNavigationView menuBottom, @NonNull LayoutFilterPanelBinding menuTopOption,
      @NonNull ConstraintLayout menuTop, @NonNull ViewPager2 menuPage) {
    this.rootView = rootView;
    this.menuBottom = menuBottom;
    this.menuTopOption = menuTopOption;
    this.menuTop = menuTop;
    this.menuPage = menuPage;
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
      CyyBottomNavigationView menuBottom = ViewBindings.findChildViewById(rootView, id);
      if (menuBottom == null) {
        break missingId;
      }

      id = R.id.a_main_menu_top_option;
      View menuTopOption = ViewBindings.findChildViewById(rootView, id);
      if (menuTopOption == null) {
        break missingId;
      }
      // The children of the included view are looked up by LayoutFilterPanelBinding.bind, not by
      // this block.
      LayoutFilterPanelBinding binding_menuTopOption = LayoutFilterPanelBinding.bind(menuTopOption);

      // Taken from the root directly, not looked up. findChildViewById skips the root, so it could
      // never return it.
      ConstraintLayout menuTop = (ConstraintLayout) rootView;

      id = R.id.a_main_menu_page;
      ViewPager2 menuPage = ViewBindings.findChildViewById(rootView, id);
      if (menuPage == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, menuBottom,
          binding_menuTopOption, menuTop, menuPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
