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

/**
 * Binds a_map. The root is a LinearLayout, so bind casts to that type.
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText aMapEditSearch;

  @NonNull
  public final ImageView aMapSearchResult;

  @NonNull
  public final LinearLayout aMapSearch;

  @NonNull
  public final LinearLayout aMapList;

  /**
   * AMap MapView. The binding holds only the reference and forwards none of the map's lifecycle
   * calls.
   */
  @NonNull
  public final MapView aMap;

  @NonNull
  public final RecyclerView aMapRecyGoods;

  @NonNull
  public final TextView aMapTitle;

  @NonNull
  public final CyyTextView aMapApp;

  @NonNull
  public final TextView aMapExplain;

  @NonNull
  public final CyyTextView aMapSure;

  public ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull EditText aMapEditSearch,
      @NonNull ImageView aMapSearchResult, @NonNull LinearLayout aMapSearch,
      @NonNull LinearLayout aMapList, @NonNull MapView aMap, @NonNull RecyclerView aMapRecyGoods,
      @NonNull TextView aMapTitle, @NonNull CyyTextView aMapApp, @NonNull TextView aMapExplain,
      @NonNull CyyTextView aMapSure) {
    this.rootView = rootView;
    this.aMapEditSearch = aMapEditSearch;
    this.aMapSearchResult = aMapSearchResult;
    this.aMapSearch = aMapSearch;
    this.aMapList = aMapList;
    this.aMap = aMap;
    this.aMapRecyGoods = aMapRecyGoods;
    this.aMapTitle = aMapTitle;
    this.aMapApp = aMapApp;
    this.aMapExplain = aMapExplain;
    this.aMapSure = aMapSure;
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
    // The inflater does not attach the view, so the returned view is always the layout root.
    // parent must be non-null when attachToParent is true.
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
      id = R.id.a_map_edit_search;
      EditText aMapEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (aMapEditSearch == null) {
        break missingId;
      }

      id = R.id.a_map_search_result;
      ImageView aMapSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (aMapSearchResult == null) {
        break missingId;
      }

      id = R.id.a_map_search;
      LinearLayout aMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (aMapSearch == null) {
        break missingId;
      }

      id = R.id.a_map_list;
      LinearLayout aMapList = ViewBindings.findChildViewById(rootView, id);
      if (aMapList == null) {
        break missingId;
      }

      id = R.id.a_map;
      MapView aMap = ViewBindings.findChildViewById(rootView, id);
      if (aMap == null) {
        break missingId;
      }

      // Looked up by the shared id recycler_view, the same id ActivityLogisticsBinding uses for
      // one of its lists.
      id = R.id.recycler_view;
      RecyclerView aMapRecyGoods = ViewBindings.findChildViewById(rootView, id);
      if (aMapRecyGoods == null) {
        break missingId;
      }

      id = R.id.a_map_title;
      TextView aMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (aMapTitle == null) {
        break missingId;
      }

      id = R.id.a_map_app;
      CyyTextView aMapApp = ViewBindings.findChildViewById(rootView, id);
      if (aMapApp == null) {
        break missingId;
      }

      // aMapExplain is filled from id bottom_text, the id ActivityLogoutBinding uses for its
      // confirm text, not from an a_map_* id.
      id = R.id.bottom_text;
      TextView aMapExplain = ViewBindings.findChildViewById(rootView, id);
      if (aMapExplain == null) {
        break missingId;
      }

      id = R.id.a_map_sure;
      CyyTextView aMapSure = ViewBindings.findChildViewById(rootView, id);
      if (aMapSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element of a_map is not a LinearLayout, even after
      // all ten child views are found.
      return new ActivityMapBinding((LinearLayout) rootView, aMapEditSearch, aMapSearchResult,
          aMapSearch, aMapList, aMap, aMapRecyGoods, aMapTitle, aMapApp, aMapExplain, aMapSure);
    }
    // Names the first missing view, for example one ending in id/a_map when the map view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
