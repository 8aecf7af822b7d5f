/*
 * Builds a typed holder for every named view of the fragment_commodity layout. inflate creates the
 * tree from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * checks the ids one at a time in field-name order, stops at the first one it cannot find, and
 * reports that id by its resource name. Only when every lookup succeeds does it cast the root to
 * LinearLayout and pass all views to the constructor in one call. The class keeps no other state,
 * and binding again creates a new holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyySearchView;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyVerticalMarqueeView;
import com.example.cyymall.ui.custom_view.HIndicators;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of layout fragment_commodity; bind sets every field once and none is ever null.
 */
public final class FragmentCommodityBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView circleTextView1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Declared as a plain TextView even though its name matches the CyyTextView fields below, so
   * code using it gets only TextView methods.
   */
  @NonNull
  public final TextView cyyTextView4;

  @NonNull
  public final TextView cyyTextView5;

  @NonNull
  public final TextView cyyTextView6;

  /**
   * Declared as the custom CyyTextView, so the view at this id must be that class; any other class
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final CyyTextView cyyTextView7;

  @NonNull
  public final CyyTextView cyyTextView8;

  /**
   * Declared as a bare View, so bind accepts a view of any class at this id.
   */
  @NonNull
  public final View dividerView;

  /**
   * The four image fields each have their own id. bind checks them in name order, not in number
   * order: first, fourth, second, third.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView fourthImage;

  /**
   * Declared as the custom HIndicators class. A view of another class at this id passes the null
   * test but fails the cast in bind.
   */
  @NonNull
  public final HIndicators indicators;

  /**
   * The class has no linearLayout1 or linearLayout9 field. The numbered names follow the layout
   * ids and are not consecutive.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Five separate lists, each found by its own id. bind sets no adapter or layout manager on any
   * of them.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  /**
   * Library refresh container that bind only locates; nothing is configured on it here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final CyySearchView searchView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * There is no textView3 field; the numbering goes from textView2 to textView4.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The last view that bind looks up. Because the order follows field names, a missing marquee is
   * reported only when every other view was found.
   */
  @NonNull
  public final CyyVerticalMarqueeView verticalMarqueeView;

  /**
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, so a swap still compiles; for example, swapping linearLayout2 and linearLayout3
   * would bind each field to the other's view.
   */
  public FragmentCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView circleTextView1,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView cyyTextView4,
      @NonNull TextView cyyTextView5, @NonNull TextView cyyTextView6,
      @NonNull CyyTextView cyyTextView7, @NonNull CyyTextView cyyTextView8,
      @NonNull View dividerView, @NonNull ImageView firstImage, @NonNull ImageView fourthImage,
      @NonNull HIndicators indicators, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout12,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RecyclerView recyclerView4, @NonNull RecyclerView recyclerView5,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull CyySearchView searchView, @NonNull ImageView secondImage,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull ImageView thirdImage,
      @NonNull LinearLayout toolbarLayout, @NonNull LinearLayout topLayout,
      @NonNull CyyVerticalMarqueeView verticalMarqueeView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.circleTextView1 = circleTextView1;
    this.constraintLayout2 = constraintLayout2;
    this.cyyTextView4 = cyyTextView4;
    this.cyyTextView5 = cyyTextView5;
    this.cyyTextView6 = cyyTextView6;
    this.cyyTextView7 = cyyTextView7;
    this.cyyTextView8 = cyyTextView8;
    this.dividerView = dividerView;
    this.firstImage = firstImage;
    this.fourthImage = fourthImage;
    this.indicators = indicators;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.refreshLayout = refreshLayout;
    this.relativeLayout2 = relativeLayout2;
    this.searchView = searchView;
    this.secondImage = secondImage;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.thirdImage = thirdImage;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.verticalMarqueeView = verticalMarqueeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached until the explicit addView below. That addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if bottomLayout and circleTextView1 are found but constraintLayout2 is not, id
    // holds R.id.constraintLayout2 when the block is left. No later lookups run, so further
    // missing views go unreported.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.circleTextView1;
      TextView circleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (circleTextView1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cyyTextView4;
      TextView cyyTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView4 == null) {
        break missingId;
      }

      id = R.id.cyyTextView5;
      TextView cyyTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView5 == null) {
        break missingId;
      }

      id = R.id.cyyTextView6;
      TextView cyyTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView6 == null) {
        break missingId;
      }

      id = R.id.cyyTextView7;
      CyyTextView cyyTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView7 == null) {
        break missingId;
      }

      id = R.id.cyyTextView8;
      CyyTextView cyyTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (cyyTextView8 == null) {
        break missingId;
      }

      // Because the target type is View, which matches any view, this lookup can fail only when
      // the id is absent.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.indicators;
      HIndicators indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      // Ids are checked in the string order of their names, so linearLayout10, 11 and 12 come
      // before linearLayout2. If linearLayout2 and linearLayout10 were both missing, the message
      // would name linearLayout10.
      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // The five list lookups run one after another. A missing recyclerView3 is reported only if
      // recyclerView1 and recyclerView2 were both found.
      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView5;
      RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast is written out here, while the other lookups rely on the generic return type.
      // Either way, a view of another class throws ClassCastException rather than the missing-view
      // exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.searchView;
      CyySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Checked after the linear layouts, lists and search view, well after firstImage and
      // fourthImage, because the order follows field names.
      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Last in the chain. A null here leaves id as R.id.verticalMarqueeView for the message
      // below.
      id = R.id.verticalMarqueeView;
      CyyVerticalMarqueeView verticalMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (verticalMarqueeView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new FragmentCommodityBinding((LinearLayout) rootView, bottomLayout, circleTextView1,
          constraintLayout2, cyyTextView4, cyyTextView5, cyyTextView6, cyyTextView7, cyyTextView8,
          dividerView, firstImage, fourthImage, indicators, linearLayout10, linearLayout11,
          linearLayout12, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6,
          linearLayout7, linearLayout8, recyclerView1, recyclerView2, recyclerView3, recyclerView4,
          recyclerView5, refreshLayout, relativeLayout2, searchView, secondImage, textView1,
          textView2, textView4, textView5, textView6, thirdImage, toolbarLayout, topLayout,
          verticalMarqueeView);
    }
    // Converts the id that failed into its resource name so that the message names a readable id,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // catching a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
