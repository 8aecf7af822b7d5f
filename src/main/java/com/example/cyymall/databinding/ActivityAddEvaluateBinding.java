/*
 * Binds the views of layout activity_add_evaluate to typed final fields. inflate creates the
 * layout, optionally adds it to a parent, and hands its root to bind. bind looks up each required
 * child by id in field order and throws at the first lookup that finds nothing, naming that id.
 * Only when every child is found does it build the binding, with the root itself cast to
 * LinearLayout. getRoot then returns that root, and the other fields give direct access to the
 * children without further lookups.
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
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the views of layout activity_add_evaluate; bind sets every field once and none is ever null.
 */
public final class ActivityAddEvaluateBinding implements ViewBinding {
  /**
   * Not found by id: this is the view handed to bind, cast to LinearLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The first id that bind checks, so a root holding none of these views is reported as missing
   * anchorBtn.
   */
  @NonNull
  public final TextView anchorBtn;

  /**
   * One of five RecyclerView fields, along with dishRv, evaluatedItemRv, evaluatedOrderImageRv and
   * picVideoRv; each is found under its own id.
   */
  @NonNull
  public final RecyclerView appendImageRv;

  @NonNull
  public final LinearLayout appendLayout;

  @NonNull
  public final TextView appendMsgTv;

  @NonNull
  public final TextView appendTitleTv;

  @NonNull
  public final TextView backToTopBtn;

  @NonNull
  public final TextView contentCountTv;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * First field of the delivery group. The package and service groups have the same shape: an
   * ImageView, LinearLayout and TextView for each of Bad, Good and Middle, plus an Expand
   * ImageView and a ReviewTagLayout.
   */
  @NonNull
  public final ImageView deliveryBadIv;

  @NonNull
  public final LinearLayout deliveryBadLayout;

  @NonNull
  public final TextView deliveryBadTv;

  @NonNull
  public final ImageView deliveryExpandIv;

  @NonNull
  public final ImageView deliveryGoodIv;

  @NonNull
  public final LinearLayout deliveryGoodLayout;

  @NonNull
  public final TextView deliveryGoodTv;

  @NonNull
  public final ImageView deliveryMiddleIv;

  @NonNull
  public final LinearLayout deliveryMiddleLayout;

  @NonNull
  public final TextView deliveryMiddleTv;

  /**
   * Typed ReviewTagLayout, while the three evaluated*TagLayout fields are FlexboxLayouts; bind
   * needs the view under each id to be of the declared class.
   */
  @NonNull
  public final ReviewTagLayout deliveryTagLayout;

  @NonNull
  public final TextView dishEvaluateCountTv;

  @NonNull
  public final RecyclerView dishRv;

  @NonNull
  public final TextView evaluateListTv;

  /**
   * Declared as plain View, so whatever view class carries this id is accepted; every other field
   * needs a more specific class.
   */
  @NonNull
  public final View evaluatedAnchor;

  @NonNull
  public final TextView evaluatedContentTv;

  /**
   * Start of the evaluated dimension fields. Delivery, package and service each get a
   * LinearLayout, a level ImageView, a level TextView and a FlexboxLayout of tags.
   */
  @NonNull
  public final LinearLayout evaluatedDeliveryLayout;

  @NonNull
  public final ImageView evaluatedDeliveryLevelIv;

  @NonNull
  public final TextView evaluatedDeliveryLevelTv;

  @NonNull
  public final FlexboxLayout evaluatedDeliveryTagLayout;

  @NonNull
  public final RecyclerView evaluatedItemRv;

  @NonNull
  public final LinearLayout evaluatedLayout;

  @NonNull
  public final RecyclerView evaluatedOrderImageRv;

  @NonNull
  public final LinearLayout evaluatedOrderInfoLayout;

  @NonNull
  public final LinearLayout evaluatedOrderLayout;

  @NonNull
  public final TextView evaluatedOrderTimeTv;

  @NonNull
  public final LinearLayout evaluatedOrderTitleLayout;

  @NonNull
  public final LinearLayout evaluatedPackageLayout;

  @NonNull
  public final ImageView evaluatedPackageLevelIv;

  @NonNull
  public final TextView evaluatedPackageLevelTv;

  @NonNull
  public final FlexboxLayout evaluatedPackageTagLayout;

  @NonNull
  public final LinearLayout evaluatedServiceLayout;

  @NonNull
  public final ImageView evaluatedServiceLevelIv;

  @NonNull
  public final TextView evaluatedServiceLevelTv;

  @NonNull
  public final FlexboxLayout evaluatedServiceTagLayout;

  /**
   * Declared as TextView, like every other *Btn field here, so the layout may use any TextView
   * subclass for them.
   */
  @NonNull
  public final TextView expandOrderBtn;

  /**
   * The only NestedScrollView in the binding.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final TextView oneClickGoodBtn;

  @NonNull
  public final LinearLayout orderBadLayout;

  @NonNull
  public final LinearLayout orderCollapsedLayout;

  /**
   * The only EditText field; bind rejects a plain TextView under this id with a
   * ClassCastException.
   */
  @NonNull
  public final EditText orderContentEt;

  @NonNull
  public final LinearLayout orderDimensionLayout;

  @NonNull
  public final LinearLayout orderExtraLayout;

  @NonNull
  public final LinearLayout orderGoodLayout;

  @NonNull
  public final LinearLayout orderLevelLayout;

  @NonNull
  public final LinearLayout orderMiddleLayout;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final ImageView packageBadIv;

  @NonNull
  public final LinearLayout packageBadLayout;

  @NonNull
  public final TextView packageBadTv;

  @NonNull
  public final ImageView packageExpandIv;

  @NonNull
  public final ImageView packageGoodIv;

  @NonNull
  public final LinearLayout packageGoodLayout;

  @NonNull
  public final TextView packageGoodTv;

  @NonNull
  public final ImageView packageMiddleIv;

  @NonNull
  public final LinearLayout packageMiddleLayout;

  @NonNull
  public final TextView packageMiddleTv;

  @NonNull
  public final ReviewTagLayout packageTagLayout;

  @NonNull
  public final RecyclerView picVideoRv;

  @NonNull
  public final ImageView publicIv;

  @NonNull
  public final LinearLayout publicLayout;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyMsgTv;

  @NonNull
  public final TextView replyTitleTv;

  @NonNull
  public final ImageView serviceBadIv;

  @NonNull
  public final LinearLayout serviceBadLayout;

  @NonNull
  public final TextView serviceBadTv;

  @NonNull
  public final ImageView serviceExpandIv;

  @NonNull
  public final ImageView serviceGoodIv;

  @NonNull
  public final LinearLayout serviceGoodLayout;

  @NonNull
  public final TextView serviceGoodTv;

  @NonNull
  public final ImageView serviceMiddleIv;

  @NonNull
  public final LinearLayout serviceMiddleLayout;

  @NonNull
  public final TextView serviceMiddleTv;

  @NonNull
  public final ReviewTagLayout serviceTagLayout;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final TextView submitBtn;

  /**
   * Typed CyyTitleBar and filled from the view with id yc, not from an id named after the field.
   */
  @NonNull
  public final CyyTitleBar titleBar;

  /**
   * Declared last and looked up last in bind.
   */
  @NonNull
  public final LinearLayout toEvaluateLayout;

  /**
   * Takes one view per field, in declaration order. Many parameters share a type, such as the
   * TextViews, so two swapped arguments would still compile but store views in the wrong fields.
   * The call in bind must keep this exact order.
   */
  public ActivityAddEvaluateBinding(@NonNull LinearLayout rootView, @NonNull TextView anchorBtn,
      @NonNull RecyclerView appendImageRv, @NonNull LinearLayout appendLayout,
      @NonNull TextView appendMsgTv, @NonNull TextView appendTitleTv,
      @NonNull TextView backToTopBtn, @NonNull TextView contentCountTv,
      @NonNull LinearLayout contentLayout, @NonNull ImageView deliveryBadIv,
      @NonNull LinearLayout deliveryBadLayout, @NonNull TextView deliveryBadTv,
      @NonNull ImageView deliveryExpandIv, @NonNull ImageView deliveryGoodIv,
      @NonNull LinearLayout deliveryGoodLayout, @NonNull TextView deliveryGoodTv,
      @NonNull ImageView deliveryMiddleIv, @NonNull LinearLayout deliveryMiddleLayout,
      @NonNull TextView deliveryMiddleTv, @NonNull ReviewTagLayout deliveryTagLayout,
      @NonNull TextView dishEvaluateCountTv, @NonNull RecyclerView dishRv,
      @NonNull TextView evaluateListTv, @NonNull View evaluatedAnchor,
      @NonNull TextView evaluatedContentTv, @NonNull LinearLayout evaluatedDeliveryLayout,
      @NonNull ImageView evaluatedDeliveryLevelIv, @NonNull TextView evaluatedDeliveryLevelTv,
      @NonNull FlexboxLayout evaluatedDeliveryTagLayout, @NonNull RecyclerView evaluatedItemRv,
      @NonNull LinearLayout evaluatedLayout, @NonNull RecyclerView evaluatedOrderImageRv,
      @NonNull LinearLayout evaluatedOrderInfoLayout, @NonNull LinearLayout evaluatedOrderLayout,
      @NonNull TextView evaluatedOrderTimeTv, @NonNull LinearLayout evaluatedOrderTitleLayout,
      @NonNull LinearLayout evaluatedPackageLayout, @NonNull ImageView evaluatedPackageLevelIv,
      @NonNull TextView evaluatedPackageLevelTv, @NonNull FlexboxLayout evaluatedPackageTagLayout,
      @NonNull LinearLayout evaluatedServiceLayout, @NonNull ImageView evaluatedServiceLevelIv,
      @NonNull TextView evaluatedServiceLevelTv, @NonNull FlexboxLayout evaluatedServiceTagLayout,
      @NonNull TextView expandOrderBtn, @NonNull NestedScrollView mainScrollView,
      @NonNull TextView oneClickGoodBtn, @NonNull LinearLayout orderBadLayout,
      @NonNull LinearLayout orderCollapsedLayout, @NonNull EditText orderContentEt,
      @NonNull LinearLayout orderDimensionLayout, @NonNull LinearLayout orderExtraLayout,
      @NonNull LinearLayout orderGoodLayout, @NonNull LinearLayout orderLevelLayout,
      @NonNull LinearLayout orderMiddleLayout, @NonNull TextView orderNoTv,
      @NonNull TextView orderTimeTv, @NonNull ImageView packageBadIv,
      @NonNull LinearLayout packageBadLayout, @NonNull TextView packageBadTv,
      @NonNull ImageView packageExpandIv, @NonNull ImageView packageGoodIv,
      @NonNull LinearLayout packageGoodLayout, @NonNull TextView packageGoodTv,
      @NonNull ImageView packageMiddleIv, @NonNull LinearLayout packageMiddleLayout,
      @NonNull TextView packageMiddleTv, @NonNull ReviewTagLayout packageTagLayout,
      @NonNull RecyclerView picVideoRv, @NonNull ImageView publicIv,
      @NonNull LinearLayout publicLayout, @NonNull LinearLayout replyLayout,
      @NonNull TextView replyMsgTv, @NonNull TextView replyTitleTv, @NonNull ImageView serviceBadIv,
      @NonNull LinearLayout serviceBadLayout, @NonNull TextView serviceBadTv,
      @NonNull ImageView serviceExpandIv, @NonNull ImageView serviceGoodIv,
      @NonNull LinearLayout serviceGoodLayout, @NonNull TextView serviceGoodTv,
      @NonNull ImageView serviceMiddleIv, @NonNull LinearLayout serviceMiddleLayout,
      @NonNull TextView serviceMiddleTv, @NonNull ReviewTagLayout serviceTagLayout,
      @NonNull TextView shopNameTv, @NonNull TextView submitBtn, @NonNull CyyTitleBar titleBar,
      @NonNull LinearLayout toEvaluateLayout) {
    // Plain assignments without checks. @NonNull is not enforced at runtime, so the fields are
    // only as non-null as the caller's arguments.
    this.rootView = rootView;
    this.anchorBtn = anchorBtn;
    this.appendImageRv = appendImageRv;
    this.appendLayout = appendLayout;
    this.appendMsgTv = appendMsgTv;
    this.appendTitleTv = appendTitleTv;
    this.backToTopBtn = backToTopBtn;
    this.contentCountTv = contentCountTv;
    this.contentLayout = contentLayout;
    this.deliveryBadIv = deliveryBadIv;
    this.deliveryBadLayout = deliveryBadLayout;
    this.deliveryBadTv = deliveryBadTv;
    this.deliveryExpandIv = deliveryExpandIv;
    this.deliveryGoodIv = deliveryGoodIv;
    this.deliveryGoodLayout = deliveryGoodLayout;
    this.deliveryGoodTv = deliveryGoodTv;
    this.deliveryMiddleIv = deliveryMiddleIv;
    this.deliveryMiddleLayout = deliveryMiddleLayout;
    this.deliveryMiddleTv = deliveryMiddleTv;
    this.deliveryTagLayout = deliveryTagLayout;
    this.dishEvaluateCountTv = dishEvaluateCountTv;
    this.dishRv = dishRv;
    this.evaluateListTv = evaluateListTv;
    this.evaluatedAnchor = evaluatedAnchor;
    this.evaluatedContentTv = evaluatedContentTv;
    this.evaluatedDeliveryLayout = evaluatedDeliveryLayout;
    this.evaluatedDeliveryLevelIv = evaluatedDeliveryLevelIv;
    this.evaluatedDeliveryLevelTv = evaluatedDeliveryLevelTv;
    this.evaluatedDeliveryTagLayout = evaluatedDeliveryTagLayout;
    this.evaluatedItemRv = evaluatedItemRv;
    this.evaluatedLayout = evaluatedLayout;
    this.evaluatedOrderImageRv = evaluatedOrderImageRv;
    this.evaluatedOrderInfoLayout = evaluatedOrderInfoLayout;
    this.evaluatedOrderLayout = evaluatedOrderLayout;
    this.evaluatedOrderTimeTv = evaluatedOrderTimeTv;
    this.evaluatedOrderTitleLayout = evaluatedOrderTitleLayout;
    this.evaluatedPackageLayout = evaluatedPackageLayout;
    this.evaluatedPackageLevelIv = evaluatedPackageLevelIv;
    this.evaluatedPackageLevelTv = evaluatedPackageLevelTv;
    this.evaluatedPackageTagLayout = evaluatedPackageTagLayout;
    this.evaluatedServiceLayout = evaluatedServiceLayout;
    this.evaluatedServiceLevelIv = evaluatedServiceLevelIv;
    this.evaluatedServiceLevelTv = evaluatedServiceLevelTv;
    this.evaluatedServiceTagLayout = evaluatedServiceTagLayout;
    this.expandOrderBtn = expandOrderBtn;
    this.mainScrollView = mainScrollView;
    this.oneClickGoodBtn = oneClickGoodBtn;
    this.orderBadLayout = orderBadLayout;
    this.orderCollapsedLayout = orderCollapsedLayout;
    this.orderContentEt = orderContentEt;
    this.orderDimensionLayout = orderDimensionLayout;
    this.orderExtraLayout = orderExtraLayout;
    this.orderGoodLayout = orderGoodLayout;
    this.orderLevelLayout = orderLevelLayout;
    this.orderMiddleLayout = orderMiddleLayout;
    this.orderNoTv = orderNoTv;
    this.orderTimeTv = orderTimeTv;
    this.packageBadIv = packageBadIv;
    this.packageBadLayout = packageBadLayout;
    this.packageBadTv = packageBadTv;
    this.packageExpandIv = packageExpandIv;
    this.packageGoodIv = packageGoodIv;
    this.packageGoodLayout = packageGoodLayout;
    this.packageGoodTv = packageGoodTv;
    this.packageMiddleIv = packageMiddleIv;
    this.packageMiddleLayout = packageMiddleLayout;
    this.packageMiddleTv = packageMiddleTv;
    this.packageTagLayout = packageTagLayout;
    this.picVideoRv = picVideoRv;
    this.publicIv = publicIv;
    this.publicLayout = publicLayout;
    this.replyLayout = replyLayout;
    this.replyMsgTv = replyMsgTv;
    this.replyTitleTv = replyTitleTv;
    this.serviceBadIv = serviceBadIv;
    this.serviceBadLayout = serviceBadLayout;
    this.serviceBadTv = serviceBadTv;
    this.serviceExpandIv = serviceExpandIv;
    this.serviceGoodIv = serviceGoodIv;
    this.serviceGoodLayout = serviceGoodLayout;
    this.serviceGoodTv = serviceGoodTv;
    this.serviceMiddleIv = serviceMiddleIv;
    this.serviceMiddleLayout = serviceMiddleLayout;
    this.serviceMiddleTv = serviceMiddleTv;
    this.serviceTagLayout = serviceTagLayout;
    this.shopNameTv = shopNameTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.toEvaluateLayout = toEvaluateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use it as the root
    // layout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityAddEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate with true returns the
    // parent instead of the layout's root, which bind needs. When a parent is given, it still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_add_evaluate, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind runs whether or not the root was attached.
    return bind(root);
  }

  /**
   * Checks every required child before anything is created: either all are found and one binding
   * is returned, or the method throws and returns nothing.
   */
  @NonNull
  public static ActivityAddEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives each failed lookup a single break to the throw below, skipping the
    // constructor call.
    missingId: {
      // Each step sets id before its lookup, so when a break runs, the variable already holds the
      // id that was not found.
      id = R.id.anchorBtn;
      // findChildViewById returns null when nothing carries the id, which is the only case that
      // breaks out. A view with the id but of another class does not return null: its result is
      // cast to TextView on assignment and throws ClassCastException instead.
      TextView anchorBtn = ViewBindings.findChildViewById(rootView, id);
      if (anchorBtn == null) {
        break missingId;
      }

      // The remaining steps repeat this pattern in field declaration order, so the order of these
      // blocks decides which id is reported when several are missing.
      id = R.id.appendImageRv;
      RecyclerView appendImageRv = ViewBindings.findChildViewById(rootView, id);
      if (appendImageRv == null) {
        break missingId;
      }

      id = R.id.appendLayout;
      LinearLayout appendLayout = ViewBindings.findChildViewById(rootView, id);
      if (appendLayout == null) {
        break missingId;
      }

      id = R.id.appendMsgTv;
      TextView appendMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (appendMsgTv == null) {
        break missingId;
      }

      id = R.id.appendTitleTv;
      TextView appendTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (appendTitleTv == null) {
        break missingId;
      }

      id = R.id.backToTopBtn;
      TextView backToTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToTopBtn == null) {
        break missingId;
      }

      // Example: with contentCountTv absent but every earlier view present, the break leaves id
      // equal to R.id.contentCountTv, and contentLayout and all later lookups are never tried.
      id = R.id.contentCountTv;
      TextView contentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (contentCountTv == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The delivery group is looked up in alphabetical field order: the Bad, Expand, Good and
      // Middle views, then the tag layout. The package and service groups below follow the same
      // order.
      id = R.id.deliveryBadIv;
      ImageView deliveryBadIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBadIv == null) {
        break missingId;
      }

      id = R.id.deliveryBadLayout;
      LinearLayout deliveryBadLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBadLayout == null) {
        break missingId;
      }

      id = R.id.deliveryBadTv;
      TextView deliveryBadTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBadTv == null) {
        break missingId;
      }

      id = R.id.deliveryExpandIv;
      ImageView deliveryExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryExpandIv == null) {
        break missingId;
      }

      id = R.id.deliveryGoodIv;
      ImageView deliveryGoodIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGoodIv == null) {
        break missingId;
      }

      id = R.id.deliveryGoodLayout;
      LinearLayout deliveryGoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGoodLayout == null) {
        break missingId;
      }

      id = R.id.deliveryGoodTv;
      TextView deliveryGoodTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGoodTv == null) {
        break missingId;
      }

      id = R.id.deliveryMiddleIv;
      ImageView deliveryMiddleIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMiddleIv == null) {
        break missingId;
      }

      id = R.id.deliveryMiddleLayout;
      LinearLayout deliveryMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMiddleLayout == null) {
        break missingId;
      }

      id = R.id.deliveryMiddleTv;
      TextView deliveryMiddleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMiddleTv == null) {
        break missingId;
      }

      // Needs a ReviewTagLayout under this id.
      id = R.id.deliveryTagLayout;
      ReviewTagLayout deliveryTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTagLayout == null) {
        break missingId;
      }

      id = R.id.dishEvaluateCountTv;
      TextView dishEvaluateCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dishEvaluateCountTv == null) {
        break missingId;
      }

      // Needs a RecyclerView, as do the appendImageRv, evaluatedItemRv, evaluatedOrderImageRv and
      // picVideoRv lookups.
      id = R.id.dishRv;
      RecyclerView dishRv = ViewBindings.findChildViewById(rootView, id);
      if (dishRv == null) {
        break missingId;
      }

      id = R.id.evaluateListTv;
      TextView evaluateListTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluateListTv == null) {
        break missingId;
      }

      // Declared as View, so this lookup breaks out only when no view has the id at all, never
      // because of its class.
      id = R.id.evaluatedAnchor;
      View evaluatedAnchor = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedAnchor == null) {
        break missingId;
      }

      id = R.id.evaluatedContentTv;
      TextView evaluatedContentTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedContentTv == null) {
        break missingId;
      }

      // Start of the evaluated delivery views, all checked before the evaluated package and
      // service ones.
      id = R.id.evaluatedDeliveryLayout;
      LinearLayout evaluatedDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.evaluatedDeliveryLevelIv;
      ImageView evaluatedDeliveryLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedDeliveryLevelIv == null) {
        break missingId;
      }

      id = R.id.evaluatedDeliveryLevelTv;
      TextView evaluatedDeliveryLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedDeliveryLevelTv == null) {
        break missingId;
      }

      // Needs a FlexboxLayout, not the ReviewTagLayout that the deliveryTagLayout lookup takes.
      id = R.id.evaluatedDeliveryTagLayout;
      FlexboxLayout evaluatedDeliveryTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedDeliveryTagLayout == null) {
        break missingId;
      }

      id = R.id.evaluatedItemRv;
      RecyclerView evaluatedItemRv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedItemRv == null) {
        break missingId;
      }

      id = R.id.evaluatedLayout;
      LinearLayout evaluatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedLayout == null) {
        break missingId;
      }

      id = R.id.evaluatedOrderImageRv;
      RecyclerView evaluatedOrderImageRv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedOrderImageRv == null) {
        break missingId;
      }

      id = R.id.evaluatedOrderInfoLayout;
      LinearLayout evaluatedOrderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedOrderInfoLayout == null) {
        break missingId;
      }

      id = R.id.evaluatedOrderLayout;
      LinearLayout evaluatedOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedOrderLayout == null) {
        break missingId;
      }

      id = R.id.evaluatedOrderTimeTv;
      TextView evaluatedOrderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedOrderTimeTv == null) {
        break missingId;
      }

      id = R.id.evaluatedOrderTitleLayout;
      LinearLayout evaluatedOrderTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedOrderTitleLayout == null) {
        break missingId;
      }

      id = R.id.evaluatedPackageLayout;
      LinearLayout evaluatedPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedPackageLayout == null) {
        break missingId;
      }

      id = R.id.evaluatedPackageLevelIv;
      ImageView evaluatedPackageLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedPackageLevelIv == null) {
        break missingId;
      }

      id = R.id.evaluatedPackageLevelTv;
      TextView evaluatedPackageLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedPackageLevelTv == null) {
        break missingId;
      }

      id = R.id.evaluatedPackageTagLayout;
      FlexboxLayout evaluatedPackageTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedPackageTagLayout == null) {
        break missingId;
      }

      id = R.id.evaluatedServiceLayout;
      LinearLayout evaluatedServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedServiceLayout == null) {
        break missingId;
      }

      id = R.id.evaluatedServiceLevelIv;
      ImageView evaluatedServiceLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedServiceLevelIv == null) {
        break missingId;
      }

      id = R.id.evaluatedServiceLevelTv;
      TextView evaluatedServiceLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedServiceLevelTv == null) {
        break missingId;
      }

      id = R.id.evaluatedServiceTagLayout;
      FlexboxLayout evaluatedServiceTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedServiceTagLayout == null) {
        break missingId;
      }

      id = R.id.expandOrderBtn;
      TextView expandOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandOrderBtn == null) {
        break missingId;
      }

      // Needs a NestedScrollView under this id.
      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.oneClickGoodBtn;
      TextView oneClickGoodBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneClickGoodBtn == null) {
        break missingId;
      }

      id = R.id.orderBadLayout;
      LinearLayout orderBadLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBadLayout == null) {
        break missingId;
      }

      id = R.id.orderCollapsedLayout;
      LinearLayout orderCollapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderCollapsedLayout == null) {
        break missingId;
      }

      // Needs an EditText under this id; a plain TextView would fail the cast.
      id = R.id.orderContentEt;
      EditText orderContentEt = ViewBindings.findChildViewById(rootView, id);
      if (orderContentEt == null) {
        break missingId;
      }

      id = R.id.orderDimensionLayout;
      LinearLayout orderDimensionLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDimensionLayout == null) {
        break missingId;
      }

      id = R.id.orderExtraLayout;
      LinearLayout orderExtraLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderExtraLayout == null) {
        break missingId;
      }

      id = R.id.orderGoodLayout;
      LinearLayout orderGoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodLayout == null) {
        break missingId;
      }

      id = R.id.orderLevelLayout;
      LinearLayout orderLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLevelLayout == null) {
        break missingId;
      }

      id = R.id.orderMiddleLayout;
      LinearLayout orderMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderMiddleLayout == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.orderTimeTv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      // Package group, in the same order as the delivery group above.
      id = R.id.packageBadIv;
      ImageView packageBadIv = ViewBindings.findChildViewById(rootView, id);
      if (packageBadIv == null) {
        break missingId;
      }

      id = R.id.packageBadLayout;
      LinearLayout packageBadLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageBadLayout == null) {
        break missingId;
      }

      id = R.id.packageBadTv;
      TextView packageBadTv = ViewBindings.findChildViewById(rootView, id);
      if (packageBadTv == null) {
        break missingId;
      }

      id = R.id.packageExpandIv;
      ImageView packageExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (packageExpandIv == null) {
        break missingId;
      }

      id = R.id.packageGoodIv;
      ImageView packageGoodIv = ViewBindings.findChildViewById(rootView, id);
      if (packageGoodIv == null) {
        break missingId;
      }

      id = R.id.packageGoodLayout;
      LinearLayout packageGoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageGoodLayout == null) {
        break missingId;
      }

      id = R.id.packageGoodTv;
      TextView packageGoodTv = ViewBindings.findChildViewById(rootView, id);
      if (packageGoodTv == null) {
        break missingId;
      }

      id = R.id.packageMiddleIv;
      ImageView packageMiddleIv = ViewBindings.findChildViewById(rootView, id);
      if (packageMiddleIv == null) {
        break missingId;
      }

      id = R.id.packageMiddleLayout;
      LinearLayout packageMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageMiddleLayout == null) {
        break missingId;
      }

      id = R.id.packageMiddleTv;
      TextView packageMiddleTv = ViewBindings.findChildViewById(rootView, id);
      if (packageMiddleTv == null) {
        break missingId;
      }

      id = R.id.packageTagLayout;
      ReviewTagLayout packageTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageTagLayout == null) {
        break missingId;
      }

      id = R.id.picVideoRv;
      RecyclerView picVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (picVideoRv == null) {
        break missingId;
      }

      id = R.id.publicIv;
      ImageView publicIv = ViewBindings.findChildViewById(rootView, id);
      if (publicIv == null) {
        break missingId;
      }

      id = R.id.publicLayout;
      LinearLayout publicLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicLayout == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.replyMsgTv;
      TextView replyMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (replyMsgTv == null) {
        break missingId;
      }

      id = R.id.replyTitleTv;
      TextView replyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTitleTv == null) {
        break missingId;
      }

      // Service group, in the same order again; a missing service view is reported only if every
      // package and delivery view was found.
      id = R.id.serviceBadIv;
      ImageView serviceBadIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceBadIv == null) {
        break missingId;
      }

      id = R.id.serviceBadLayout;
      LinearLayout serviceBadLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceBadLayout == null) {
        break missingId;
      }

      id = R.id.serviceBadTv;
      TextView serviceBadTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceBadTv == null) {
        break missingId;
      }

      id = R.id.serviceExpandIv;
      ImageView serviceExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceExpandIv == null) {
        break missingId;
      }

      id = R.id.serviceGoodIv;
      ImageView serviceGoodIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceGoodIv == null) {
        break missingId;
      }

      id = R.id.serviceGoodLayout;
      LinearLayout serviceGoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceGoodLayout == null) {
        break missingId;
      }

      id = R.id.serviceGoodTv;
      TextView serviceGoodTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceGoodTv == null) {
        break missingId;
      }

      id = R.id.serviceMiddleIv;
      ImageView serviceMiddleIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceMiddleIv == null) {
        break missingId;
      }

      id = R.id.serviceMiddleLayout;
      LinearLayout serviceMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceMiddleLayout == null) {
        break missingId;
      }

      id = R.id.serviceMiddleTv;
      TextView serviceMiddleTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceMiddleTv == null) {
        break missingId;
      }

      id = R.id.serviceTagLayout;
      ReviewTagLayout serviceTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagLayout == null) {
        break missingId;
      }

      id = R.id.shopNameTv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The title bar is looked up under id yc, so a layout without yc breaks out here, and the
      // message names yc's resource, not titleBar.
      id = R.id.yc;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The last lookup; passing it means none of the checks broke out.
      id = R.id.toEvaluateLayout;
      LinearLayout toEvaluateLayout = ViewBindings.findChildViewById(rootView, id);
      if (toEvaluateLayout == null) {
        break missingId;
      }

      // Only the root is cast here, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException even after every child was found. The arguments follow the
      // constructor's parameter order.
      return new ActivityAddEvaluateBinding((LinearLayout) rootView, anchorBtn, appendImageRv,
          appendLayout, appendMsgTv, appendTitleTv, backToTopBtn, contentCountTv, contentLayout,
          deliveryBadIv, deliveryBadLayout, deliveryBadTv, deliveryExpandIv, deliveryGoodIv,
          deliveryGoodLayout, deliveryGoodTv, deliveryMiddleIv, deliveryMiddleLayout,
          deliveryMiddleTv, deliveryTagLayout, dishEvaluateCountTv, dishRv, evaluateListTv,
          evaluatedAnchor, evaluatedContentTv, evaluatedDeliveryLayout, evaluatedDeliveryLevelIv,
          evaluatedDeliveryLevelTv, evaluatedDeliveryTagLayout, evaluatedItemRv, evaluatedLayout,
          evaluatedOrderImageRv, evaluatedOrderInfoLayout, evaluatedOrderLayout,
          evaluatedOrderTimeTv, evaluatedOrderTitleLayout, evaluatedPackageLayout,
          evaluatedPackageLevelIv, evaluatedPackageLevelTv, evaluatedPackageTagLayout,
          evaluatedServiceLayout, evaluatedServiceLevelIv, evaluatedServiceLevelTv,
          evaluatedServiceTagLayout, expandOrderBtn, mainScrollView, oneClickGoodBtn,
          orderBadLayout, orderCollapsedLayout, orderContentEt, orderDimensionLayout,
          orderExtraLayout, orderGoodLayout, orderLevelLayout, orderMiddleLayout, orderNoTv,
          orderTimeTv, packageBadIv, packageBadLayout, packageBadTv, packageExpandIv, packageGoodIv,
          packageGoodLayout, packageGoodTv, packageMiddleIv, packageMiddleLayout, packageMiddleTv,
          packageTagLayout, picVideoRv, publicIv, publicLayout, replyLayout, replyMsgTv,
          replyTitleTv, serviceBadIv, serviceBadLayout, serviceBadTv, serviceExpandIv,
          serviceGoodIv, serviceGoodLayout, serviceGoodTv, serviceMiddleIv, serviceMiddleLayout,
          serviceMiddleTv, serviceTagLayout, shopNameTv, submitBtn, titleBar, toEvaluateLayout);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // <package>:id/submitBtn when the submit button is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception rather than a null or partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
