/*
 * Binds the views of layout R.layout.q1 to typed final fields so callers can reach them without
 * doing their own lookups. Either inflate overload builds the view tree unattached, optionally
 * adds it to a parent, and then passes it to bind. bind looks up thirty-eight child ids one after
 * another and throws a NullPointerException naming the first id it cannot find. The view given to
 * bind is kept as rootLayout and returned by getRoot. appBarLayout and searchBar are filled from
 * the same objects as appBar and searchView, so each pair always refers to one view.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyIconFontView;
import com.example.cyymall.ui.custom_view.CyySearchView;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyVerticalMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come from bind or inflate. The public constructor checks nothing, so a caller that
 * uses it directly can pass nulls that bind would have rejected. getRoot narrows the ViewBinding
 * return type to FrameLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to FrameLayout. That cast runs only after every child
   * lookup has succeeded, and it throws ClassCastException if the layout root is of another type.
   */
  public final FrameLayout rootLayout;

  public final LinearLayout bannerContainer;

  /**
   * Looked up last in bind, so its id appears in the error message only when every other required
   * view is present.
   */
  public final ViewPager2 bannerPager;

  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout categoryContainer;

  public final HorizontalScrollView categoryScroll;

  public final CyyTextView tvLoginStatus;

  public final LinearLayout iconRow;

  public final CyyTextView countText;

  public final LinearLayout gridContainer;

  public final CyyTextView hotWordText;

  public final CyyTextView noticeText;

  public final LinearLayout brandContainer;

  public final CyyTextView sectionTitleText;

  public final SmartRefreshLayout refreshLayout;

  public final HorizontalScrollView topTabScroll;

  public final CyyTextView moreText;

  public final RelativeLayout messageLayout;

  public final RelativeLayout cartLayout;

  public final ConstraintLayout promoLayout;

  public final LinearLayout recommendContainer;

  public final CyyVerticalMarqueeView noticeMarquee;

  public final CyyTextView titleText;

  public final CyyTextView badgeText;

  /**
   * Declared as a plain View, so bind stores whatever view carries R.id.Tm without a cast, and a
   * view of any class there satisfies the check.
   */
  public final View topGrid;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout flashSaleLayout;

  public final CyyVerticalMarqueeView hotMarquee;

  /**
   * Holds the same AppBarLayout object as appBarLayout. Both are assigned from one constructor
   * argument, so there is no second lookup, and neither can be changed to differ from the other
   * since both are final.
   */
  public final AppBarLayout appBar;

  public final TextView subtitleText;

  /**
   * Holds the same CyySearchView object as searchBar, assigned from the single searchView
   * argument.
   */
  public final CyySearchView searchView;

  public final LinearLayout footerContainer;

  public final CyyIconFontView backIcon;

  public final CyyIconFontView searchIcon;

  public final TextView labelText;

  public final LinearLayout kingBox;

  public final LinearLayout topGridContainer;

  public final ImageView logoImage;

  public final ConstraintLayout headerLayout;

  /** The same view as appBar, under the name HomeFragment.7 reads. */
  public final AppBarLayout appBarLayout;

  /** The same view as searchView, under the name HomeFragment.7 reads. */
  public final CyySearchView searchBar;

  /**
   * Parameters follow the order in which bind passes them, not the order of the field
   * declarations. Many share a type (LinearLayout, CyyTextView, ConstraintLayout), so swapping two
   * of them still compiles but wires views to the wrong fields. No argument is null-checked here.
   */
  public FragmentHomeBinding(FrameLayout rootLayout, LinearLayout bannerContainer, AppBarLayout appBar, ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout, LinearLayout categoryContainer, LinearLayout topGridContainer, HorizontalScrollView categoryScroll, CyyTextView titleText, CyyIconFontView backIcon, ImageView logoImage, CyyIconFontView searchIcon, LinearLayout kingBox, RelativeLayout cartLayout, ConstraintLayout promoLayout, RelativeLayout messageLayout, LinearLayout gridContainer, LinearLayout iconRow, ConstraintLayout flashSaleLayout, LinearLayout brandContainer, LinearLayout footerContainer, LinearLayout recommendContainer, ConstraintLayout headerLayout, HorizontalScrollView topTabScroll, CyySearchView searchView, SmartRefreshLayout refreshLayout, CyyTextView hotWordText, CyyTextView noticeText, CyyTextView countText, CyyTextView moreText, TextView subtitleText, CyyTextView sectionTitleText, CyyTextView tvLoginStatus, TextView labelText, CyyTextView badgeText, CyyVerticalMarqueeView noticeMarquee, View topGrid, CyyVerticalMarqueeView hotMarquee, ViewPager2 bannerPager) {
    this.rootLayout = rootLayout;
    this.bannerContainer = bannerContainer;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.categoryContainer = categoryContainer;
    this.topGridContainer = topGridContainer;
    this.categoryScroll = categoryScroll;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.logoImage = logoImage;
    this.searchIcon = searchIcon;
    this.kingBox = kingBox;
    this.cartLayout = cartLayout;
    this.promoLayout = promoLayout;
    this.messageLayout = messageLayout;
    this.gridContainer = gridContainer;
    this.iconRow = iconRow;
    this.flashSaleLayout = flashSaleLayout;
    this.brandContainer = brandContainer;
    this.footerContainer = footerContainer;
    this.recommendContainer = recommendContainer;
    this.headerLayout = headerLayout;
    this.topTabScroll = topTabScroll;
    this.searchView = searchView;
    this.refreshLayout = refreshLayout;
    this.hotWordText = hotWordText;
    this.noticeText = noticeText;
    this.countText = countText;
    this.moreText = moreText;
    this.subtitleText = subtitleText;
    this.sectionTitleText = sectionTitleText;
    this.tvLoginStatus = tvLoginStatus;
    this.labelText = labelText;
    this.badgeText = badgeText;
    this.noticeMarquee = noticeMarquee;
    this.topGrid = topGrid;
    this.hotMarquee = hotMarquee;
    this.bannerPager = bannerPager;
    // The two alias fields are filled last from arguments already stored above, so they add no
    // constructor parameters and need no extra lookups in bind.
    this.appBarLayout = appBar;
    this.searchBar = searchView;
  }

  /**
   * Each id is searched for under the given view in a fixed order, and each lookup runs only if
   * the previous one found a view, so the first absent id ends the search. All found views reach
   * the constructor in a single call, so a partly bound object is never created.
   */
  public static FragmentHomeBinding bind(View view) {
    // i always holds the id most recently tried, so when a check fails it still names that id for
    // the error message after the nesting is left.
    int i = R.id.b;
    // ViewBindings.findChildViewById searches the children of view. If a view with this id exists
    // but has another class, the cast throws ClassCastException instead of yielding null, so the
    // NullPointerException path does not report it.
    LinearLayout bannerContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
    if (bannerContainer != null) {
      // Every step overwrites i before its own lookup, never after it. Moving an assignment below
      // its lookup would make the error name the wrong id.
      i = R.id.l;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, i);
      if (appBar != null) {
        i = R.id.b1;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (contentLayout != null) {
          i = R.id.j1;
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
          if (coordinatorLayout != null) {
            i = R.id.V1;
            LinearLayout categoryContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (categoryContainer != null) {
              i = R.id.m2;
              LinearLayout topGridContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
              if (topGridContainer != null) {
                i = R.id.p2;
                HorizontalScrollView categoryScroll = (HorizontalScrollView) ViewBindings.findChildViewById(view, i);
                if (categoryScroll != null) {
                  i = R.id.K2;
                  CyyTextView titleText = (CyyTextView) ViewBindings.findChildViewById(view, i);
                  if (titleText != null) {
                    i = R.id.R2;
                    CyyIconFontView backIcon = (CyyIconFontView) ViewBindings.findChildViewById(view, i);
                    if (backIcon != null) {
                      i = R.id.X2;
                      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, i);
                      if (logoImage != null) {
                        i = R.id.O3;
                        CyyIconFontView searchIcon = (CyyIconFontView) ViewBindings.findChildViewById(view, i);
                        if (searchIcon != null) {
                          i = R.id.x5;
                          LinearLayout kingBox = (LinearLayout) ViewBindings.findChildViewById(view, i);
                          if (kingBox != null) {
                            i = R.id.b6;
                            RelativeLayout cartLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (cartLayout != null) {
                              i = R.id.e6;
                              ConstraintLayout promoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                              if (promoLayout != null) {
                                i = R.id.v9;
                                RelativeLayout messageLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (messageLayout != null) {
                                  i = R.id.M6;
                                  LinearLayout gridContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                  if (gridContainer != null) {
                                    i = R.id.O6;
                                    LinearLayout iconRow = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (iconRow != null) {
                                      i = R.id.t7;
                                      ConstraintLayout flashSaleLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                      if (flashSaleLayout != null) {
                                        i = R.id.J8;
                                        LinearLayout brandContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (brandContainer != null) {
                                          i = R.id.Q8;
                                          LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                          if (footerContainer != null) {
                                            i = R.id.X9;
                                            LinearLayout recommendContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (recommendContainer != null) {
                                              i = R.id.Ya;
                                              ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                              if (headerLayout != null) {
                                                i = R.id.Yb;
                                                HorizontalScrollView topTabScroll = (HorizontalScrollView) ViewBindings.findChildViewById(view, i);
                                                if (topTabScroll != null) {
                                                  i = R.id.dc;
                                                  CyySearchView searchView = (CyySearchView) ViewBindings.findChildViewById(view, i);
                                                  if (searchView != null) {
                                                    i = R.id.jc;
                                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                                                    if (refreshLayout != null) {
                                                      i = R.id.Nd;
                                                      CyyTextView hotWordText = (CyyTextView) ViewBindings.findChildViewById(view, i);
                                                      if (hotWordText != null) {
                                                        i = R.id.yf;
                                                        CyyTextView noticeText = (CyyTextView) ViewBindings.findChildViewById(view, i);
                                                        if (noticeText != null) {
                                                          i = R.id.Af;
                                                          CyyTextView countText = (CyyTextView) ViewBindings.findChildViewById(view, i);
                                                          if (countText != null) {
                                                            i = R.id.Hg;
                                                            CyyTextView moreText = (CyyTextView) ViewBindings.findChildViewById(view, i);
                                                            if (moreText != null) {
                                                              i = R.id.Ig;
                                                              TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, i);
                                                              if (subtitleText != null) {
                                                                i = R.id.Pg;
                                                                CyyTextView sectionTitleText = (CyyTextView) ViewBindings.findChildViewById(view, i);
                                                                if (sectionTitleText != null) {
                                                                  i = R.id.Qg;
                                                                  CyyTextView tvLoginStatus = (CyyTextView) ViewBindings.findChildViewById(view, i);
                                                                  if (tvLoginStatus != null) {
                                                                    i = R.id.th;
                                                                    TextView labelText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (labelText != null) {
                                                                      i = R.id.ui;
                                                                      CyyTextView badgeText = (CyyTextView) ViewBindings.findChildViewById(view, i);
                                                                      if (badgeText != null) {
                                                                        i = R.id.Nk;
                                                                        CyyVerticalMarqueeView noticeMarquee = (CyyVerticalMarqueeView) ViewBindings.findChildViewById(view, i);
                                                                        if (noticeMarquee != null) {
                                                                          i = R.id.Tm;
                                                                          View topGrid = ViewBindings.findChildViewById(view, i);
                                                                          if (topGrid != null) {
                                                                            i = R.id.bn;
                                                                            CyyVerticalMarqueeView hotMarquee = (CyyVerticalMarqueeView) ViewBindings.findChildViewById(view, i);
                                                                            if (hotMarquee != null) {
                                                                              i = R.id.on;
                                                                              ViewPager2 bannerPager = (ViewPager2) ViewBindings.findChildViewById(view, i);
                                                                              // Reached only when every earlier lookup has
                                                                              // succeeded. If bannerPager itself is missing,
                                                                              // control falls through to the throw with i equal to
                                                                              // R.id.on.
                                                                              if (bannerPager != null)
                                                                                return new FragmentHomeBinding((FrameLayout)view, bannerContainer, appBar, contentLayout, coordinatorLayout, categoryContainer, topGridContainer, categoryScroll, titleText, backIcon, logoImage, searchIcon, kingBox, cartLayout, promoLayout, messageLayout, gridContainer, iconRow, flashSaleLayout, brandContainer, footerContainer, recommendContainer, headerLayout, topTabScroll, searchView, refreshLayout, hotWordText, noticeText, countText, moreText, subtitleText, sectionTitleText, tvLoginStatus, labelText, badgeText, noticeMarquee, topGrid, hotMarquee, bannerPager);
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: bannerContainer and appBar are found, but no child has R.id.b1. i was set to
    // R.id.b1 just before that lookup, so the contentLayout check fails and the message ends with
    // the resource name of R.id.b1. getResourceName throws Resources.NotFoundException if the id
    // is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  /**
   * Inflates with no parent, so the root is not added anywhere. With no container to generate
   * layout parameters, the root's layout_ attributes from the XML are not applied.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. When
   * attachToParent is false, parent may be null and only supplies layout parameters for the root.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With true, the inflater would return
    // parent rather than the layout root, and bind needs that root, so attaching is done
    // separately below.
    View view = inflater.inflate(R.layout.q1, parent, false);
    // Attaching happens before bind. If a required id is missing, the view is already added to
    // parent when the exception is thrown.
    if (attachToParent)
      parent.addView(view);
    // bind either returns a fully populated binding or throws; it never returns null.
    return bind(view);
  }

  /**
   * Returns the same view that bind received, typed as FrameLayout so callers need no cast.
   */
  @Override
  public FrameLayout getRoot() {
    return this.rootLayout;
  }
}
