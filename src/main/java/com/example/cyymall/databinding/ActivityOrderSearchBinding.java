/*
 * Binds a search-screen layout from R.layout.X to fourteen child views: an input field, a
 * FlowLayout, three icons, three LinearLayouts, a refresh container with its list, and four
 * TextViews. inflate builds the tree and hands it to bind. bind resolves each child in declaration
 * order and stops at the first absent id with a NullPointerException naming it. The constructor
 * runs only after every lookup succeeds, so callers can use all fields without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Several ids used here, such as R.id.E1, R.id.M2, R.id.jc and R.id.Fj, also appear in other
 * bindings. Each is resolved only inside this layout's tree.
 */
public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FlowLayout historyFlow;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView resultList;

  @NonNull
  public final TextView hotKeywordText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView cancelText;

  /**
   * Fifteen parameters in a fixed order. Adding or reordering a view means changing this
   * signature, the assignments and the call at the end of bind together.
   */
  public ActivityOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchInput, @NonNull FlowLayout historyFlow, @NonNull ImageView clearIcon,
      @NonNull ImageView searchIcon, @NonNull ImageView backIcon, @NonNull LinearLayout hotLayout,
      @NonNull LinearLayout historyLayout, @NonNull LinearLayout resultLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeRecyclerView resultList,
      @NonNull TextView hotKeywordText, @NonNull TextView historyText, @NonNull TextView emptyText,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.historyFlow = historyFlow;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.backIcon = backIcon;
    this.hotLayout = hotLayout;
    this.historyLayout = historyLayout;
    this.resultLayout = resultLayout;
    this.refreshLayout = refreshLayout;
    this.resultList = resultList;
    this.hotKeywordText = hotKeywordText;
    this.historyText = historyText;
    this.emptyText = emptyText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent LayoutParams. Whoever adds it to a container or window supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false to the inflater keeps attachment under this method's control. If the
    // flag is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.X, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id first, so on any break the error path reports that lookup's
    // id rather than an earlier one.
    missingId: {
      id = R.id.E1;
      // In ActivityOrderBinding, R.id.E1 is cast to TextView, but here it must be an EditText.
      // Only this layout's view class matters for this cast.
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.O1;
      FlowLayout historyFlow = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyFlow == null) {
        break missingId;
      }

      id = R.id.M2;
      ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.e3;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.f3;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.X6;
      LinearLayout hotLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.C8;
      LinearLayout historyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.Ra;
      LinearLayout resultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.jc;
      // R.id.jc is also a SmartRefreshLayout in ActivityMessageDetailBinding. The list beside it
      // uses R.id.lc here, where that binding uses R.id.kc.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.lc;
      SwipeRecyclerView resultList = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.ge;
      TextView hotKeywordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotKeywordText == null) {
        break missingId;
      }

      id = R.id.Ee;
      TextView historyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.If;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.Fj;
      // Last lookup. Failing here means the thirteen earlier views were found and only R.id.Fj is
      // missing.
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups passed. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityOrderSearchBinding((ConstraintLayout) rootView, searchInput, historyFlow,
          clearIcon, searchIcon, backIcon, hotLayout, historyLayout, resultLayout, refreshLayout,
          resultList, hotKeywordText, historyText, emptyText, cancelText);
    }
    // getResourceName gives the readable name of the id that ended the lookup, which the exception
    // message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
