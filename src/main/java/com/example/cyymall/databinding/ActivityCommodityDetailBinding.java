/*
 * Gives typed access to the 49 child views of the inflated activity_commodity_detail layout, from
 * plain Views and LinearLayouts to a Banner, a BridgeWebView, a ViewPager2, a RecyclerView, two
 * NestedScrollViews and two FlowLayouts. Fields, constructor parameters and lookups in bind all
 * follow the same alphabetical order, and bind uses that order to report the first missing id.
 * bind configures nothing, leaving adapters, listeners, web content and text to the caller. The
 * root of the layout must be a LinearLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.ExpandableTextView;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Holds the views of layout activity_commodity_detail; bind sets every field once and none is ever null.
 */
public final class ActivityCommodityDetailBinding implements ViewBinding {
  /**
   * Same object returned by getRoot. It is the layout root, cast from the View that bind received.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addCartText;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * backIcon, favoriteIcon and shareIcon are ImageViews. This class sets no image or click
   * handling on them.
   */
  @NonNull
  public final ImageView backIcon;

  /**
   * Banner from the com.youth.banner library, exposed as inflated. bind sets no adapter on it.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final TextView brandText;

  /**
   * Declared as TextView, so a Button or any other TextView subclass in the layout passes the cast
   * in bind. Only TextView methods are available without a further cast.
   */
  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView commentCountText;

  /**
   * The LinearLayout fields such as contentLayout are bound independently of any views that may
   * sit inside them. bind never searches within one of them.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final LinearLayout descriptionLayout;

  /**
   * ExpandableTextView is a project class. bind only checks that the view under this id is one.
   */
  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * BridgeWebView from the jsbridge library. This binding loads no page and registers no handlers,
   * so content and bridge setup belong to the caller.
   */
  @NonNull
  public final BridgeWebView detailWebView;

  /**
   * dividerView, navBarView, shadowView and statusBarView are typed only as View. bind accepts any
   * view class for them, and callers get only View methods.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView evaluateCountText;

  @NonNull
  public final TextView favoriteCountText;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout freightLayout;

  @NonNull
  public final LinearLayout guaranteeLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * ViewPager2 with no adapter set here. This class does not connect it to tabLayout or
   * thumbnailList.
   */
  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final TextView limitPriceText;

  @NonNull
  public final TextView limitStockText;

  @NonNull
  public final View navBarView;

  @NonNull
  public final TextView originalPriceText;

  /**
   * priceText and originalPriceText are plain TextViews. Any formatting of amounts happens outside
   * this class.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final LinearLayout reviewLayout;

  /**
   * scrollView and tabScrollView are separate NestedScrollView ids. Each is looked up on its own,
   * so both must exist in the layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sellerLayout;

  /**
   * serviceFlowLayout and tagFlowLayout share the project FlowLayout type, so swapping them in the
   * constructor call compiles unnoticed.
   */
  @NonNull
  public final FlowLayout serviceFlowLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final LinearLayout specLayout;

  @NonNull
  public final View statusBarView;

  /**
   * The view under this id must be a CyyTextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CyyTextView subtitleText;

  /**
   * Material TabLayout. Tabs, listeners and any link to a pager are left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NestedScrollView tabScrollView;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final TextView tagText;

  /**
   * RecyclerView with neither an adapter nor a layout manager set by this binding.
   */
  @NonNull
  public final RecyclerView thumbnailList;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Fifty positional parameters in alphabetical order, many sharing TextView or LinearLayout.
   * bind's argument list must follow the same order, since a swap of two same-typed views still
   * compiles.
   */
  public ActivityCommodityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCartText, @NonNull LinearLayout addressLayout,
      @NonNull ImageView backIcon, @NonNull Banner bannerView,
      @NonNull LinearLayout bottomActionLayout, @NonNull TextView brandText,
      @NonNull TextView buyButton, @NonNull TextView commentCountText,
      @NonNull LinearLayout contentLayout, @NonNull TextView couponText,
      @NonNull LinearLayout descriptionLayout, @NonNull ExpandableTextView descriptionText,
      @NonNull LinearLayout detailLayout, @NonNull BridgeWebView detailWebView,
      @NonNull View dividerView, @NonNull TextView evaluateCountText,
      @NonNull TextView favoriteCountText, @NonNull ImageView favoriteIcon,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout freightLayout,
      @NonNull LinearLayout guaranteeLayout, @NonNull LinearLayout headerLayout,
      @NonNull ViewPager2 imagePager, @NonNull TextView limitPriceText,
      @NonNull TextView limitStockText, @NonNull View navBarView,
      @NonNull TextView originalPriceText, @NonNull TextView priceText,
      @NonNull TextView ratingText, @NonNull LinearLayout recommendLayout,
      @NonNull LinearLayout reviewLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout sellerLayout, @NonNull FlowLayout serviceFlowLayout,
      @NonNull View shadowView, @NonNull ImageView shareIcon, @NonNull TextView shippingText,
      @NonNull LinearLayout shopLayout, @NonNull LinearLayout specLayout,
      @NonNull View statusBarView, @NonNull CyyTextView subtitleText, @NonNull TabLayout tabLayout,
      @NonNull NestedScrollView tabScrollView, @NonNull FlowLayout tagFlowLayout,
      @NonNull TextView tagText, @NonNull RecyclerView thumbnailList,
      @NonNull LinearLayout titleBarLayout, @NonNull TextView titleText,
      @NonNull LinearLayout toolbarLayout) {
    // Plain assignments with no checks. A null passed directly to this public constructor would be
    // stored as is, since the annotations enforce nothing at run time.
    this.rootView = rootView;
    this.addCartText = addCartText;
    this.addressLayout = addressLayout;
    this.backIcon = backIcon;
    this.bannerView = bannerView;
    this.bottomActionLayout = bottomActionLayout;
    this.brandText = brandText;
    this.buyButton = buyButton;
    this.commentCountText = commentCountText;
    this.contentLayout = contentLayout;
    this.couponText = couponText;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.detailLayout = detailLayout;
    this.detailWebView = detailWebView;
    this.dividerView = dividerView;
    this.evaluateCountText = evaluateCountText;
    this.favoriteCountText = favoriteCountText;
    this.favoriteIcon = favoriteIcon;
    this.footerLayout = footerLayout;
    this.freightLayout = freightLayout;
    this.guaranteeLayout = guaranteeLayout;
    this.headerLayout = headerLayout;
    this.imagePager = imagePager;
    this.limitPriceText = limitPriceText;
    this.limitStockText = limitStockText;
    this.navBarView = navBarView;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.recommendLayout = recommendLayout;
    this.reviewLayout = reviewLayout;
    this.scrollView = scrollView;
    this.sellerLayout = sellerLayout;
    this.serviceFlowLayout = serviceFlowLayout;
    this.shadowView = shadowView;
    this.shareIcon = shareIcon;
    this.shippingText = shippingText;
    this.shopLayout = shopLayout;
    this.specLayout = specLayout;
    this.statusBarView = statusBarView;
    this.subtitleText = subtitleText;
    this.tabLayout = tabLayout;
    this.tabScrollView = tabScrollView;
    this.tagFlowLayout = tagFlowLayout;
    this.tagText = tagText;
    this.thumbnailList = thumbnailList;
    this.titleBarLayout = titleBarLayout;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is the inflated layout itself, not a parent
    // it was attached to.
    return rootView;
  }

  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. With attachToRoot false, inflate returns
    // the layout root, which bind needs. The addView below attaches it when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_commodity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical field order. With buyButton and priceText both missing, the
      // message names buyButton, and priceText is never looked up.
      id = R.id.addCartText;
      // The generic result is cast to TextView at this assignment, so a view of an unrelated class
      // under this id throws ClassCastException instead of breaking out.
      TextView addCartText = ViewBindings.findChildViewById(rootView, id);
      if (addCartText == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bannerView;
      // The Banner cast is checked here, before any later lookup. A wrong class under bannerView
      // throws even if later ids are missing.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottomActionLayout;
      LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.brandText;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.buyButton;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.commentCountText;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.couponText;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      // The ExpandableTextView cast happens here, so a view of any other class under this id
      // throws ClassCastException.
      ExpandableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.detailWebView;
      // The view under detailWebView must be a BridgeWebView or a subclass. A plain WebView fails
      // this cast.
      BridgeWebView detailWebView = ViewBindings.findChildViewById(rootView, id);
      if (detailWebView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Any view class passes here because the target type is View; only presence is checked.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.evaluateCountText;
      TextView evaluateCountText = ViewBindings.findChildViewById(rootView, id);
      if (evaluateCountText == null) {
        break missingId;
      }

      id = R.id.favoriteCountText;
      TextView favoriteCountText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCountText == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.freightLayout;
      LinearLayout freightLayout = ViewBindings.findChildViewById(rootView, id);
      if (freightLayout == null) {
        break missingId;
      }

      id = R.id.guaranteeLayout;
      LinearLayout guaranteeLayout = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imagePager;
      // Assigning to ViewPager2 checks the class, so a view that is not a ViewPager2 under this id
      // does not pass.
      ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.limitPriceText;
      TextView limitPriceText = ViewBindings.findChildViewById(rootView, id);
      if (limitPriceText == null) {
        break missingId;
      }

      id = R.id.limitStockText;
      TextView limitStockText = ViewBindings.findChildViewById(rootView, id);
      if (limitStockText == null) {
        break missingId;
      }

      id = R.id.navBarView;
      View navBarView = ViewBindings.findChildViewById(rootView, id);
      if (navBarView == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      LinearLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Searched from rootView, not from contentLayout or any other container found earlier, so
      // nesting in the XML does not affect the lookup.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sellerLayout;
      LinearLayout sellerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerLayout == null) {
        break missingId;
      }

      id = R.id.serviceFlowLayout;
      FlowLayout serviceFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceFlowLayout == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shippingText;
      TextView shippingText = ViewBindings.findChildViewById(rootView, id);
      if (shippingText == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.specLayout;
      LinearLayout specLayout = ViewBindings.findChildViewById(rootView, id);
      if (specLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // statusBarView is required like the rest, so a layout without it fails the whole bind.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      CyyTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabScrollView;
      NestedScrollView tabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.thumbnailList;
      // A ListView or any other view that is not a RecyclerView under this id fails the cast here.
      RecyclerView thumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // toolbarLayout is the last lookup alphabetically, so it is reported only when every other
      // view was found.
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all 49 lookups succeed. The cast of rootView throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityCommodityDetailBinding((LinearLayout) rootView, addCartText, addressLayout,
          backIcon, bannerView, bottomActionLayout, brandText, buyButton, commentCountText,
          contentLayout, couponText, descriptionLayout, descriptionText, detailLayout,
          detailWebView, dividerView, evaluateCountText, favoriteCountText, favoriteIcon,
          footerLayout, freightLayout, guaranteeLayout, headerLayout, imagePager, limitPriceText,
          limitStockText, navBarView, originalPriceText, priceText, ratingText, recommendLayout,
          reviewLayout, scrollView, sellerLayout, serviceFlowLayout, shadowView, shareIcon,
          shippingText, shopLayout, specLayout, statusBarView, subtitleText, tabLayout,
          tabScrollView, tagFlowLayout, tagText, thumbnailList, titleBarLayout, titleText,
          toolbarLayout);
    }
    // Reached only by a break. id holds the first failed lookup's id, which getResourceName
    // renders as <package>:id/<name>.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, and the message is the only place the failing
    // id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
