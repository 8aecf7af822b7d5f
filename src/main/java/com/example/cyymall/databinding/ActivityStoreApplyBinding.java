/*
 * Gives an activity typed access to 38 required descendant views of layout R.layout.o0 plus its
 * LinearLayout root. These include six EditText fields, many text labels, nested layouts, a
 * RecyclerView, a title bar and six plain View elements. inflate builds the tree and hands the
 * root to bind. bind resolves each id in a fixed order, stops at the first one absent and throws
 * with its resource name. Only a complete set of views reaches the constructor, so every field is
 * non-null on any instance bind returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStoreApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every field here, this one is final, so an instance stays tied to one inflated tree; a
   * new inflate yields a new binding.
   */
  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etReferencePhone;

  @NonNull
  public final CyyTextView firstCyyTextView;

  @NonNull
  public final ImageView ivUseDefaultLogo;

  @NonNull
  public final LinearLayout llDefaultLogo;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CyyTitleBar titleBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final CyyTextView secondCyyTextView;

  @NonNull
  public final TextView tvLocationTip;

  @NonNull
  public final TextView tvLoginPhoneTip;

  @NonNull
  public final TextView tvLoginPhoneTitle;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final CyyTextView thirdCyyTextView;

  @NonNull
  public final TextView tvRecordNum;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSmartRecognize;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared and cast as a TextView, so the view found under Lj must be a TextView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView llRecordNum;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final TextView twelfthTextView;

  @NonNull
  public final CyyTextView fourthCyyTextView;

  @NonNull
  public final TextView thirteenthTextView;

  @NonNull
  public final TextView fourteenthTextView;

  @NonNull
  public final View loginPhoneDivider;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View fifthView;

  @NonNull
  public final View sixthView;

  /**
   * The arguments are positional, and many share a type such as TextView. Swapping two of them
   * still compiles but binds the wrong view to a field, so the call at the end of bind must keep
   * exactly this order.
   */
  public ActivityStoreApplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactName, @NonNull EditText etShopName,
      @NonNull EditText etAddressDetail, @NonNull EditText etContactPhone,
      @NonNull EditText etLoginPhone, @NonNull EditText etReferencePhone,
      @NonNull CyyTextView firstCyyTextView, @NonNull ImageView ivUseDefaultLogo,
      @NonNull LinearLayout llDefaultLogo, @NonNull LinearLayout secondLinearLayout,
      @NonNull LinearLayout thirdLinearLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout fourthLinearLayout, @NonNull RecyclerView recyclerView,
      @NonNull CyyTitleBar titleBar, @NonNull TextView tvLocation,
      @NonNull CyyTextView secondCyyTextView, @NonNull TextView tvLocationTip,
      @NonNull TextView tvLoginPhoneTip, @NonNull TextView tvLoginPhoneTitle,
      @NonNull TextView tvRecord, @NonNull CyyTextView thirdCyyTextView,
      @NonNull TextView tvRecordNum, @NonNull TextView tvRegion,
      @NonNull TextView tvSmartRecognize, @NonNull TextView tvSubmit,
      @NonNull TextView llRecordNum, @NonNull TextView eleventhTextView,
      @NonNull TextView twelfthTextView, @NonNull CyyTextView fourthCyyTextView,
      @NonNull TextView thirteenthTextView, @NonNull TextView fourteenthTextView,
      @NonNull View loginPhoneDivider, @NonNull View secondView, @NonNull View thirdView,
      @NonNull View fourthView, @NonNull View fifthView, @NonNull View sixthView) {
    this.rootView = rootView;
    this.etContactName = etContactName;
    this.etShopName = etShopName;
    this.etAddressDetail = etAddressDetail;
    this.etContactPhone = etContactPhone;
    this.etLoginPhone = etLoginPhone;
    this.etReferencePhone = etReferencePhone;
    this.firstCyyTextView = firstCyyTextView;
    this.ivUseDefaultLogo = ivUseDefaultLogo;
    this.llDefaultLogo = llDefaultLogo;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.constraintLayout = constraintLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
    this.secondCyyTextView = secondCyyTextView;
    this.tvLocationTip = tvLocationTip;
    this.tvLoginPhoneTip = tvLoginPhoneTip;
    this.tvLoginPhoneTitle = tvLoginPhoneTitle;
    this.tvRecord = tvRecord;
    this.thirdCyyTextView = thirdCyyTextView;
    this.tvRecordNum = tvRecordNum;
    this.tvRegion = tvRegion;
    this.tvSmartRecognize = tvSmartRecognize;
    this.tvSubmit = tvSubmit;
    this.llRecordNum = llRecordNum;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.fourthCyyTextView = fourthCyyTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.fourteenthTextView = fourteenthTextView;
    this.loginPhoneDivider = loginPhoneDivider;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
  }

  /**
   * The root is not looked up by bind; it is the view bind was handed, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than the parent; attaching, if
    // requested, is done separately. attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.o0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreApplyBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it is still readable after a break, when
    // the error message is built.
    int id;
    // Every lookup assigns id before searching, so a break leaves id on the failing view. For
    // example, if r1 through I1 are found but I2 is absent, the message names I2 and the 31 later
    // lookups are skipped.
    missingId: {
      id = R.id.r1;
      EditText etContactName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.v1;
      EditText etShopName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.w1;
      EditText etAddressDetail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.G1;
      EditText etContactPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.H1;
      EditText etLoginPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.I1;
      EditText etReferencePhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etReferencePhone == null) {
        break missingId;
      }

      id = R.id.I2;
      // A view under I2 that is not a CyyTextView throws ClassCastException here, rather than
      // taking the missing-view path with its named id.
      CyyTextView firstCyyTextView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstCyyTextView == null) {
        break missingId;
      }

      id = R.id.G4;
      ImageView ivUseDefaultLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUseDefaultLogo == null) {
        break missingId;
      }

      id = R.id.X5;
      LinearLayout llDefaultLogo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDefaultLogo == null) {
        break missingId;
      }

      id = R.id.f6;
      LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.N8;
      LinearLayout thirdLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.O8;
      // A ConstraintLayout nested inside the LinearLayout root; its id must belong to a
      // ConstraintLayout for this cast to succeed.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.P8;
      LinearLayout fourthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = R.id.vb;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // yc is also the title bar id in the other bindings here. The search is confined to this
      // rootView, so reusing the id across layouts causes no clash.
      id = R.id.yc;
      CyyTitleBar titleBar = (CyyTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.Bc;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.Mc;
      CyyTextView secondCyyTextView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondCyyTextView == null) {
        break missingId;
      }

      id = R.id.hd;
      TextView tvLocationTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTip == null) {
        break missingId;
      }

      id = R.id.wd;
      TextView tvLoginPhoneTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneTip == null) {
        break missingId;
      }

      id = R.id.Oe;
      TextView tvLoginPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneTitle == null) {
        break missingId;
      }

      id = R.id.If;
      TextView tvRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.Bg;
      CyyTextView thirdCyyTextView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdCyyTextView == null) {
        break missingId;
      }

      id = R.id.Fg;
      TextView tvRecordNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNum == null) {
        break missingId;
      }

      id = R.id.Mg;
      TextView tvRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.qj;
      TextView tvSmartRecognize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmartRecognize == null) {
        break missingId;
      }

      id = R.id.Kj;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.Lj;
      TextView llRecordNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llRecordNum == null) {
        break missingId;
      }

      id = R.id.Mj;
      TextView eleventhTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      id = R.id.ek;
      TextView twelfthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twelfthTextView == null) {
        break missingId;
      }

      id = R.id.jk;
      CyyTextView fourthCyyTextView = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthCyyTextView == null) {
        break missingId;
      }

      id = R.id.nk;
      TextView thirteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirteenthTextView == null) {
        break missingId;
      }

      id = R.id.rk;
      TextView fourteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourteenthTextView == null) {
        break missingId;
      }

      id = R.id.en;
      // This and the next five lookups have no cast, since the fields are plain View. Any view
      // class satisfies them, and only a null result stops bind.
      View loginPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneDivider == null) {
        break missingId;
      }

      id = R.id.fn;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.gn;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.hn;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.in;
      View fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      id = R.id.jn;
      View sixthView = ViewBindings.findChildViewById(rootView, id);
      if (sixthView == null) {
        break missingId;
      }

      // The argument order matches both the lookup order above and the constructor's parameter
      // order, which keeps the positional mapping easy to check. The cast requires the root to be
      // a LinearLayout.
      return new ActivityStoreApplyBinding((LinearLayout) rootView, etContactName, etShopName,
          etAddressDetail, etContactPhone, etLoginPhone, etReferencePhone, firstCyyTextView, ivUseDefaultLogo,
          llDefaultLogo, secondLinearLayout, thirdLinearLayout, constraintLayout,
          fourthLinearLayout, recyclerView, titleBar, tvLocation, secondCyyTextView,
          tvLocationTip, tvLoginPhoneTip, tvLoginPhoneTitle, tvRecord, thirdCyyTextView,
          tvRecordNum, tvRegion, tvSmartRecognize, tvSubmit, llRecordNum,
          eleventhTextView, twelfthTextView, fourthCyyTextView, thirteenthTextView,
          fourteenthTextView, loginPhoneDivider, secondView, thirdView, fourthView, fifthView, sixthView);
    }
    // The numeric id is resolved to its resource name so the exception says which of the 38 views
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
