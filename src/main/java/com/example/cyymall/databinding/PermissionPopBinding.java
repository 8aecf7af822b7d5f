/*
 * Binds the permission_pop layout, a LinearLayoutCompat root with three TextViews. inflate builds
 * the tree and bind resolves content_text, title_text and permission_text in that order. bind
 * throws a NullPointerException with the resource name of the first that is absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class PermissionPopBinding implements ViewBinding {

  public final LinearLayoutCompat rootView;

  /**
   * Child with id content_text.
   */
  public final TextView textView1;

  /**
   * Child with id title_text.
   */
  public final TextView textView2;

  /**
   * Child with id permission_text.
   */
  public final TextView textView3;

  public PermissionPopBinding(
      LinearLayoutCompat linearLayoutCompat,
      TextView textView,
      TextView textView2,
      TextView textView3) {
    this.rootView = linearLayoutCompat;
    this.textView1 = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Each failed lookup leaves i on the id just searched, and that id becomes the error message. A
   * root of any type other than LinearLayoutCompat throws ClassCastException.
   */
  public static PermissionPopBinding bind(View view) {
    int i = R.id.content_text;
    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
    if (textView != null) {
      i = R.id.title_text;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
      if (textView2 != null) {
        i = R.id.permission_text;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView3 != null) {
          return new PermissionPopBinding((LinearLayoutCompat) view, textView, textView2, textView3);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
        .getResourceName(i)));
  }

  public static PermissionPopBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return this.rootView;
  }

  /**
   * Inflated detached, then added to viewGroup only when z is true; z true needs a non-null
   * viewGroup.
   */
  public static PermissionPopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.permission_pop, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }
}
