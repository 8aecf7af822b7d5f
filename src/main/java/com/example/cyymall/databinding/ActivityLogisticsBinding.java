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
 * Typed handles for the views of the a_logistics layout. bind looks up all 34 child views and
 * builds an instance only when every one of them is found.
 */
public final class ActivityLogisticsBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself. bind casts it, so the top-level element of the layout
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aLogisticsTitle;

  @NonNull
  public final ConstraintLayout aLogisticsTop;

  @NonNull
  public final ConstraintLayout aLogisticsSopMiddle;

  @NonNull
  public final ImageView aLogisticsSopLeft;

  @NonNull
  public final ImageView aLogisticsSopMiddle0;

  @NonNull
  public final ImageView aLogisticsSopRight;

  @NonNull
  public final LinearLayout aLogisticsMiddleOne;

  @NonNull
  public final LinearLayout aLogisticsMiddleTwo;

  @NonNull
  public final LinearLayout aLogisticsMiddleThree;

  /**
   * This field is filled from the view with id recycler_view, not from an a_logistics_* id.
   * Renaming that id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final RecyclerView aLogisticsTwoRecy;

  @NonNull
  public final LinearLayout aLogisticsDateTrans;

  @NonNull
  public final RecyclerView aLogisticsThreeRecy;

  @NonNull
  public final RecyclerView aLogisticsFourRecy;

  @NonNull
  public final TextView aLogisticsThreeTwoText;

  /**
   * Despite its name, this field is filled from the view with id title_bar.
   */
  @NonNull
  public final ConstraintLayout aLogisticsBottom;

  @NonNull
  public final SwipeRecyclerView aLogisticsSwipeGoodsList;

  @NonNull
  public final CyyTextView aLogisticsMiddleOneDate;

  @NonNull
  public final CyyTextView aLogisticsMiddleOneTwoTransportDate;

  @NonNull
  public final CyyTextView aLogisticsThreeDate;

  @NonNull
  public final CyyTextView aLogisticsThreeTime;

  @NonNull
  public final CyyTextView aLogisticsThreeTransportDate;

  @NonNull
  public final CyyTextView aLogisticsFourOne;

  @NonNull
  public final CyyTextView aLogisticsFourThreeTransportDate;

  @NonNull
  public final CyyTextView aLogisticsFourFourTransportDate;

  @NonNull
  public final CyyTextView aLogisticsFourFiveReceiver;

  @NonNull
  public final TextView aLogisticsFourSixRemark;

  @NonNull
  public final CyyTextView aLogisticsFourSevenTransportDate;

  @NonNull
  public final CyyTextView aLogisticsFourEightTrasnport;

  @NonNull
  public final TextView aLogisticsThreeTwo;

  @NonNull
  public final TextView aLogisticsSwipeGoodsTotal;

  @NonNull
  public final CyyTextView aLogisticsSwipeGoodsRealPay;

  @NonNull
  public final CyyTextView aLogisticsSwipeGoodsDate;

  @NonNull
  public final CyyTextView aLogisticsSwipeGoodsNumber;

  @NonNull
  public final CyyTextView aLogisticsSwipeGoodsState;

  public ActivityLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aLogisticsTitle,
      @NonNull ConstraintLayout aLogisticsTop, @NonNull ConstraintLayout aLogisticsSopMiddle,
      @NonNull ImageView aLogisticsSopLeft, @NonNull ImageView aLogisticsSopMiddle0,
      @NonNull ImageView aLogisticsSopRight, @NonNull LinearLayout aLogisticsMiddleOne,
      @NonNull LinearLayout aLogisticsMiddleTwo, @NonNull LinearLayout aLogisticsMiddleThree,
      @NonNull RecyclerView aLogisticsTwoRecy, @NonNull LinearLayout aLogisticsDateTrans,
      @NonNull RecyclerView aLogisticsThreeRecy, @NonNull RecyclerView aLogisticsFourRecy,
      @NonNull TextView aLogisticsThreeTwoText, @NonNull ConstraintLayout aLogisticsBottom,
      @NonNull SwipeRecyclerView aLogisticsSwipeGoodsList,
      @NonNull CyyTextView aLogisticsMiddleOneDate,
      @NonNull CyyTextView aLogisticsMiddleOneTwoTransportDate,
      @NonNull CyyTextView aLogisticsThreeDate, @NonNull CyyTextView aLogisticsThreeTime,
      @NonNull CyyTextView aLogisticsThreeTransportDate, @NonNull CyyTextView aLogisticsFourOne,
      @NonNull CyyTextView aLogisticsFourThreeTransportDate,
      @NonNull CyyTextView aLogisticsFourFourTransportDate,
      @NonNull CyyTextView aLogisticsFourFiveReceiver, @NonNull TextView aLogisticsFourSixRemark,
      @NonNull CyyTextView aLogisticsFourSevenTransportDate,
      @NonNull CyyTextView aLogisticsFourEightTrasnport, @NonNull TextView aLogisticsThreeTwo,
      @NonNull TextView aLogisticsSwipeGoodsTotal,
      @NonNull CyyTextView aLogisticsSwipeGoodsRealPay,
      @NonNull CyyTextView aLogisticsSwipeGoodsDate,
      @NonNull CyyTextView aLogisticsSwipeGoodsNumber,
      @NonNull CyyTextView aLogisticsSwipeGoodsState) {
    this.rootView = rootView;
    this.aLogisticsTitle = aLogisticsTitle;
    this.aLogisticsTop = aLogisticsTop;
    this.aLogisticsSopMiddle = aLogisticsSopMiddle;
    this.aLogisticsSopLeft = aLogisticsSopLeft;
    this.aLogisticsSopMiddle0 = aLogisticsSopMiddle0;
    this.aLogisticsSopRight = aLogisticsSopRight;
    this.aLogisticsMiddleOne = aLogisticsMiddleOne;
    this.aLogisticsMiddleTwo = aLogisticsMiddleTwo;
    this.aLogisticsMiddleThree = aLogisticsMiddleThree;
    this.aLogisticsTwoRecy = aLogisticsTwoRecy;
    this.aLogisticsDateTrans = aLogisticsDateTrans;
    this.aLogisticsThreeRecy = aLogisticsThreeRecy;
    this.aLogisticsFourRecy = aLogisticsFourRecy;
    this.aLogisticsThreeTwoText = aLogisticsThreeTwoText;
    this.aLogisticsBottom = aLogisticsBottom;
    this.aLogisticsSwipeGoodsList = aLogisticsSwipeGoodsList;
    this.aLogisticsMiddleOneDate = aLogisticsMiddleOneDate;
    this.aLogisticsMiddleOneTwoTransportDate = aLogisticsMiddleOneTwoTransportDate;
    this.aLogisticsThreeDate = aLogisticsThreeDate;
    this.aLogisticsThreeTime = aLogisticsThreeTime;
    this.aLogisticsThreeTransportDate = aLogisticsThreeTransportDate;
    this.aLogisticsFourOne = aLogisticsFourOne;
    this.aLogisticsFourThreeTransportDate = aLogisticsFourThreeTransportDate;
    this.aLogisticsFourFourTransportDate = aLogisticsFourFourTransportDate;
    this.aLogisticsFourFiveReceiver = aLogisticsFourFiveReceiver;
    this.aLogisticsFourSixRemark = aLogisticsFourSixRemark;
    this.aLogisticsFourSevenTransportDate = aLogisticsFourSevenTransportDate;
    this.aLogisticsFourEightTrasnport = aLogisticsFourEightTrasnport;
    this.aLogisticsThreeTwo = aLogisticsThreeTwo;
    this.aLogisticsSwipeGoodsTotal = aLogisticsSwipeGoodsTotal;
    this.aLogisticsSwipeGoodsRealPay = aLogisticsSwipeGoodsRealPay;
    this.aLogisticsSwipeGoodsDate = aLogisticsSwipeGoodsDate;
    this.aLogisticsSwipeGoodsNumber = aLogisticsSwipeGoodsNumber;
    this.aLogisticsSwipeGoodsState = aLogisticsSwipeGoodsState;
  }

  /**
   * Returns the same rootView instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent there is nothing to build layout params from, so the
   * root's layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent's type. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.a_logistics, parent, false);
    if (attachToParent) {
      // The view is added here rather than by the inflater. If the inflater attached it, it would
      // return the parent, but bind needs the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in a fixed order. It stops at the first one that is
   * absent and does not look up the rest. The order only decides which id the error message names.
   */
  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.a_logistics_title;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when no view carries the id, or when rootView is not a ViewGroup. A view that has the
      // id but a different type fails with ClassCastException at this assignment, not with the
      // missing-view error.
      TextView aLogisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsTitle == null) {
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
      ImageView aLogisticsSopLeft = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsSopLeft == null) {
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
      LinearLayout aLogisticsMiddleOne = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsMiddleOne == null) {
        break missingId;
      }

      id = R.id.a_logistics_middle_two;
      LinearLayout aLogisticsMiddleTwo = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsMiddleTwo == null) {
        break missingId;
      }

      id = R.id.a_logistics_middle_three;
      LinearLayout aLogisticsMiddleThree = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsMiddleThree == null) {
        break missingId;
      }

      // The shared id recycler_view also appears in ActivityMapBinding. Each lookup is scoped to
      // its own inflated tree, so the two do not collide.
      id = R.id.recycler_view;
      RecyclerView aLogisticsTwoRecy = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsTwoRecy == null) {
        break missingId;
      }

      id = R.id.a_logistics_date_trans;
      LinearLayout aLogisticsDateTrans = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsDateTrans == null) {
        break missingId;
      }

      id = R.id.a_logistics_three_recy;
      RecyclerView aLogisticsThreeRecy = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsThreeRecy == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_recy;
      RecyclerView aLogisticsFourRecy = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsFourRecy == null) {
        break missingId;
      }

      id = R.id.a_logistics_three_two_text;
      TextView aLogisticsThreeTwoText = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsThreeTwoText == null) {
        break missingId;
      }

      // This layout's bottom section carries the id title_bar, which other layouts use for their
      // title bars.
      id = R.id.title_bar;
      ConstraintLayout aLogisticsBottom = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsBottom == null) {
        break missingId;
      }

      id = R.id.a_logistics_swipe_goods_list;
      SwipeRecyclerView aLogisticsSwipeGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsSwipeGoodsList == null) {
        break missingId;
      }

      id = R.id.a_logistics_middle_one_date;
      CyyTextView aLogisticsMiddleOneDate = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsMiddleOneDate == null) {
        break missingId;
      }

      id = R.id.a_logistics_middle_one_two_transport_date;
      CyyTextView aLogisticsMiddleOneTwoTransportDate = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsMiddleOneTwoTransportDate == null) {
        break missingId;
      }

      id = R.id.a_logistics_three_date;
      CyyTextView aLogisticsThreeDate = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsThreeDate == null) {
        break missingId;
      }

      id = R.id.a_logistics_three_time;
      CyyTextView aLogisticsThreeTime = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsThreeTime == null) {
        break missingId;
      }

      id = R.id.a_logistics_three_transport_date;
      CyyTextView aLogisticsThreeTransportDate = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsThreeTransportDate == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_one;
      CyyTextView aLogisticsFourOne = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsFourOne == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_three_transport_date;
      CyyTextView aLogisticsFourThreeTransportDate = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsFourThreeTransportDate == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_four_transport_date;
      CyyTextView aLogisticsFourFourTransportDate = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsFourFourTransportDate == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_five_receiver;
      CyyTextView aLogisticsFourFiveReceiver = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsFourFiveReceiver == null) {
        break missingId;
      }

      id = R.id.a_logistics_four_six_remark;
      TextView aLogisticsFourSixRemark = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsFourSixRemark == null) {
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
      TextView aLogisticsThreeTwo = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsThreeTwo == null) {
        break missingId;
      }

      id = R.id.a_logistics_swipe_goods_total;
      TextView aLogisticsSwipeGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (aLogisticsSwipeGoodsTotal == null) {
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

      // This cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // every child view was found.
      return new ActivityLogisticsBinding((ConstraintLayout) rootView, aLogisticsTitle,
          aLogisticsTop, aLogisticsSopMiddle, aLogisticsSopLeft, aLogisticsSopMiddle0,
          aLogisticsSopRight, aLogisticsMiddleOne, aLogisticsMiddleTwo, aLogisticsMiddleThree,
          aLogisticsTwoRecy, aLogisticsDateTrans, aLogisticsThreeRecy, aLogisticsFourRecy,
          aLogisticsThreeTwoText, aLogisticsBottom, aLogisticsSwipeGoodsList,
          aLogisticsMiddleOneDate, aLogisticsMiddleOneTwoTransportDate, aLogisticsThreeDate,
          aLogisticsThreeTime, aLogisticsThreeTransportDate, aLogisticsFourOne,
          aLogisticsFourThreeTransportDate, aLogisticsFourFourTransportDate,
          aLogisticsFourFiveReceiver, aLogisticsFourSixRemark, aLogisticsFourSevenTransportDate,
          aLogisticsFourEightTrasnport, aLogisticsThreeTwo, aLogisticsSwipeGoodsTotal,
          aLogisticsSwipeGoodsRealPay, aLogisticsSwipeGoodsDate, aLogisticsSwipeGoodsNumber,
          aLogisticsSwipeGoodsState);
    }
    // id holds the first lookup that failed. getResourceName returns the form package:id/entry, so
    // a missing title gives a name ending in id/a_logistics_title.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate also goes through bind, so a layout that has lost one of these ids fails as soon as
    // it is inflated, not later when the field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
