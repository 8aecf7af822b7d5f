/*
 * Builds a typed holder for the many named views of the fragment_my layout. inflate creates the
 * tree from the layout resource, optionally attaches it to a parent, and passes the root to bind.
 * bind checks each id in field-name order and stops at the first one it cannot find, reporting it
 * by resource name. Only when every lookup succeeds does it cast the root to LinearLayout and pass
 * all views to the constructor in a single call. No text, image or listener is set anywhere in
 * this class.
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
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.youth.banner.Banner;

/**
 * Holds the views of layout fragment_my; bind sets every field once and none is ever null.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final LinearLayout balancePanel;

  @NonNull
  public final TextView balanceText;

  /**
   * Banner view from a library that bind only locates; nothing is configured on it here.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final LinearLayout couponLayout;

  /**
   * A plain TextView. bind neither reads nor writes its text, so it shows whatever the layout
   * gives it until other code changes it.
   */
  @NonNull
  public final TextView favoriteCountText;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView historyCountText;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final LinearLayout memberLayout;

  /**
   * The only field of the custom CyyTextView type, so the view at this id must be that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CyyTextView nicknameText;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout ordersPanel;

  @NonNull
  public final LinearLayout pendingPaymentLayout;

  @NonNull
  public final TextView pendingPaymentText;

  @NonNull
  public final TextView pendingReceiptBadge;

  @NonNull
  public final LinearLayout pendingReceiptLayout;

  @NonNull
  public final TextView pendingReceiptText;

  @NonNull
  public final TextView pendingReviewBadge;

  @NonNull
  public final TextView pendingShipmentBadge;

  @NonNull
  public final LinearLayout pendingShipmentLayout;

  @NonNull
  public final TextView pendingShipmentText;

  @NonNull
  public final TextView pointsCircle;

  @NonNull
  public final TextView refundBadge;

  @NonNull
  public final TextView refundLabel;

  @NonNull
  public final TextView reserveBadge;

  @NonNull
  public final TextView rewardsLabel;

  @NonNull
  public final TextView rewardsText;

  /**
   * Found by id like every other view. bind does not check that the scroll view contains the other
   * views, because every lookup starts from the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  /**
   * Bound from id R.id.yc, not an id named like the field, so the id used in bind is what links
   * this field to the layout.
   */
  @NonNull
  public final CyyTitleBar titleBar;

  /**
   * A list that bind only finds; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView toolList;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView walletLabel;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final TextView walletText;

  /**
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share TextView or LinearLayout, so a swap still compiles; for example, swapping walletLabel
   * and walletText would bind each field to the other's view.
   */
  public FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutText,
      @NonNull LinearLayout addressLayout, @NonNull ImageView avatarImage,
      @NonNull ImageView backgroundImage, @NonNull TextView balanceLabel,
      @NonNull LinearLayout balancePanel, @NonNull TextView balanceText, @NonNull Banner banner,
      @NonNull TextView cacheText, @NonNull LinearLayout couponLayout,
      @NonNull TextView favoriteCountText, @NonNull LinearLayout favoriteLayout,
      @NonNull TextView feedbackText, @NonNull ImageView headImage,
      @NonNull TextView historyCountText, @NonNull LinearLayout historyLayout,
      @NonNull TextView logoutText, @NonNull LinearLayout memberLayout,
      @NonNull CyyTextView nicknameText, @NonNull LinearLayout orderLayout,
      @NonNull LinearLayout ordersPanel, @NonNull LinearLayout pendingPaymentLayout,
      @NonNull TextView pendingPaymentText, @NonNull TextView pendingReceiptBadge,
      @NonNull LinearLayout pendingReceiptLayout, @NonNull TextView pendingReceiptText,
      @NonNull TextView pendingReviewBadge, @NonNull TextView pendingShipmentBadge,
      @NonNull LinearLayout pendingShipmentLayout, @NonNull TextView pendingShipmentText,
      @NonNull TextView pointsCircle, @NonNull TextView refundBadge, @NonNull TextView refundLabel,
      @NonNull TextView reserveBadge, @NonNull TextView rewardsLabel, @NonNull TextView rewardsText,
      @NonNull NestedScrollView scrollView, @NonNull ImageView serviceIcon,
      @NonNull LinearLayout serviceLayout, @NonNull LinearLayout settingsLayout,
      @NonNull CyyTitleBar titleBar, @NonNull RecyclerView toolList, @NonNull TextView userIdText,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView versionText,
      @NonNull TextView walletLabel, @NonNull LinearLayout walletLayout,
      @NonNull TextView walletText) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.addressLayout = addressLayout;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.balanceLabel = balanceLabel;
    this.balancePanel = balancePanel;
    this.balanceText = balanceText;
    this.banner = banner;
    this.cacheText = cacheText;
    this.couponLayout = couponLayout;
    this.favoriteCountText = favoriteCountText;
    this.favoriteLayout = favoriteLayout;
    this.feedbackText = feedbackText;
    this.headImage = headImage;
    this.historyCountText = historyCountText;
    this.historyLayout = historyLayout;
    this.logoutText = logoutText;
    this.memberLayout = memberLayout;
    this.nicknameText = nicknameText;
    this.orderLayout = orderLayout;
    this.ordersPanel = ordersPanel;
    this.pendingPaymentLayout = pendingPaymentLayout;
    this.pendingPaymentText = pendingPaymentText;
    this.pendingReceiptBadge = pendingReceiptBadge;
    this.pendingReceiptLayout = pendingReceiptLayout;
    this.pendingReceiptText = pendingReceiptText;
    this.pendingReviewBadge = pendingReviewBadge;
    this.pendingShipmentBadge = pendingShipmentBadge;
    this.pendingShipmentLayout = pendingShipmentLayout;
    this.pendingShipmentText = pendingShipmentText;
    this.pointsCircle = pointsCircle;
    this.refundBadge = refundBadge;
    this.refundLabel = refundLabel;
    this.reserveBadge = reserveBadge;
    this.rewardsLabel = rewardsLabel;
    this.rewardsText = rewardsText;
    this.scrollView = scrollView;
    this.serviceIcon = serviceIcon;
    this.serviceLayout = serviceLayout;
    this.settingsLayout = settingsLayout;
    this.titleBar = titleBar;
    this.toolList = toolList;
    this.userIdText = userIdText;
    this.userInfoLayout = userInfoLayout;
    this.versionText = versionText;
    this.walletLabel = walletLabel;
    this.walletLayout = walletLayout;
    this.walletText = walletText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, while false keeps the root detached
    // until the explicit addView below. That addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if aboutText, addressLayout and avatarImage are found but backgroundImage is
    // not, the block is left with id equal to R.id.backgroundImage. No later lookups run, so
    // further missing views go unreported.
    missingId: {
      id = R.id.aboutText;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.balanceLabel;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.balancePanel;
      LinearLayout balancePanel = ViewBindings.findChildViewById(rootView, id);
      if (balancePanel == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // Assigned through the generic return type, so a view of another class at R.id.banner throws
      // ClassCastException here rather than the missing-view exception.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cacheText;
      TextView cacheText = ViewBindings.findChildViewById(rootView, id);
      if (cacheText == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.favoriteCountText;
      TextView favoriteCountText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCountText == null) {
        break missingId;
      }

      id = R.id.favoriteLayout;
      LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.historyCountText;
      TextView historyCountText = ViewBindings.findChildViewById(rootView, id);
      if (historyCountText == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.logoutText;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.memberLayout;
      LinearLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      // The one lookup that requires the custom CyyTextView class; a plain TextView at this id
      // passes the null test but fails the cast.
      id = R.id.nicknameText;
      CyyTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.ordersPanel;
      LinearLayout ordersPanel = ViewBindings.findChildViewById(rootView, id);
      if (ordersPanel == null) {
        break missingId;
      }

      id = R.id.pendingPaymentLayout;
      LinearLayout pendingPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingPaymentLayout == null) {
        break missingId;
      }

      id = R.id.pendingPaymentText;
      TextView pendingPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (pendingPaymentText == null) {
        break missingId;
      }

      // Name order puts pendingReceiptBadge before pendingReceiptLayout and pendingReceiptText. If
      // all three were missing, the message would name the badge.
      id = R.id.pendingReceiptBadge;
      TextView pendingReceiptBadge = ViewBindings.findChildViewById(rootView, id);
      if (pendingReceiptBadge == null) {
        break missingId;
      }

      id = R.id.pendingReceiptLayout;
      LinearLayout pendingReceiptLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingReceiptLayout == null) {
        break missingId;
      }

      id = R.id.pendingReceiptText;
      TextView pendingReceiptText = ViewBindings.findChildViewById(rootView, id);
      if (pendingReceiptText == null) {
        break missingId;
      }

      id = R.id.pendingReviewBadge;
      TextView pendingReviewBadge = ViewBindings.findChildViewById(rootView, id);
      if (pendingReviewBadge == null) {
        break missingId;
      }

      id = R.id.pendingShipmentBadge;
      TextView pendingShipmentBadge = ViewBindings.findChildViewById(rootView, id);
      if (pendingShipmentBadge == null) {
        break missingId;
      }

      id = R.id.pendingShipmentLayout;
      LinearLayout pendingShipmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingShipmentLayout == null) {
        break missingId;
      }

      id = R.id.pendingShipmentText;
      TextView pendingShipmentText = ViewBindings.findChildViewById(rootView, id);
      if (pendingShipmentText == null) {
        break missingId;
      }

      id = R.id.pointsCircle;
      TextView pointsCircle = ViewBindings.findChildViewById(rootView, id);
      if (pointsCircle == null) {
        break missingId;
      }

      id = R.id.refundBadge;
      TextView refundBadge = ViewBindings.findChildViewById(rootView, id);
      if (refundBadge == null) {
        break missingId;
      }

      id = R.id.refundLabel;
      TextView refundLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundLabel == null) {
        break missingId;
      }

      id = R.id.reserveBadge;
      TextView reserveBadge = ViewBindings.findChildViewById(rootView, id);
      if (reserveBadge == null) {
        break missingId;
      }

      id = R.id.rewardsLabel;
      TextView rewardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLabel == null) {
        break missingId;
      }

      id = R.id.rewardsText;
      TextView rewardsText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsText == null) {
        break missingId;
      }

      // Because the order follows names, the scroll view is checked late, after the reward views;
      // a missing scroll view is reported only if all views before it were found.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      // Placed by field name, not by id: the title bar is checked after settingsLayout and before
      // toolList. If both the yc view and toolList were absent, the message would name the yc id.
      id = R.id.yc;
      CyyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Checked right after the title bar, so a missing toolList is reported only when every
      // earlier id was present.
      id = R.id.toolList;
      RecyclerView toolList = ViewBindings.findChildViewById(rootView, id);
      if (toolList == null) {
        break missingId;
      }

      id = R.id.userIdText;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.walletLabel;
      TextView walletLabel = ViewBindings.findChildViewById(rootView, id);
      if (walletLabel == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      // The last lookup in the chain. A null here leaves id as R.id.walletText for the message
      // below.
      id = R.id.walletText;
      TextView walletText = ViewBindings.findChildViewById(rootView, id);
      if (walletText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Casting the root throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new FragmentMyBinding((LinearLayout) rootView, aboutText, addressLayout, avatarImage,
          backgroundImage, balanceLabel, balancePanel, balanceText, banner, cacheText, couponLayout,
          favoriteCountText, favoriteLayout, feedbackText, headImage, historyCountText,
          historyLayout, logoutText, memberLayout, nicknameText, orderLayout, ordersPanel,
          pendingPaymentLayout, pendingPaymentText, pendingReceiptBadge, pendingReceiptLayout,
          pendingReceiptText, pendingReviewBadge, pendingShipmentBadge, pendingShipmentLayout,
          pendingShipmentText, pointsCircle, refundBadge, refundLabel, reserveBadge, rewardsLabel,
          rewardsText, scrollView, serviceIcon, serviceLayout, settingsLayout, titleBar, toolList,
          userIdText, userInfoLayout, versionText, walletLabel, walletLayout, walletText);
    }
    // Converts the failing id into its resource name. getResourceName itself throws
    // Resources.NotFoundException for an id that the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException even though nothing was dereferenced, so code that
    // handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
