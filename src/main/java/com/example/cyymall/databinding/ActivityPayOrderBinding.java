/*
 * Ties the activity_pay_order layout to typed fields. inflate builds the tree and passes its root
 * to bind. bind looks up each required id in a fixed order and breaks out at the first one without
 * a matching descendant; otherwise it passes all views, with the root, to the constructor. Most
 * entries are TextView, along with ImageView, LinearLayout, a RecyclerView and a NestedScrollView.
 * The fields, the constructor parameters and the lookups follow one order, so an added or removed
 * view must change all three together.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of layout activity_pay_order; bind sets every field once and none is ever null.
 */
public final class ActivityPayOrderBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout, so the layout's top element has to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseShopApplyTip;

  @NonNull
  public final ImageView ivOnTime;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAdvancePay;

  @NonNull
  public final LinearLayout llCityDelivery;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDeliveryRequire;

  @NonNull
  public final LinearLayout llEasyThawBanner;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final LinearLayout llShopApplyTip;

  /**
   * Filled only after the RecyclerView cast in bind succeeds. No adapter or layout manager is set
   * here; that is left to the caller.
   */
  @NonNull
  public final RecyclerView rvStore;

  /**
   * Cast to NestedScrollView in bind, so another scroll container under this id throws
   * ClassCastException there.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressRegion;

  @NonNull
  public final TextView tvAdvancePay;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvCutOffTime;

  @NonNull
  public final TextView tvDeliverGuide;

  @NonNull
  public final TextView tvDeliveryMode;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightTip;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPromoAmount;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReplacePay;

  @NonNull
  public final TextView tvShopApplyTip;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUseCoupon;

  /**
   * Many parameters share the TextView and LinearLayout types, so a swapped pair in the call from
   * bind compiles silently and binds fields to the wrong views. Keep both lists in the same order.
   */
  public ActivityPayOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseShopApplyTip, @NonNull ImageView ivOnTime,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAdvancePay,
      @NonNull LinearLayout llCityDelivery, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llDeliveryRequire, @NonNull LinearLayout llEasyThawBanner,
      @NonNull LinearLayout llPromo, @NonNull LinearLayout llShopApplyTip,
      @NonNull RecyclerView rvStore, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressRegion,
      @NonNull TextView tvAdvancePay, @NonNull TextView tvCoupon,
      @NonNull TextView tvCustomerService, @NonNull TextView tvCutOffTime,
      @NonNull TextView tvDeliverGuide, @NonNull TextView tvDeliveryMode,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvDiscountTotal,
      @NonNull TextView tvFreight, @NonNull TextView tvFreightTip, @NonNull TextView tvGoodsAmount,
      @NonNull TextView tvPay, @NonNull TextView tvPayAmount, @NonNull TextView tvPromoAmount,
      @NonNull TextView tvReceiverName, @NonNull TextView tvReceiverPhone,
      @NonNull TextView tvRemark, @NonNull TextView tvReplacePay, @NonNull TextView tvShopApplyTip,
      @NonNull TextView tvShopName, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvUseCoupon) {
    // Only assignments happen here; the presence and type checks all happen in bind.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCloseShopApplyTip = ivCloseShopApplyTip;
    this.ivOnTime = ivOnTime;
    this.llAddress = llAddress;
    this.llAdvancePay = llAdvancePay;
    this.llCityDelivery = llCityDelivery;
    this.llCoupon = llCoupon;
    this.llDeliveryRequire = llDeliveryRequire;
    this.llEasyThawBanner = llEasyThawBanner;
    this.llPromo = llPromo;
    this.llShopApplyTip = llShopApplyTip;
    this.rvStore = rvStore;
    this.scrollView = scrollView;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressRegion = tvAddressRegion;
    this.tvAdvancePay = tvAdvancePay;
    this.tvCoupon = tvCoupon;
    this.tvCustomerService = tvCustomerService;
    this.tvCutOffTime = tvCutOffTime;
    this.tvDeliverGuide = tvDeliverGuide;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvFreight = tvFreight;
    this.tvFreightTip = tvFreightTip;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvPay = tvPay;
    this.tvPayAmount = tvPayAmount;
    this.tvPromoAmount = tvPromoAmount;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvRemark = tvRemark;
    this.tvReplacePay = tvReplacePay;
    this.tvShopApplyTip = tvShopApplyTip;
    this.tvShopName = tvShopName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUseCoupon = tvUseCoupon;
  }

  /**
   * Returns the stored root as LinearLayout rather than View, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent lends layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root itself, which bind
    // requires. The parent, if given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The root is added before bind, so a
      // later missing id leaves it attached as the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, never rootView itself. If the layout repeats an id,
   * bind keeps whichever match findViewById returns first.
   */
  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the String local after the block share the name missingId. Java keeps labels
    // in a separate namespace, so they do not clash.
    missingId: {
      // id is updated before every lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.ivBack;
      // Assignments to ImageView, LinearLayout, TextView and the other typed locals include a
      // cast. A view of another class under the id throws ClassCastException here, which is not
      // turned into the missing-view message.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseShopApplyTip;
      ImageView ivCloseShopApplyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseShopApplyTip == null) {
        break missingId;
      }

      id = R.id.ivOnTime;
      ImageView ivOnTime = ViewBindings.findChildViewById(rootView, id);
      if (ivOnTime == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llAdvancePay;
      LinearLayout llAdvancePay = ViewBindings.findChildViewById(rootView, id);
      if (llAdvancePay == null) {
        break missingId;
      }

      id = R.id.llCityDelivery;
      LinearLayout llCityDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llCityDelivery == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llDeliveryRequire;
      LinearLayout llDeliveryRequire = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryRequire == null) {
        break missingId;
      }

      id = R.id.llEasyThawBanner;
      LinearLayout llEasyThawBanner = ViewBindings.findChildViewById(rootView, id);
      if (llEasyThawBanner == null) {
        break missingId;
      }

      id = R.id.llPromo;
      LinearLayout llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.llShopApplyTip;
      LinearLayout llShopApplyTip = ViewBindings.findChildViewById(rootView, id);
      if (llShopApplyTip == null) {
        break missingId;
      }

      id = R.id.rvStore;
      // Example: if the layout has scrollView but not rvStore, this lookup returns null, id stays
      // R.id.rvStore, and none of the later lookups run.
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Cast to NestedScrollView. A null passes the cast and is handled by the check below.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      // Lookups run in the order of the fields, so with both tvAddressRegion and tvUseCoupon
      // absent, the message names tvAddressRegion.
      id = R.id.tvAddressRegion;
      TextView tvAddressRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressRegion == null) {
        break missingId;
      }

      id = R.id.tvAdvancePay;
      TextView tvAdvancePay = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancePay == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvCutOffTime;
      TextView tvCutOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCutOffTime == null) {
        break missingId;
      }

      id = R.id.tvDeliverGuide;
      TextView tvDeliverGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverGuide == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMode;
      TextView tvDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMode == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      // Every lookup is mandatory, so a variant of this layout for another configuration that
      // leaves any of these views out fails here.
      id = R.id.tvDiscountTotal;
      TextView tvDiscountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTotal == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvFreightTip;
      TextView tvFreightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightTip == null) {
        break missingId;
      }

      id = R.id.tvGoodsAmount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      // Each findChildViewById call is a separate search of the tree, so binding performs one
      // search per required view.
      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPromoAmount;
      TextView tvPromoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoAmount == null) {
        break missingId;
      }

      id = R.id.tvReceiverName;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tvReceiverPhone;
      TextView tvReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvReplacePay;
      TextView tvReplacePay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacePay == null) {
        break missingId;
      }

      id = R.id.tvShopApplyTip;
      TextView tvShopApplyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShopApplyTip == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // This is the last lookup. Once its check passes, every required id has been found.
      id = R.id.tvUseCoupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      // Arguments match the constructor's parameter order one for one. No field exists before this
      // call, so an earlier failure leaves no partial binding.
      return new ActivityPayOrderBinding((LinearLayout) rootView, ivBack, ivCloseShopApplyTip,
          ivOnTime, llAddress, llAdvancePay, llCityDelivery, llCoupon, llDeliveryRequire,
          llEasyThawBanner, llPromo, llShopApplyTip, rvStore, scrollView, tvAddressDetail,
          tvAddressRegion, tvAdvancePay, tvCoupon, tvCustomerService, tvCutOffTime, tvDeliverGuide,
          tvDeliveryMode, tvDeliveryTime, tvDiscountTotal, tvFreight, tvFreightTip, tvGoodsAmount,
          tvPay, tvPayAmount, tvPromoAmount, tvReceiverName, tvReceiverPhone, tvRemark,
          tvReplacePay, tvShopApplyTip, tvShopName, tvTotalAmount, tvUseCoupon);
    }
    // Example: with tvRemark absent, getResourceName returns a name of the form
    // package:id/tvRemark, and the message is the fixed prefix followed by that name. Only this
    // first absent id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which is unchecked, so bind and inflate declare nothing and
    // the failure reaches their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
