/*
 * Holds the views of the popup_change layout: a LinearLayoutCompat root with a map view and four
 * TextViews. inflate builds the tree and bind looks up map_view, change_text, action_text,
 * label_text and title_text in that order. bind throws a NullPointerException that names the first
 * one not found.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.cyymall.R;

public final class PopupChangeBinding implements ViewBinding {

  public final LinearLayoutCompat rootView;

  public final MapView mapView;

  /**
   * Child with id change_text.
   */
  public final TextView textView1;

  /**
   * Child with id action_text.
   */
  public final TextView textView2;

  /**
   * Child with id label_text.
   */
  public final TextView textView3;

  /**
   * Child with id title_text.
   */
  public final TextView textView4;

  public PopupChangeBinding(
      LinearLayoutCompat linearLayoutCompat,
      MapView mapView,
      TextView textView,
      TextView textView2,
      TextView textView3,
      TextView textView4) {
    this.rootView = linearLayoutCompat;
    this.mapView = mapView;
    this.textView1 = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Five nested lookups, with i reassigned before each, so the throw reports the id that returned
   * null. For instance, it reports label_text when the first three exist and it does not. The cast
   * of the root needs a LinearLayoutCompat.
   */
  public static PopupChangeBinding bind(View view) {
    int i = R.id.map_view;
    MapView mapView = (MapView) ViewBindings.findChildViewById(view, i);
    if (mapView != null) {
      i = R.id.change_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
      if (textView != null) {
        i = R.id.action_text;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView2 != null) {
          i = R.id.label_text;
          TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
          if (textView3 != null) {
            i = R.id.title_text;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView4 != null) {
              return new PopupChangeBinding((LinearLayoutCompat) view, mapView, textView, textView2,
                  textView3, textView4);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
        .getResourceName(i)));
  }

  public static PopupChangeBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return this.rootView;
  }

  /**
   * The view is inflated detached and added to viewGroup by addView only when z is true, which
   * then needs a non-null viewGroup.
   */
  public static PopupChangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.popup_change, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
