/*
 * Wraps the inflated activity_delivery_require layout in one object whose final fields point at
 * its views: three remark inputs with their count labels, three media lists, option labels, tip
 * areas, section containers and a submit label. Both inflate overloads inflate the layout and hand
 * the root to bind. bind resolves all twenty-nine children by id, one after another, and only
 * constructs the binding once every lookup has succeeded. If a lookup fails, bind throws with the
 * resource name of the first id that could not be found. Nothing here sets listeners or text. The
 * binding only holds the views, and getRoot exposes the top LinearLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

/**
 * Holds the views of layout activity_delivery_require; bind sets every field once and none is ever null.
 */
public final class ActivityDeliveryRequireBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAppointRemark;

  @NonNull
  public final EditText etDoorRemark;

  @NonNull
  public final EditText etInsideRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseShopTip;

  /**
   * Declared as plain View, like layoutContent, layoutDoor, layoutFridge, layoutInFridge and
   * layoutInside. Code using these fields gets only View methods unless it casts.
   */
  @NonNull
  public final View layoutAppoint;

  @NonNull
  public final View layoutContent;

  @NonNull
  public final View layoutDoor;

  /**
   * Unlike the sections typed View, this tip container is typed LinearLayout, so LinearLayout
   * methods are available without a cast.
   */
  @NonNull
  public final LinearLayout layoutEasyThawTip;

  @NonNull
  public final View layoutFridge;

  @NonNull
  public final View layoutInFridge;

  @NonNull
  public final View layoutInside;

  @NonNull
  public final LinearLayout layoutShopTip;

  @NonNull
  public final RecyclerView rvAppointMedia;

  @NonNull
  public final RecyclerView rvDoorMedia;

  @NonNull
  public final RecyclerView rvInsideMedia;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAppointRemarkCount;

  @NonNull
  public final TextView tvDeliveryAppoint;

  @NonNull
  public final TextView tvDeliveryDoor;

  @NonNull
  public final TextView tvDeliveryInside;

  @NonNull
  public final TextView tvDoorRemarkCount;

  @NonNull
  public final TextView tvHasKey;

  @NonNull
  public final TextView tvInFridge;

  @NonNull
  public final TextView tvInsideRemarkCount;

  @NonNull
  public final TextView tvNoKey;

  @NonNull
  public final TextView tvNotInFridge;

  @NonNull
  public final TextView tvShopTip;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes the root plus twenty-nine views in the same order in which bind looks them up. It
   * assigns each one unchecked, so any other caller is responsible for passing non-null views.
   */
  public ActivityDeliveryRequireBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAppointRemark, @NonNull EditText etDoorRemark,
      @NonNull EditText etInsideRemark, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseShopTip, @NonNull View layoutAppoint, @NonNull View layoutContent,
      @NonNull View layoutDoor, @NonNull LinearLayout layoutEasyThawTip, @NonNull View layoutFridge,
      @NonNull View layoutInFridge, @NonNull View layoutInside, @NonNull LinearLayout layoutShopTip,
      @NonNull RecyclerView rvAppointMedia, @NonNull RecyclerView rvDoorMedia,
      @NonNull RecyclerView rvInsideMedia, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAppointRemarkCount, @NonNull TextView tvDeliveryAppoint,
      @NonNull TextView tvDeliveryDoor, @NonNull TextView tvDeliveryInside,
      @NonNull TextView tvDoorRemarkCount, @NonNull TextView tvHasKey, @NonNull TextView tvInFridge,
      @NonNull TextView tvInsideRemarkCount, @NonNull TextView tvNoKey,
      @NonNull TextView tvNotInFridge, @NonNull TextView tvShopTip, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAppointRemark = etAppointRemark;
    this.etDoorRemark = etDoorRemark;
    this.etInsideRemark = etInsideRemark;
    this.ivBack = ivBack;
    this.ivCloseShopTip = ivCloseShopTip;
    this.layoutAppoint = layoutAppoint;
    this.layoutContent = layoutContent;
    this.layoutDoor = layoutDoor;
    this.layoutEasyThawTip = layoutEasyThawTip;
    this.layoutFridge = layoutFridge;
    this.layoutInFridge = layoutInFridge;
    this.layoutInside = layoutInside;
    this.layoutShopTip = layoutShopTip;
    this.rvAppointMedia = rvAppointMedia;
    this.rvDoorMedia = rvDoorMedia;
    this.rvInsideMedia = rvInsideMedia;
    this.scrollView = scrollView;
    this.tvAppointRemarkCount = tvAppointRemarkCount;
    this.tvDeliveryAppoint = tvDeliveryAppoint;
    this.tvDeliveryDoor = tvDeliveryDoor;
    this.tvDeliveryInside = tvDeliveryInside;
    this.tvDoorRemarkCount = tvDoorRemarkCount;
    this.tvHasKey = tvHasKey;
    this.tvInFridge = tvInFridge;
    this.tvInsideRemarkCount = tvInsideRemarkCount;
    this.tvNoKey = tvNoKey;
    this.tvNotInFridge = tvNotInFridge;
    this.tvShopTip = tvShopTip;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes LayoutInflater ignore the root element's layout_ attributes, so the root
    // gets default layout params when it is later added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // and the call returns the inflated root instead of the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_delivery_require, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryRequireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById is generic in its return type, so a view that exists under this id but
      // has a different class surfaces as ClassCastException at this assignment rather than as a
      // null.
      id = R.id.etAppointRemark;
      EditText etAppointRemark = ViewBindings.findChildViewById(rootView, id);
      if (etAppointRemark == null) {
        break missingId;
      }

      id = R.id.etDoorRemark;
      EditText etDoorRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDoorRemark == null) {
        break missingId;
      }

      id = R.id.etInsideRemark;
      EditText etInsideRemark = ViewBindings.findChildViewById(rootView, id);
      if (etInsideRemark == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseShopTip;
      ImageView ivCloseShopTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseShopTip == null) {
        break missingId;
      }

      id = R.id.layoutAppoint;
      // Stored as plain View, so any widget carrying this id passes the lookup regardless of its
      // class.
      View layoutAppoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppoint == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDoor;
      View layoutDoor = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoor == null) {
        break missingId;
      }

      id = R.id.layoutEasyThawTip;
      LinearLayout layoutEasyThawTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutEasyThawTip == null) {
        break missingId;
      }

      id = R.id.layoutFridge;
      View layoutFridge = ViewBindings.findChildViewById(rootView, id);
      if (layoutFridge == null) {
        break missingId;
      }

      id = R.id.layoutInFridge;
      View layoutInFridge = ViewBindings.findChildViewById(rootView, id);
      if (layoutInFridge == null) {
        break missingId;
      }

      id = R.id.layoutInside;
      View layoutInside = ViewBindings.findChildViewById(rootView, id);
      if (layoutInside == null) {
        break missingId;
      }

      id = R.id.layoutShopTip;
      LinearLayout layoutShopTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopTip == null) {
        break missingId;
      }

      // Each of the three media lists is checked separately. A layout that has only some of them
      // stops at the first one missing and never reaches the later lookups.
      id = R.id.rvAppointMedia;
      RecyclerView rvAppointMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointMedia == null) {
        break missingId;
      }

      id = R.id.rvDoorMedia;
      RecyclerView rvDoorMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvDoorMedia == null) {
        break missingId;
      }

      id = R.id.rvInsideMedia;
      RecyclerView rvInsideMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvInsideMedia == null) {
        break missingId;
      }

      // A missing scroll container aborts binding just like any smaller view. Nothing in this
      // binding is optional.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // These remark count labels sit apart from their EditText fields. Nothing here ties a count
      // to its input, so a caller has to update each pair itself.
      id = R.id.tvAppointRemarkCount;
      TextView tvAppointRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointRemarkCount == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAppoint;
      TextView tvDeliveryAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAppoint == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDoor;
      TextView tvDeliveryDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDoor == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInside;
      TextView tvDeliveryInside = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInside == null) {
        break missingId;
      }

      id = R.id.tvDoorRemarkCount;
      TextView tvDoorRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorRemarkCount == null) {
        break missingId;
      }

      id = R.id.tvHasKey;
      TextView tvHasKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHasKey == null) {
        break missingId;
      }

      id = R.id.tvInFridge;
      TextView tvInFridge = ViewBindings.findChildViewById(rootView, id);
      if (tvInFridge == null) {
        break missingId;
      }

      id = R.id.tvInsideRemarkCount;
      TextView tvInsideRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsideRemarkCount == null) {
        break missingId;
      }

      id = R.id.tvNoKey;
      TextView tvNoKey = ViewBindings.findChildViewById(rootView, id);
      if (tvNoKey == null) {
        break missingId;
      }

      id = R.id.tvNotInFridge;
      TextView tvNotInFridge = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInFridge == null) {
        break missingId;
      }

      id = R.id.tvShopTip;
      TextView tvShopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTip == null) {
        break missingId;
      }

      // Last lookup. If execution passes this check, every local is non-null and the constructor
      // below can run.
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Adding a view means
      // updating the field list, the constructor and this call together, or arguments land in the
      // wrong fields.
      return new ActivityDeliveryRequireBinding((LinearLayout) rootView, etAppointRemark,
          etDoorRemark, etInsideRemark, ivBack, ivCloseShopTip, layoutAppoint, layoutContent,
          layoutDoor, layoutEasyThawTip, layoutFridge, layoutInFridge, layoutInside, layoutShopTip,
          rvAppointMedia, rvDoorMedia, rvInsideMedia, scrollView, tvAppointRemarkCount,
          tvDeliveryAppoint, tvDeliveryDoor, tvDeliveryInside, tvDoorRemarkCount, tvHasKey,
          tvInFridge, tvInsideRemarkCount, tvNoKey, tvNotInFridge, tvShopTip, tvSubmit);
    }
    // Example: if only tvSubmit is absent, all earlier lookups succeed and id still holds
    // R.id.tvSubmit. The message then carries a resource name of the form package:id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view, so callers catching binding failures must
    // catch that type and not a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
