/*
 * Binds the a_map layout, whose root is a LinearLayout, to typed fields for a search input, a map
 * view, two lists and several text views. Either inflate overload builds the tree and passes it to
 * bind. bind looks up eleven ids in a fixed order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from id a_map_edit_search; it must be an EditText or a subclass.
   */
  @NonNull
  public final EditText searchInput;

  /**
   * Filled from id a_map_search_result.
   */
  @NonNull
  public final ImageView searchIcon;

  /**
   * Filled from id a_map_search, while topLayout is filled from a_map_list.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * A MapView from the AMap library, filled from id a_map.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Filled from the shared id recycler_view, which ActivityLogisticsBinding reads into
   * rvLogisticsDetail; the lookup is scoped to this layout's tree.
   */
  @NonNull
  public final RecyclerView aMapRecyGoods;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from id a_map_app.
   */
  @NonNull
  public final CyyTextView confirmButton;

  @NonNull
  public final TextView addressText;

  /**
   * Filled from id a_map_sure.
   */
  @NonNull
  public final CyyTextView distanceText;

  /**
   * Filled from id listView, the only id in this class in camelCase; the field shares its name, so
   * renaming either one needs bind edited as well.
   */
  @NonNull
  public final RecyclerView listView;

  public ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull ImageView searchIcon, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout topLayout, @NonNull MapView mapView, @NonNull RecyclerView aMapRecyGoods,
      @NonNull TextView titleText, @NonNull CyyTextView confirmButton, @NonNull TextView addressText,
      @NonNull CyyTextView distanceText, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.mapView = mapView;
    this.aMapRecyGoods = aMapRecyGoods;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params only; the root is added once through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.a_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; if both
      // a_map_edit_search and a_map are absent, only a_map_edit_search is named.
      id = R.id.a_map_edit_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.a_map_search_result;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.a_map_search;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.a_map_list;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.a_map;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView aMapRecyGoods = ViewBindings.findChildViewById(rootView, id);
      if (aMapRecyGoods == null) {
        break missingId;
      }

      id = R.id.a_map_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.a_map_app;
      CyyTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // addressText is filled from id bottom_text, the id ActivityLogoutBinding uses for its
      // confirm text, not from an a_map_* id.
      id = R.id.bottom_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.a_map_sure;
      CyyTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element of a_map is not a LinearLayout, even after
      // all eleven child views are found.
      return new ActivityMapBinding((LinearLayout) rootView, searchInput, searchIcon,
          bottomLayout, topLayout, mapView, aMapRecyGoods, titleText, confirmButton, addressText, distanceText,
          listView);
    }
    // id holds the failed lookup's id, e.g. listView if the other ten were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
