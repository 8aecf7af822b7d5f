/*
 * Binds the a_logistics layout to typed, final fields, so calling code can reach each of its 34
 * looked-up child views and its root without doing its own lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind looks up each required id in a fixed order and calls
 * the constructor only when every lookup succeeds. If an id is missing, bind stops there and
 * throws a NullPointerException naming that resource. Each field is set once, so one binding holds
 * the views of exactly one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The public constructor makes no checks of its own, so code that calls it directly instead of
 * bind or inflate must itself pass views taken from a matching layout.
 */
public final class ActivityLogisticsBinding implements ViewBinding {
  /**
   * Top element of a_logistics, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id a_logistics_title, not from an id matching this name; the id that fills each
   * field is fixed only in bind, so renaming a field or a layout id means editing bind as well.
   */
  @NonNull
  public final TextView tvAbnormalImageLabel;

  @NonNull
  public final ConstraintLayout aLogisticsTop;

  @NonNull
  public final ConstraintLayout aLogisticsSopMiddle;

  /**
   * Filled from id a_logistics_sop_left.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView aLogisticsSopMiddle0;

  @NonNull
  public final ImageView aLogisticsSopRight;

  @NonNull
  public final LinearLayout llAbnormal;

  @NonNull
  public final LinearLayout llLogisticInfo;

  @NonNull
  public final LinearLayout llMoreCommodity;

  /**
   * Filled from the shared id recycler_view, the same id ActivityMapBinding uses for
   * aMapRecyGoods; each binding looks it up only inside its own tree.
   */
  @NonNull
  public final RecyclerView rvLogisticsDetail;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final RecyclerView rvAbnormalImage;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final TextView tvAbnormalReason;

  /**
   * Filled from id title_bar, which the logout bindings use for a CyyTitleBar; here the same id
   * must name a ConstraintLayout, because the local variable type in bind decides the cast.
   */
  @NonNull
  public final ConstraintLayout aLogisticsBottom;

  /**
   * A SwipeRecyclerView from the com.yanzhenjie library, looked up by id
   * a_logistics_swipe_goods_list the same way as the platform views.
   */
  @NonNull
  public final SwipeRecyclerView rvPackage;

  @NonNull
  public final CyyTextView tvCustomerService;

  @NonNull
  public final CyyTextView tvDriverName;

  @NonNull
  public final CyyTextView tvDriverNameLabel;

  @NonNull
  public final CyyTextView tvLogisticName;

  @NonNull
  public final CyyTextView tvLogisticNo;

  @NonNull
  public final CyyTextView tvPackageCount;

  @NonNull
  public final CyyTextView tvReportedAt;

  @NonNull
  public final CyyTextView aLogisticsFourFourTransportDate;

  @NonNull
  public final CyyTextView tvReceiverInfo;

  /**
   * Declared as a plain TextView and filled from a_logistics_four_six_remark; the layout may hold
   * a TextView or any subclass there, including CyyTextView if that class extends TextView.
   */
  @NonNull
  public final TextView tvAbnormalType;

  @NonNull
  public final CyyTextView aLogisticsFourSevenTransportDate;

  @NonNull
  public final CyyTextView aLogisticsFourEightTrasnport;

  @NonNull
  public final TextView tvCommodityCount;

  /**
   * Filled from id a_logistics_swipe_goods_total.
   */
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final CyyTextView aLogisticsSwipeGoodsRealPay;

  @NonNull
  public final CyyTextView aLogisticsSwipeGoodsDate;

  @NonNull
  public final CyyTextView aLogisticsSwipeGoodsNumber;

  @NonNull
  public final CyyTextView aLogisticsSwipeGoodsState;

  /**
   * Stores each argument unchanged in the field of the same name. Argument order must match the
   * call at the end of bind, and many neighbouring parameters share the type CyyTextView, so a
   * swapped pair still compiles and leaves two fields holding each other's views.
   */
  public ActivityLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAbnormalImageLabel,
      @NonNull ConstraintLayout aLogisticsTop, @NonNull ConstraintLayout aLogisticsSopMiddle,
      @NonNull ImageView ivBack, @NonNull ImageView aLogisticsSopMiddle0,
      @NonNull ImageView aLogisticsSopRight, @NonNull LinearLayout llAbnormal,
      @NonNull LinearLayout llLogisticInfo, @NonNull LinearLayout llMoreCommodity,
      @NonNull RecyclerView rvLogisticsDetail, @NonNull LinearLayout llPackage,
      @NonNull RecyclerView rvAbnormalImage, @NonNull RecyclerView rvCommodity,
      @NonNull TextView tvAbnormalReason, @NonNull ConstraintLayout aLogisticsBottom,
      @NonNull SwipeRecyclerView rvPackage,
      @NonNull CyyTextView tvCustomerService,
      @NonNull CyyTextView tvDriverName,
      @NonNull CyyTextView tvDriverNameLabel, @NonNull CyyTextView tvLogisticName,
      @NonNull CyyTextView tvLogisticNo, @NonNull CyyTextView tvPackageCount,
      @NonNull CyyTextView tvReportedAt,
      @NonNull CyyTextView aLogisticsFourFourTransportDate,
      @NonNull CyyTextView tvReceiverInfo, @NonNull TextView tvAbnormalType,
      @NonNull CyyTextView aLogisticsFourSevenTransportDate,
      @NonNull CyyTextView aLogisticsFourEightTrasnport, @NonNull TextView tvCommodityCount,
      @NonNull TextView tvCopy,
      @NonNull CyyTextView aLogisticsSwipeGoodsRealPay,
      @NonNull CyyTextView aLogisticsSwipeGoodsDate,
      @NonNull CyyTextView aLogisticsSwipeGoodsNumber,
      @NonNull CyyTextView aLogisticsSwipeGoodsState) {
    this.rootView = rootView;
    this.tvAbnormalImageLabel = tvAbnormalImageLabel;
    this.aLogisticsTop = aLogisticsTop;
    this.aLogisticsSopMiddle = aLogisticsSopMiddle;
    this.ivBack = ivBack;
    this.aLogisticsSopMiddle0 = aLogisticsSopMiddle0;
    this.aLogisticsSopRight = aLogisticsSopRight;
    this.llAbnormal = llAbnormal;
    this.llLogisticInfo = llLogisticInfo;
    this.llMoreCommodity = llMoreCommodity;
    this.rvLogisticsDetail = rvLogisticsDetail;
    this.llPackage = llPackage;
    this.rvAbnormalImage = rvAbnormalImage;
    this.rvCommodity = rvCommodity;
    this.tvAbnormalReason = tvAbnormalReason;
    this.aLogisticsBottom = aLogisticsBottom;
    this.rvPackage = rvPackage;
    this.tvCustomerService = tvCustomerService;
    this.tvDriverName = tvDriverName;
    this.tvDriverNameLabel = tvDriverNameLabel;
    this.tvLogisticName = tvLogisticName;
    this.tvLogisticNo = tvLogisticNo;
    this.tvPackageCount = tvPackageCount;
    this.tvReportedAt = tvReportedAt;
    this.aLogisticsFourFourTransportDate = aLogisticsFourFourTransportDate;
    this.tvReceiverInfo = tvReceiverInfo;
    this.tvAbnormalType = tvAbnormalType;
    this.aLogisticsFourSevenTransportDate = aLogisticsFourSevenTransportDate;
    this.aLogisticsFourEightTrasnport = aLogisticsFourEightTrasnport;
    this.tvCommodityCount = tvCommodityCount;
    this.tvCopy = tvCopy;
    this.aLogisticsSwipeGoodsRealPay = aLogisticsSwipeGoodsRealPay;
    this.aLogisticsSwipeGoodsDate = aLogisticsSwipeGoodsDate;
    this.aLogisticsSwipeGoodsNumber = aLogisticsSwipeGoodsNumber;
    this.aLogisticsSwipeGoodsState = aLogisticsSwipeGoodsState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params for the
    // root from that parent while leaving the attach step to the next lines, so the root is added
    // exactly once; when attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.a_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break jumps past the return to the throw below; id always holds the id of the lookup that
    // was last tried, so after a break it names the missing view. The String missingId after the
    // block does not clash with this label, because Java keeps labels and variables apart.
    missingId: {
      id = R.id.a_logistics_title;
      // The generic return type is inferred from the local variable, so a view of a different
      // class under this id fails with a ClassCastException on this assignment, not with the
      // NullPointerException below.
      TextView tvAbnormalImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalImageLabel == null) {
        break missingId;
      }

      id = R.id.a_logistics_top;
      ConstraintLayout aLogisticsTop = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsTop == null) {
        break missingId;
      }

      id = R.id.a_logistics_sop_middle;
      ConstraintLayout aLogisticsSopMiddle = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsSopMiddle == null) {
        break missingId;
      }

      id = R.id.a_logistics_sop_left;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.a_logistics_sop_middle_0;
      ImageView aLogisticsSopMiddle0 = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsSopMiddle0 == null) {
        break missingId;
      }

      id = R.id.a_logistics_sop_right;
      ImageView aLogisticsSopRight = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsSopRight == null) {
        break missingId;
      }

      id = R.id.a_logistics_middle_one;
      LinearLayout llAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (llAbnormal == null) {
        break missingId;
      }

      id = R.id.a_logistics_middle_two;
      LinearLayout llLogisticInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticInfo == null) {
        break missingId;
      }

      id = R.id.a_logistics_middle_three;
      LinearLayout llMoreCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llMoreCommodity == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView rvLogisticsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvLogisticsDetail == null) {
        break missingId;
      }

      id = R.id.a_logistics_date_trans;
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.a_logistics_three_recy;
      RecyclerView rvAbnormalImage = ViewBindings.findChildViewById(rootView, id);
      if (rvAbnormalImage == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_recy;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.a_logistics_three_two_text;
      TextView tvAbnormalReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalReason == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout aLogisticsBottom = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsBottom == null) {
        break missingId;
      }

      id = R.id.a_logistics_swipe_goods_list;
      SwipeRecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.a_logistics_middle_one_date;
      CyyTextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.a_logistics_middle_one_two_transport_date;
      CyyTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.a_logistics_three_date;
      CyyTextView tvDriverNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNameLabel == null) {
        break missingId;
      }

      id = R.id.a_logistics_three_time;
      CyyTextView tvLogisticName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticName == null) {
        break missingId;
      }

      id = R.id.a_logistics_three_transport_date;
      CyyTextView tvLogisticNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticNo == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_one;
      CyyTextView tvPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCount == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_three_transport_date;
      CyyTextView tvReportedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedAt == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_four_transport_date;
      CyyTextView aLogisticsFourFourTransportDate = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsFourFourTransportDate == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_five_receiver;
      CyyTextView tvReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverInfo == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_six_remark;
      TextView tvAbnormalType = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalType == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_seven_transport_date;
      CyyTextView aLogisticsFourSevenTransportDate = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsFourSevenTransportDate == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_eight_trasnport;
      CyyTextView aLogisticsFourEightTrasnport = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsFourEightTrasnport == null) {
        break missingId;
      }

      id = R.id.a_logistics_three_two;
      TextView tvCommodityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityCount == null) {
        break missingId;
      }

      id = R.id.a_logistics_swipe_goods_total;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.a_logistics_swipe_goods_real_pay;
      CyyTextView aLogisticsSwipeGoodsRealPay = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsSwipeGoodsRealPay == null) {
        break missingId;
      }

      id = R.id.a_logistics_swipe_goods_date;
      CyyTextView aLogisticsSwipeGoodsDate = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsSwipeGoodsDate == null) {
        break missingId;
      }

      id = R.id.a_logistics_swipe_goods_number;
      CyyTextView aLogisticsSwipeGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsSwipeGoodsNumber == null) {
        break missingId;
      }

      id = R.id.a_logistics_swipe_goods_state;
      CyyTextView aLogisticsSwipeGoodsState = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsSwipeGoodsState == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups pass; a tree with all 34 ids
      // under a root of another class still fails here with a ClassCastException.
      return new ActivityLogisticsBinding((ConstraintLayout) rootView, tvAbnormalImageLabel,
          aLogisticsTop, aLogisticsSopMiddle, ivBack, aLogisticsSopMiddle0,
          aLogisticsSopRight, llAbnormal, llLogisticInfo, llMoreCommodity,
          rvLogisticsDetail, llPackage, rvAbnormalImage, rvCommodity,
          tvAbnormalReason, aLogisticsBottom, rvPackage,
          tvCustomerService, tvDriverName, tvDriverNameLabel,
          tvLogisticName, tvLogisticNo, tvPackageCount,
          tvReportedAt, aLogisticsFourFourTransportDate,
          tvReceiverInfo, tvAbnormalType, aLogisticsFourSevenTransportDate,
          aLogisticsFourEightTrasnport, tvCommodityCount, tvCopy,
          aLogisticsSwipeGoodsRealPay, aLogisticsSwipeGoodsDate, aLogisticsSwipeGoodsNumber,
          aLogisticsSwipeGoodsState);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // com.example.cyymall:id/a_logistics_top, so the message identifies the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause; no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
