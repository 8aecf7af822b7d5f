/*
 * Binds address list item layout S1, a ConstraintLayout root with an image and two text views, to
 * typed fields. inflate builds the view and defers to bind. bind uses the root itself as the
 * container field and resolves the three children by id, throwing NullPointerException for the
 * first one that is absent.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerItemCustomerAddress;

  @NonNull
  public final ImageView up;

  @NonNull
  public final TextView tvNameCustomer;

  @NonNull
  public final TextView tvAddressCustomer;

  public ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl_container_item_customer_address, @NonNull ImageView up,
      @NonNull TextView tv_name_customer, @NonNull TextView tv_address_customer) {
    this.rootView = rootView;
    this.clContainerItemCustomerAddress = cl_container_item_customer_address;
    this.up = up;
    this.tvNameCustomer = tv_name_customer;
    this.tvAddressCustomer = tv_address_customer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching to it is done separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.S1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // Here the root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when children are also missing.
    missingId: {
      // The root layout is also the address item container.
      ConstraintLayout clContainerItemCustomerAddress = (ConstraintLayout) rootView;

      id = R.id.u4;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.hd;
      TextView tvNameCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomer == null) {
        break missingId;
      }

      id = R.id.hh;
      TextView tvAddressCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCustomer == null) {
        break missingId;
      }

      // The same object is passed as both rootView and clContainerItemCustomerAddress, so getRoot
      // and that field return one view.
      return new ItemAddressBinding(clContainerItemCustomerAddress, clContainerItemCustomerAddress, up,
          tvNameCustomer, tvAddressCustomer);
    }
    // id names the first of u4, hd and hh that could not be found. The container never fails a
    // lookup because it is the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
