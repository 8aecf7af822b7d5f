/*
 * Holds typed, final references to the children of one inflated cart layout, so callers reach each
 * view without repeated id lookups. The inflate overloads build the view tree from the layout
 * resource, add it to a parent if asked, and hand the root to bind. bind finds every required
 * child by id, wraps the two included sub-layouts in their own binding objects, and passes
 * everything to the constructor. Each field is set once there, so an instance stays tied to the
 * tree it was bound to. If any required id is absent, bind throws instead of returning a partially
 * filled binding.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.ENoticeView;
import com.example.cyymall.ui.custom_view.ReserveCircleTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * bind is the path that guarantees every required child was found. The public constructor takes
 * views directly and checks neither ids nor nulls.
 */
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView carriageText;

  @NonNull
  public final ReserveCircleTextView cartBadge;

  @NonNull
  public final ConstraintLayout cartBody;

  @NonNull
  public final ConstraintLayout cartFooter;

  @NonNull
  public final ConstraintLayout cartHeader;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final CyyTextView checkoutText;

  @NonNull
  public final LinearLayout storeHeader;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final LinearLayout couponRow;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout discountRow;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView footerHint;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView invoiceText;

  @NonNull
  public final SwipeRecyclerView invalidGoodsList;

  @NonNull
  public final SwipeRecyclerView historyList;

  @NonNull
  public final LinearLayout goodsRow;

  @NonNull
  public final TextView nameText;

  /**
   * This is not a view but the binding of an included layout. bind builds it with
   * LayoutNoCartDataBinding.bind over the view found for the include id, so the included layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutNoCartDataBinding noCartData;

  @NonNull
  public final ENoticeView noticeView;

  /**
   * This is also an included layout's binding. It is built by LayoutNoStoreBinding.bind over the
   * view found for its include id.
   */
  @NonNull
  public final LayoutNoStoreBinding noStore;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout priceRow;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout promoRow;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final SwipeRecyclerView recommendList;

  @NonNull
  public final ReserveCircleTextView reserveBadge;

  @NonNull
  public final TextView remarkText;

  /**
   * This is the root of the tree and is what getRoot returns. bind casts the root it receives to
   * LinearLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SwipeRecyclerView validGoodsList;

  @NonNull
  public final SwipeRecyclerView saleList;

  @NonNull
  public final LinearLayout fullReduceRow;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout shippingRow;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout summaryRow;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout toolbarRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout totalRow;

  /**
   * Stores each argument in the field of the same name, except rootView, which becomes rootLayout.
   * Parameters are positional and their order differs from the field order, so the call in bind
   * must list them in exactly this sequence. For example, cartHeader is the third argument and
   * cartBody the fourth; swapping two same-typed arguments like these still compiles but binds the
   * wrong views to each field.
   */
  public FragmentCartBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoCartDataBinding noCartData, @NonNull ConstraintLayout cartHeader,
      @NonNull ConstraintLayout cartBody, @NonNull ConstraintLayout cartFooter,
      @NonNull ImageView backIcon, @NonNull ImageView searchIcon, @NonNull ImageView shareIcon,
      @NonNull ImageView editIcon, @NonNull ImageView deleteIcon, @NonNull ImageView checkIcon,
      @NonNull ImageView arrowIcon, @NonNull LinearLayout fullReduceRow,
      @NonNull LinearLayout goodsRow, @NonNull LinearLayout priceRow,
      @NonNull LinearLayout couponRow, @NonNull LinearLayout promoRow,
      @NonNull LinearLayout summaryRow, @NonNull LinearLayout storeHeader,
      @NonNull RelativeLayout bottomBar, @NonNull LinearLayout toolbarRow,
      @NonNull LinearLayout discountRow, @NonNull LinearLayout shippingRow,
      @NonNull LinearLayout totalRow, @NonNull ENoticeView noticeView,
      @NonNull ConstraintLayout couponContainer, @NonNull SwipeRecyclerView invalidGoodsList,
      @NonNull SwipeRecyclerView validGoodsList, @NonNull SwipeRecyclerView recommendList,
      @NonNull SwipeRecyclerView historyList, @NonNull SwipeRecyclerView saleList,
      @NonNull NestedScrollView scrollContainer, @NonNull LayoutNoStoreBinding noStore,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView originalPriceText, @NonNull TextView quantityText,
      @NonNull TextView countText, @NonNull TextView totalText, @NonNull TextView discountText,
      @NonNull CyyTextView checkoutText, @NonNull TextView payText,
      @NonNull ReserveCircleTextView reserveBadge, @NonNull TextView carriageText,
      @NonNull TextView addressText, @NonNull TextView phoneText, @NonNull TextView nameText,
      @NonNull TextView remarkText, @NonNull TextView invoiceText, @NonNull TextView tipText,
      @NonNull TextView hintText, @NonNull ReserveCircleTextView cartBadge,
      @NonNull TextView footerText, @NonNull TextView footerHint) {
    this.rootLayout = rootView;
    this.addressText = addressText;
    this.arrowIcon = arrowIcon;
    this.backIcon = backIcon;
    this.bottomBar = bottomBar;
    this.carriageText = carriageText;
    this.cartBadge = cartBadge;
    this.cartBody = cartBody;
    this.cartFooter = cartFooter;
    this.cartHeader = cartHeader;
    this.checkIcon = checkIcon;
    this.checkoutText = checkoutText;
    this.storeHeader = storeHeader;
    this.countText = countText;
    this.couponContainer = couponContainer;
    this.couponRow = couponRow;
    this.deleteIcon = deleteIcon;
    this.discountText = discountText;
    this.discountRow = discountRow;
    this.editIcon = editIcon;
    this.footerHint = footerHint;
    this.footerText = footerText;
    this.hintText = hintText;
    this.invoiceText = invoiceText;
    this.invalidGoodsList = invalidGoodsList;
    this.historyList = historyList;
    this.goodsRow = goodsRow;
    this.nameText = nameText;
    this.noCartData = noCartData;
    this.noticeView = noticeView;
    this.noStore = noStore;
    this.originalPriceText = originalPriceText;
    this.payText = payText;
    this.phoneText = phoneText;
    this.priceRow = priceRow;
    this.priceText = priceText;
    this.promoRow = promoRow;
    this.quantityText = quantityText;
    this.recommendList = recommendList;
    this.reserveBadge = reserveBadge;
    this.remarkText = remarkText;
    this.scrollContainer = scrollContainer;
    this.validGoodsList = validGoodsList;
    this.saleList = saleList;
    this.fullReduceRow = fullReduceRow;
    this.searchIcon = searchIcon;
    this.shareIcon = shareIcon;
    this.shippingRow = shippingRow;
    this.subtitleText = subtitleText;
    this.summaryRow = summaryRow;
    this.tipText = tipText;
    this.toolbarRow = toolbarRow;
    this.titleText = titleText;
    this.totalText = totalText;
    this.totalRow = totalRow;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params for the root; the
   * inflater never attaches to it. When attachToParent is true, the root is added afterwards with
   * addView, so parent must be non-null in that case. Either way the root goes through bind, so a
   * layout missing a required id throws from here rather than returning.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order and, for the two include ids, wraps the
   * found view in that sub-layout's binding. The first null result exits the labeled block with id
   * still holding the failing id, so only the first missing view is reported even when several are
   * absent. Nothing is cached: binding the same tree twice yields two objects holding the same
   * views.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Any view that cannot be found leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Each step assigns id before its lookup. That way, the value read after a break is always
      // the id of the lookup that failed.
      id = R.id.c0;
      // The include is found as a plain View and only then wrapped. Whatever
      // LayoutNoCartDataBinding.bind does about problems inside the included layout happens in
      // that call, outside this block's missing-id reporting.
      View noCartDataView = ViewBindings.findChildViewById(rootView, id);
      if (noCartDataView == null) {
        break missingId;
      }
      LayoutNoCartDataBinding noCartData = LayoutNoCartDataBinding.bind(noCartDataView);

      id = R.id.l0;
      // findChildViewById is generic, so the type of the assignment target decides the cast. A
      // view with this id but of a different class fails with ClassCastException here, not with
      // the missing-view message below.
      ConstraintLayout cartHeader = ViewBindings.findChildViewById(rootView, id);
      if (cartHeader == null) {
        break missingId;
      }

      id = R.id.B0;
      ConstraintLayout cartBody = ViewBindings.findChildViewById(rootView, id);
      if (cartBody == null) {
        break missingId;
      }

      id = R.id.U0;
      ConstraintLayout cartFooter = ViewBindings.findChildViewById(rootView, id);
      if (cartFooter == null) {
        break missingId;
      }

      id = R.id.T2;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.M3;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.u4;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.v4;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.C4;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.H4;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.R4;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.V5;
      LinearLayout fullReduceRow = ViewBindings.findChildViewById(rootView, id);
      if (fullReduceRow == null) {
        break missingId;
      }

      id = R.id.i6;
      LinearLayout goodsRow = ViewBindings.findChildViewById(rootView, id);
      if (goodsRow == null) {
        break missingId;
      }

      id = R.id.w7;
      LinearLayout priceRow = ViewBindings.findChildViewById(rootView, id);
      if (priceRow == null) {
        break missingId;
      }

      id = R.id.A7;
      LinearLayout couponRow = ViewBindings.findChildViewById(rootView, id);
      if (couponRow == null) {
        break missingId;
      }

      id = R.id.D7;
      LinearLayout promoRow = ViewBindings.findChildViewById(rootView, id);
      if (promoRow == null) {
        break missingId;
      }

      id = R.id.E7;
      LinearLayout summaryRow = ViewBindings.findChildViewById(rootView, id);
      if (summaryRow == null) {
        break missingId;
      }

      id = R.id.E8;
      // storeHeader is looked up between summaryRow and bottomBar, but it is stored and declared
      // elsewhere. Its place in the lookup order only decides which id is reported when several
      // are missing.
      LinearLayout storeHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeHeader == null) {
        break missingId;
      }

      id = R.id.I8;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.N8;
      LinearLayout toolbarRow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRow == null) {
        break missingId;
      }

      id = R.id.O8;
      LinearLayout discountRow = ViewBindings.findChildViewById(rootView, id);
      if (discountRow == null) {
        break missingId;
      }

      id = R.id.p9;
      LinearLayout shippingRow = ViewBindings.findChildViewById(rootView, id);
      if (shippingRow == null) {
        break missingId;
      }

      id = R.id.q9;
      LinearLayout totalRow = ViewBindings.findChildViewById(rootView, id);
      if (totalRow == null) {
        break missingId;
      }

      id = R.id.ca;
      ENoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.Xa;
      ConstraintLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.cb;
      // The five list lookups from here on share one type. An id pointing at the wrong list would
      // therefore pass the cast and silently bind a different SwipeRecyclerView to this field.
      SwipeRecyclerView invalidGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (invalidGoodsList == null) {
        break missingId;
      }

      id = R.id.Db;
      SwipeRecyclerView validGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (validGoodsList == null) {
        break missingId;
      }

      id = R.id.Fb;
      SwipeRecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.Gb;
      SwipeRecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.Kb;
      SwipeRecyclerView saleList = ViewBindings.findChildViewById(rootView, id);
      if (saleList == null) {
        break missingId;
      }

      id = R.id.ac;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.cc;
      // This is the second include. It is handled like the first: found as a View, checked for
      // null, then wrapped by LayoutNoStoreBinding.bind.
      View noStoreView = ViewBindings.findChildViewById(rootView, id);
      if (noStoreView == null) {
        break missingId;
      }
      LayoutNoStoreBinding noStore = LayoutNoStoreBinding.bind(noStoreView);

      id = R.id.Pd;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ae;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.be;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.me;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.Ee;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.sf;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.xf;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.Ng;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.hh;
      // The layout must declare this id as a CyyTextView. A plain TextView carrying this id fails
      // the cast on assignment.
      CyyTextView checkoutText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutText == null) {
        break missingId;
      }

      id = R.id.ih;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.zh;
      // This view must be a ReserveCircleTextView in the layout for the assignment cast to
      // succeed. The same holds for cartBadge further down.
      ReserveCircleTextView reserveBadge = ViewBindings.findChildViewById(rootView, id);
      if (reserveBadge == null) {
        break missingId;
      }

      id = R.id.Gh;
      TextView carriageText = ViewBindings.findChildViewById(rootView, id);
      if (carriageText == null) {
        break missingId;
      }

      id = R.id.Hh;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.li;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.wi;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.yi;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.Cj;
      TextView invoiceText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceText == null) {
        break missingId;
      }

      id = R.id.nk;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.Ek;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.Fk;
      ReserveCircleTextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.Tl;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.Ul;
      TextView footerHint = ViewBindings.findChildViewById(rootView, id);
      if (footerHint == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null. The arguments follow
      // the constructor's positional order, not the field order, with rootView cast to
      // LinearLayout first.
      return new FragmentCartBinding((LinearLayout) rootView, noCartData, cartHeader, cartBody,
          cartFooter, backIcon, searchIcon, shareIcon, editIcon, deleteIcon, checkIcon, arrowIcon,
          fullReduceRow, goodsRow, priceRow, couponRow, promoRow, summaryRow, storeHeader,
          bottomBar, toolbarRow, discountRow, shippingRow, totalRow, noticeView, couponContainer,
          invalidGoodsList, validGoodsList, recommendList, historyList, saleList, scrollContainer,
          noStore, titleText, subtitleText, priceText, originalPriceText, quantityText, countText,
          totalText, discountText, checkoutText, payText, reserveBadge, carriageText, addressText,
          phoneText, nameText, remarkText, invoiceText, tipText, hintText, cartBadge, footerText,
          footerHint);
    }
    // This runs only after a break. It turns the numeric id into its resource name, in the
    // package:id/entry form, so the message names the missing view. getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries that resource name.
    // Callers that catch by type should expect this class, not a dedicated exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
