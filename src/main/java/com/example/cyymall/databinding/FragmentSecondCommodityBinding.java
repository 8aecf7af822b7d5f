/*
 * Holds typed references to the views of R.layout.A1, whose root is a ConstraintLayout, so callers
 * reach headers, lists, text fields and image views without their own id lookups. Either inflate
 * overload creates the view tree and hands its root to bind. bind resolves the required ids in a
 * fixed order, stops at the first one not found under the root and reports it by resource name;
 * otherwise it passes every view to the constructor in that same order. The class keeps no state
 * beyond these final fields, which are set once and never replaced.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CircleTextView;
import com.example.cyymall.ui.custom_view.CyyIconFontView;
import com.example.cyymall.ui.custom_view.CyySearchView;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.HIndicators;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * bind treats every child as required, so an instance made by bind has no null field; an instance
 * made through the public constructor holds whatever the caller passes.
 */
public final class FragmentSecondCommodityBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; every child field lies somewhere below it.
   */
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under id m and callers get no
   * widget-specific methods.
   */
  public final View statusBarView;

  public final ConstraintLayout tagMaskView;

  public final ConstraintLayout headerLayout;

  /**
   * The refresh header is found as its own descendant of the root, not read from refreshLayout.
   */
  public final ClassicsHeader refreshHeader;

  public final CyySearchView searchView;

  public final HIndicators indicators;

  public final CyyIconFontView iconFontView;

  public final ImageView backImage;

  public final ImageView shareImage;

  public final ConstraintLayout bannerLayout;

  public final ImageView cartImage;

  public final ImageView messageImage;

  public final LinearLayout noShopLayout;

  public final LinearLayout noticeLayout;

  public final LinearLayout tabLayout3;

  public final LinearLayout tabLayout4;

  public final LinearLayout tabLayout5;

  public final LinearLayout tabLayout6;

  public final LinearLayout tabLayout7;

  public final LinearLayout tabLayout8;

  public final LinearLayout tabLayout9;

  public final LinearLayout tabLayout10;

  public final LinearLayout tabLayout11;

  public final ConstraintLayout specLayout;

  public final LinearLayout serviceLayout;

  public final LinearLayout bottomLayout;

  /**
   * bind only finds this list; no adapter or layout manager is attached here.
   */
  public final RecyclerView mainList;

  public final RelativeLayout popupLayout;

  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  public final RecyclerView listThree;

  public final RecyclerView listFour;

  public final SmartRefreshLayout refreshLayout;

  public final TextView titleText;

  public final CyyTextView priceText;

  public final TextView originalPriceText;

  public final CyyTextView salesText;

  public final CyyTextView stockText;

  public final TextView nameText;

  public final TextView brandText;

  public final CircleTextView badgeText;

  public final CyyTextView countText;

  public final CyyTextView tagText;

  public final CyyTextView labelText;

  public final ImageView sortImage;

  public final CyyTextView footerText;

  public final CyyTextView summaryText;

  public final View dividerView;

  /**
   * Arguments are positional, and many share a type, such as the nine tabLayout parameters and the
   * RecyclerView lists. Swapping two of them still compiles but wires the wrong view, and nothing
   * here checks for null.
   */
  public FragmentSecondCommodityBinding(ConstraintLayout rootView, View statusBarView,
      ConstraintLayout tagMaskView, ConstraintLayout headerLayout, ClassicsHeader refreshHeader,
      CyySearchView searchView, HIndicators indicators, CyyIconFontView iconFontView,
      ImageView backImage, ImageView shareImage, ConstraintLayout bannerLayout, ImageView cartImage,
      ImageView messageImage, LinearLayout noShopLayout, LinearLayout noticeLayout,
      LinearLayout tabLayout3, LinearLayout tabLayout4, LinearLayout tabLayout5,
      LinearLayout tabLayout6, LinearLayout tabLayout7, LinearLayout tabLayout8,
      LinearLayout tabLayout9, LinearLayout tabLayout10, LinearLayout tabLayout11,
      ConstraintLayout specLayout, LinearLayout serviceLayout, LinearLayout bottomLayout,
      RecyclerView mainList, RelativeLayout popupLayout, RecyclerView listOne,
      RecyclerView listTwo, RecyclerView listThree, RecyclerView listFour,
      SmartRefreshLayout refreshLayout, TextView titleText, CyyTextView priceText,
      TextView originalPriceText, CyyTextView salesText, CyyTextView stockText, TextView nameText,
      TextView brandText, CircleTextView badgeText, CyyTextView countText, CyyTextView tagText,
      CyyTextView labelText, ImageView sortImage, CyyTextView footerText, CyyTextView summaryText,
      View dividerView) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.tagMaskView = tagMaskView;
    this.headerLayout = headerLayout;
    this.refreshHeader = refreshHeader;
    this.searchView = searchView;
    this.indicators = indicators;
    this.iconFontView = iconFontView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.bannerLayout = bannerLayout;
    this.cartImage = cartImage;
    this.messageImage = messageImage;
    this.noShopLayout = noShopLayout;
    this.noticeLayout = noticeLayout;
    this.tabLayout3 = tabLayout3;
    this.tabLayout4 = tabLayout4;
    this.tabLayout5 = tabLayout5;
    this.tabLayout6 = tabLayout6;
    this.tabLayout7 = tabLayout7;
    this.tabLayout8 = tabLayout8;
    this.tabLayout9 = tabLayout9;
    this.tabLayout10 = tabLayout10;
    this.tabLayout11 = tabLayout11;
    this.specLayout = specLayout;
    this.serviceLayout = serviceLayout;
    this.bottomLayout = bottomLayout;
    this.mainList = mainList;
    this.popupLayout = popupLayout;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.listFour = listFour;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.salesText = salesText;
    this.stockText = stockText;
    this.nameText = nameText;
    this.brandText = brandText;
    this.badgeText = badgeText;
    this.countText = countText;
    this.tagText = tagText;
    this.labelText = labelText;
    this.sortImage = sortImage;
    this.footerText = footerText;
    this.summaryText = summaryText;
    this.dividerView = dividerView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and the
   * root is not attached anywhere.
   */
  public static FragmentSecondCommodityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates A1 and always returns a binding for the new root, whether or not it is attached.
   */
  public static FragmentSecondCommodityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the root's layout attributes become layout params; passing false keeps
    // the return value as the inflated root instead of parent.
    View root = inflater.inflate(R.layout.A1, parent, false);
    // Attaching by hand after inflation still leaves root as the value handed to bind; with
    // attachToParent true and a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root and searches only below it, so ids reused by other layouts
   * never clash.
   */
  public static FragmentSecondCommodityBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one shared exit: each break jumps to the
    // message below with id still holding the id that just failed.
    missingId: {
      // Assigning id before each lookup keeps the error precise: if m, w0 and O0 resolve but a1
      // does not, id is R.id.a1 at the break and the message names that entry.
      id = R.id.m;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.w0;
      ConstraintLayout tagMaskView = ViewBindings.findChildViewById(rootView, id);
      if (tagMaskView == null) {
        break missingId;
      }

      id = R.id.O0;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.a1;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.F1;
      CyySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.k2;
      HIndicators indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.R2;
      CyyIconFontView iconFontView = ViewBindings.findChildViewById(rootView, id);
      if (iconFontView == null) {
        break missingId;
      }

      id = R.id.X2;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.Y2;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.B3;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.L3;
      ImageView cartImage = ViewBindings.findChildViewById(rootView, id);
      if (cartImage == null) {
        break missingId;
      }

      id = R.id.Z3;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      // noShopLayout through tabLayout11 are eleven separate required lookups. Removing any one from
      // the layout makes the whole bind fail, not only that tab.
      id = R.id.m6;
      LinearLayout noShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (noShopLayout == null) {
        break missingId;
      }

      id = R.id.n6;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.M6;
      LinearLayout tabLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout3 == null) {
        break missingId;
      }

      id = R.id.O6;
      LinearLayout tabLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout4 == null) {
        break missingId;
      }

      id = R.id.Q6;
      LinearLayout tabLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout5 == null) {
        break missingId;
      }

      id = R.id.b8;
      LinearLayout tabLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout6 == null) {
        break missingId;
      }

      id = R.id.c8;
      LinearLayout tabLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout7 == null) {
        break missingId;
      }

      id = R.id.i8;
      LinearLayout tabLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout8 == null) {
        break missingId;
      }

      id = R.id.j8;
      LinearLayout tabLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout9 == null) {
        break missingId;
      }

      id = R.id.k8;
      LinearLayout tabLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout10 == null) {
        break missingId;
      }

      id = R.id.A8;
      LinearLayout tabLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout11 == null) {
        break missingId;
      }

      id = R.id.C8;
      ConstraintLayout specLayout = ViewBindings.findChildViewById(rootView, id);
      if (specLayout == null) {
        break missingId;
      }

      id = R.id.J8;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.U8;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // mainList and the four list fields are required like the rest, so a list missing from the
      // layout fails the whole bind.
      id = R.id.qa;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.Ma;
      RelativeLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.tb;
      RecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }

      id = R.id.ub;
      RecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
      if (listTwo == null) {
        break missingId;
      }

      id = R.id.Ub;
      RecyclerView listThree = ViewBindings.findChildViewById(rootView, id);
      if (listThree == null) {
        break missingId;
      }

      id = R.id.Wb;
      RecyclerView listFour = ViewBindings.findChildViewById(rootView, id);
      if (listFour == null) {
        break missingId;
      }

      // R.id.jc is also the SmartRefreshLayout id in the report and order bindings; here it
      // resolves only within this root.
      id = R.id.jc;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // R.id.ld is firstText in FragmentSelectedReportingBinding; both bindings type it as
      // TextView and each searches only its own tree.
      id = R.id.ld;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Nd;
      CyyTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rf;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.yf;
      CyyTextView salesText = ViewBindings.findChildViewById(rootView, id);
      if (salesText == null) {
        break missingId;
      }

      id = R.id.Af;
      CyyTextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.sg;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.th;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.zh;
      CircleTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.zi;
      CyyTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.Ai;
      CyyTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.Bi;
      CyyTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.vj;
      ImageView sortImage = ViewBindings.findChildViewById(rootView, id);
      if (sortImage == null) {
        break missingId;
      }

      id = R.id.zj;
      CyyTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.hl;
      CyyTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means every required view was found.
      id = R.id.en;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup passes, so a root of another
      // type fails here with ClassCastException rather than with the missing-id message.
      return new FragmentSecondCommodityBinding((ConstraintLayout) rootView, statusBarView,
          tagMaskView, headerLayout, refreshHeader, searchView, indicators, iconFontView, backImage,
          shareImage, bannerLayout, cartImage, messageImage, noShopLayout, noticeLayout, tabLayout3,
          tabLayout4, tabLayout5, tabLayout6, tabLayout7, tabLayout8, tabLayout9, tabLayout10,
          tabLayout11, specLayout, serviceLayout, bottomLayout, mainList, popupLayout, listOne,
          listTwo, listThree, listFour, refreshLayout, titleText, priceText, originalPriceText,
          salesText, stockText, nameText, brandText, badgeText, countText, tagText, labelText,
          sortImage, footerText, summaryText, dividerView);
    }
    // getResourceName turns the int id into the package:type/entry form, so the message names the
    // entry rather than a bare number. The local String reuses the label's name, which Java allows
    // because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises NullPointerException, so callers cannot tell this case from other
    // null errors by type; only the message carries the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
