/*
 * Holds typed references to the views of one inflated layout, so calling code can reach 44
 * required child views plus the root without further lookups. Either inflate overload inflates
 * R.layout.g0 and hands the root to bind. bind looks up every child in a fixed order and builds
 * the object only when all of them exist. If any lookup fails, bind stops at that view and throws
 * a NullPointerException naming its resource id. Every field is final, so each keeps the view
 * found by bind for the life of the binding, and getRoot returns the top ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CountDownTextView;

/**
 * Implements ViewBinding, whose only contract is getRoot; the rest of the class is static
 * factories plus public final view fields.
 */
public final class ActivityReserveOrderDetailBinding implements ViewBinding {
    /**
     * The top view that bind receives and casts to ConstraintLayout; getRoot returns this same
     * object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final LinearLayout llInfo;

    /**
     * Typed as ConstraintLayout even though the name begins with ll; bind's generic lookup casts
     * whatever view sits at R.id.V0 to this type.
     */
    @NonNull
    public final ConstraintLayout llReservePop;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView ivStatus;

    /**
     * The itemLayout fields are declared, passed and looked up in the order 5, 1, 6, 7, 8, 9, 2,
     * 3, 4 rather than by number, so keep the field list, the constructor and bind aligned when
     * adding or moving one.
     */
    @NonNull
    public final LinearLayout itemLayout5;

    @NonNull
    public final LinearLayout itemLayout1;

    @NonNull
    public final LinearLayout itemLayout6;

    @NonNull
    public final LinearLayout itemLayout7;

    @NonNull
    public final LinearLayout itemLayout8;

    @NonNull
    public final LinearLayout itemLayout9;

    @NonNull
    public final LinearLayout itemLayout2;

    @NonNull
    public final LinearLayout itemLayout3;

    @NonNull
    public final LinearLayout itemLayout4;

    /**
     * A plain RecyclerView; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollInfo;

    /**
     * The detailText numbers are out of sequence and skip 6 through 10 and 21 through 23; each
     * name is tied to its own id in bind, so the number says nothing about position.
     */
    @NonNull
    public final TextView detailText11;

    @NonNull
    public final TextView detailText12;

    @NonNull
    public final TextView detailText13;

    @NonNull
    public final TextView detailText14;

    @NonNull
    public final TextView detailText15;

    @NonNull
    public final TextView detailText16;

    /**
     * The only field of the custom CountDownTextView type; the view at R.id.Me must be that class
     * or a subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final CountDownTextView countDownText;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final TextView detailText17;

    @NonNull
    public final TextView detailText18;

    @NonNull
    public final TextView detailText19;

    @NonNull
    public final TextView detailText1;

    @NonNull
    public final TextView detailText3;

    @NonNull
    public final TextView detailText2;

    @NonNull
    public final TextView detailText20;

    @NonNull
    public final TextView detailText24;

    @NonNull
    public final TextView detailText4;

    @NonNull
    public final TextView detailText5;

    @NonNull
    public final TextView memberNickText;

    @NonNull
    public final TextView tvSalecount;

    @NonNull
    public final TextView tvSavePriceCount;

    @NonNull
    public final TextView tvTimeTips;

    @NonNull
    public final TextView tvVoucherCardTips;

    @NonNull
    public final TextView tvWaitCountTips;

    @NonNull
    public final TextView tvWalletsCount;

    /**
     * Despite the names, vDivider1 through vDivider3 are TextViews, so bind requires a TextView at
     * each of their ids and text calls compile on them.
     */
    @NonNull
    public final TextView vDivider1;

    @NonNull
    public final TextView vDivider2;

    @NonNull
    public final TextView vDivider3;

    public ActivityReserveOrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHeader, @NonNull LinearLayout llInfo,
            @NonNull ConstraintLayout llReservePop, @NonNull ImageView iconImage,
            @NonNull ImageView ivStatus, @NonNull LinearLayout itemLayout5,
            @NonNull LinearLayout itemLayout1, @NonNull LinearLayout itemLayout6,
            @NonNull LinearLayout itemLayout7, @NonNull LinearLayout itemLayout8,
            @NonNull LinearLayout itemLayout9, @NonNull LinearLayout itemLayout2,
            @NonNull LinearLayout itemLayout3, @NonNull LinearLayout itemLayout4,
            @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollInfo,
            @NonNull TextView detailText11, @NonNull TextView detailText12,
            @NonNull TextView detailText13, @NonNull TextView detailText14,
            @NonNull TextView detailText15, @NonNull TextView detailText16,
            @NonNull CountDownTextView countDownText, @NonNull TextView orderIdText,
            @NonNull TextView detailText17, @NonNull TextView detailText18,
            @NonNull TextView detailText19,
            @NonNull TextView detailText1, @NonNull TextView detailText3, @NonNull TextView detailText2,
            @NonNull TextView detailText20, @NonNull TextView detailText24, @NonNull TextView detailText4,
            @NonNull TextView detailText5, @NonNull TextView memberNickText,
            @NonNull TextView tvSalecount, @NonNull TextView tvSavePriceCount,
            @NonNull TextView tvTimeTips, @NonNull TextView tvVoucherCardTips,
            @NonNull TextView tvWaitCountTips, @NonNull TextView tvWalletsCount,
            @NonNull TextView vDivider1, @NonNull TextView vDivider2,
            @NonNull TextView vDivider3) {
        // Each field is final, so this is the only place it is set, in one-to-one order with the
        // parameters.
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.llInfo = llInfo;
        this.llReservePop = llReservePop;
        this.iconImage = iconImage;
        this.ivStatus = ivStatus;
        this.itemLayout5 = itemLayout5;
        this.itemLayout1 = itemLayout1;
        this.itemLayout6 = itemLayout6;
        this.itemLayout7 = itemLayout7;
        this.itemLayout8 = itemLayout8;
        this.itemLayout9 = itemLayout9;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.itemLayout4 = itemLayout4;
        this.recyclerView = recyclerView;
        this.scrollInfo = scrollInfo;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
        this.detailText14 = detailText14;
        this.detailText15 = detailText15;
        this.detailText16 = detailText16;
        this.countDownText = countDownText;
        this.orderIdText = orderIdText;
        this.detailText17 = detailText17;
        this.detailText18 = detailText18;
        this.detailText19 = detailText19;
        this.detailText1 = detailText1;
        this.detailText3 = detailText3;
        this.detailText2 = detailText2;
        this.detailText20 = detailText20;
        this.detailText24 = detailText24;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.memberNickText = memberNickText;
        this.tvSalecount = tvSalecount;
        this.tvSavePriceCount = tvSavePriceCount;
        this.tvTimeTips = tvTimeTips;
        this.tvVoucherCardTips = tvVoucherCardTips;
        this.tvWaitCountTips = tvWaitCountTips;
        this.tvWalletsCount = tvWalletsCount;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
    }

    /**
     * Returns the narrower ConstraintLayout type rather than View, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root element produce no layout
     * params until the view is added to a container.
     */
    @NonNull
    public static ActivityReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for the root from the parent's type,
     * while false stops it attaching. Attachment happens by hand afterwards so that bind always
     * receives the layout's own root; inflating with true would return the parent instead.
     */
    @NonNull
    public static ActivityReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.g0, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as every required id exists below it. The
     * checks run in declaration order and stop at the first missing view, so later views are never
     * looked up.
     */
    @NonNull
    public static ActivityReserveOrderDetailBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // The labeled block lets each failed lookup jump with break straight to the throw after
        // the block, skipping the return. The label and the String variable below share the name
        // missingId, which Java allows because labels live in a separate namespace.
        missingId: {
            id = R.id.l0;
            // findChildViewById is generic, so assigning its result to a typed local inserts a
            // cast. A view of the wrong class at this id throws ClassCastException here rather
            // than returning null; null means no view with the id exists under rootView.
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.C0;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.V0;
            ConstraintLayout llReservePop = ViewBindings.findChildViewById(rootView, id);
            if (llReservePop == null) {
                break missingId;
            }

            id = R.id.M2;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.C4;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            // Looked up before itemLayout1 to match the field order. The order only changes which
            // id is reported when several are missing: with both R.id.i6 and R.id.N6 absent, the
            // message names R.id.i6.
            id = R.id.i6;
            LinearLayout itemLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout5 == null) {
                break missingId;
            }

            id = R.id.N6;
            LinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout1 == null) {
                break missingId;
            }

            id = R.id.M7;
            LinearLayout itemLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout6 == null) {
                break missingId;
            }

            id = R.id.P7;
            LinearLayout itemLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout7 == null) {
                break missingId;
            }

            id = R.id.R7;
            LinearLayout itemLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout8 == null) {
                break missingId;
            }

            id = R.id.V7;
            LinearLayout itemLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout9 == null) {
                break missingId;
            }

            id = R.id.W7;
            LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout2 == null) {
                break missingId;
            }

            id = R.id.X7;
            LinearLayout itemLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout3 == null) {
                break missingId;
            }

            id = R.id.Y7;
            LinearLayout itemLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout4 == null) {
                break missingId;
            }

            id = R.id.eb;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ac;
            NestedScrollView scrollInfo = ViewBindings.findChildViewById(rootView, id);
            if (scrollInfo == null) {
                break missingId;
            }

            id = R.id.ed;
            TextView detailText11 = ViewBindings.findChildViewById(rootView, id);
            if (detailText11 == null) {
                break missingId;
            }

            id = R.id.jd;
            TextView detailText12 = ViewBindings.findChildViewById(rootView, id);
            if (detailText12 == null) {
                break missingId;
            }

            id = R.id.Od;
            TextView detailText13 = ViewBindings.findChildViewById(rootView, id);
            if (detailText13 == null) {
                break missingId;
            }

            id = R.id.le;
            TextView detailText14 = ViewBindings.findChildViewById(rootView, id);
            if (detailText14 == null) {
                break missingId;
            }

            id = R.id.ye;
            TextView detailText15 = ViewBindings.findChildViewById(rootView, id);
            if (detailText15 == null) {
                break missingId;
            }

            id = R.id.Ce;
            TextView detailText16 = ViewBindings.findChildViewById(rootView, id);
            if (detailText16 == null) {
                break missingId;
            }

            id = R.id.Me;
            CountDownTextView countDownText = ViewBindings.findChildViewById(rootView, id);
            if (countDownText == null) {
                break missingId;
            }

            id = R.id.of;
            TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
            if (orderIdText == null) {
                break missingId;
            }

            id = R.id.pf;
            TextView detailText17 = ViewBindings.findChildViewById(rootView, id);
            if (detailText17 == null) {
                break missingId;
            }

            id = R.id.qf;
            TextView detailText18 = ViewBindings.findChildViewById(rootView, id);
            if (detailText18 == null) {
                break missingId;
            }

            id = R.id.sf;
            TextView detailText19 = ViewBindings.findChildViewById(rootView, id);
            if (detailText19 == null) {
                break missingId;
            }

            id = R.id.zf;
            TextView detailText1 = ViewBindings.findChildViewById(rootView, id);
            if (detailText1 == null) {
                break missingId;
            }

            id = R.id.ch;
            TextView detailText3 = ViewBindings.findChildViewById(rootView, id);
            if (detailText3 == null) {
                break missingId;
            }

            id = R.id.Ph;
            TextView detailText2 = ViewBindings.findChildViewById(rootView, id);
            if (detailText2 == null) {
                break missingId;
            }

            id = R.id.Qh;
            TextView detailText20 = ViewBindings.findChildViewById(rootView, id);
            if (detailText20 == null) {
                break missingId;
            }

            id = R.id.Uh;
            TextView detailText24 = ViewBindings.findChildViewById(rootView, id);
            if (detailText24 == null) {
                break missingId;
            }

            id = R.id.li;
            TextView detailText4 = ViewBindings.findChildViewById(rootView, id);
            if (detailText4 == null) {
                break missingId;
            }

            id = R.id.mi;
            TextView detailText5 = ViewBindings.findChildViewById(rootView, id);
            if (detailText5 == null) {
                break missingId;
            }

            id = R.id.ni;
            TextView memberNickText = ViewBindings.findChildViewById(rootView, id);
            if (memberNickText == null) {
                break missingId;
            }

            id = R.id.oi;
            TextView tvSalecount = ViewBindings.findChildViewById(rootView, id);
            if (tvSalecount == null) {
                break missingId;
            }

            id = R.id.pi;
            TextView tvSavePriceCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSavePriceCount == null) {
                break missingId;
            }

            id = R.id.xi;
            TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTips == null) {
                break missingId;
            }

            id = R.id.sj;
            TextView tvVoucherCardTips = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherCardTips == null) {
                break missingId;
            }

            id = R.id.nk;
            TextView tvWaitCountTips = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitCountTips == null) {
                break missingId;
            }

            id = R.id.Uk;
            TextView tvWalletsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletsCount == null) {
                break missingId;
            }

            id = R.id.Bl;
            TextView vDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider1 == null) {
                break missingId;
            }

            id = R.id.Cl;
            TextView vDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider2 == null) {
                break missingId;
            }

            // Getting past this check means all 44 lookups succeeded, so the constructor below
            // receives no null argument.
            id = R.id.fm;
            TextView vDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider3 == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            return new ActivityReserveOrderDetailBinding((ConstraintLayout) rootView, clHeader,
                    llInfo, llReservePop, iconImage, ivStatus, itemLayout5, itemLayout1, itemLayout6, itemLayout7,
                    itemLayout8, itemLayout9, itemLayout2, itemLayout3, itemLayout4, recyclerView, scrollInfo,
                    detailText11, detailText12, detailText13, detailText14, detailText15, detailText16,
                    countDownText, orderIdText, detailText17, detailText18, detailText19, detailText1, detailText3,
                    detailText2, detailText20, detailText24, detailText4, detailText5, memberNickText, tvSalecount,
                    tvSavePriceCount, tvTimeTips, tvVoucherCardTips, tvWaitCountTips, tvWalletsCount,
                    vDivider1, vDivider2, vDivider3);
        }
        // id still holds the value tried in the failing step, and getResourceName turns it into
        // the package:type/entry form. For example, if the view for R.id.C0 is absent, id equals
        // R.id.C0 here and the message ends with that id's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The fixed prefix is joined to the resource name, and the error surfaces as a
        // NullPointerException, so callers that want to recover must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
