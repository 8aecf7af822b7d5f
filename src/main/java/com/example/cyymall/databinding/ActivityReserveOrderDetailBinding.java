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
 * Holds typed references to every view that bind looks up in the layout this class inflates. All
 * fields are final and are set only by the constructor, so a binding never points at a different
 * view later.
 */
public final class ActivityReserveOrderDetailBinding implements ViewBinding {
    /**
     * This is the inflated root itself, not a child. bind casts it, so the layout's top element
     * must be a ConstraintLayout, or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final ConstraintLayout llReservePop;

    @NonNull
    public final ImageView ivIccIcon;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout llItem1;

    @NonNull
    public final LinearLayout llItem10;

    @NonNull
    public final LinearLayout llItem11;

    @NonNull
    public final LinearLayout llItem12;

    @NonNull
    public final LinearLayout llItem13;

    @NonNull
    public final LinearLayout llItem2;

    @NonNull
    public final LinearLayout llItem3;

    @NonNull
    public final LinearLayout llItem4;

    @NonNull
    public final RecyclerView rvPromo;

    @NonNull
    public final NestedScrollView scrollInfo;

    @NonNull
    public final TextView tvAmountCheaper;

    @NonNull
    public final TextView tvCardSteal;

    @NonNull
    public final TextView tvCardcount;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvExTime;

    /**
     * This is the only field typed as a custom view class. The view under its id must be a
     * CountDownTextView. Any other class throws ClassCastException in bind instead of the
     * missing-view error.
     */
    @NonNull
    public final CountDownTextView tvIsCount;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIntegralSteal;

    @NonNull
    public final TextView tvIntegralcount;

    @NonNull
    public final TextView tvIsOpen;

    @NonNull
    public final TextView tvNewId1;

    @NonNull
    public final TextView tvNewId3;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPromoList;

    @NonNull
    public final TextView tvPwd1;

    @NonNull
    public final TextView tvPwdTips;

    @NonNull
    public final TextView tvReleaseTime;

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
     * The three divider fields are typed TextView. The views under these ids must be TextView
     * instances or subclasses for bind to succeed.
     */
    @NonNull
    public final TextView vDivider1;

    @NonNull
    public final TextView vDivider2;

    @NonNull
    public final TextView vDivider3;

    public ActivityReserveOrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHeader, @NonNull LinearLayout llInfo,
            @NonNull ConstraintLayout llReservePop, @NonNull ImageView ivIccIcon,
            @NonNull ImageView ivStatus, @NonNull LinearLayout llItem,
            @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem10,
            @NonNull LinearLayout llItem11, @NonNull LinearLayout llItem12,
            @NonNull LinearLayout llItem13, @NonNull LinearLayout llItem2,
            @NonNull LinearLayout llItem3, @NonNull LinearLayout llItem4,
            @NonNull RecyclerView rvPromo, @NonNull NestedScrollView scrollInfo,
            @NonNull TextView tvAmountCheaper, @NonNull TextView tvCardSteal,
            @NonNull TextView tvCardcount, @NonNull TextView tvCreateTime,
            @NonNull TextView tvDesc, @NonNull TextView tvExTime,
            @NonNull CountDownTextView tvIsCount, @NonNull TextView tvId,
            @NonNull TextView tvIntegralSteal, @NonNull TextView tvIntegralcount,
            @NonNull TextView tvIsOpen,
            @NonNull TextView tvNewId1, @NonNull TextView tvNewId3, @NonNull TextView tvPayTime,
            @NonNull TextView tvPayType, @NonNull TextView tvPromoList, @NonNull TextView tvPwd1,
            @NonNull TextView tvPwdTips, @NonNull TextView tvReleaseTime,
            @NonNull TextView tvSalecount, @NonNull TextView tvSavePriceCount,
            @NonNull TextView tvTimeTips, @NonNull TextView tvVoucherCardTips,
            @NonNull TextView tvWaitCountTips, @NonNull TextView tvWalletsCount,
            @NonNull TextView vDivider1, @NonNull TextView vDivider2,
            @NonNull TextView vDivider3) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.llInfo = llInfo;
        this.llReservePop = llReservePop;
        this.ivIccIcon = ivIccIcon;
        this.ivStatus = ivStatus;
        this.llItem = llItem;
        this.llItem1 = llItem1;
        this.llItem10 = llItem10;
        this.llItem11 = llItem11;
        this.llItem12 = llItem12;
        this.llItem13 = llItem13;
        this.llItem2 = llItem2;
        this.llItem3 = llItem3;
        this.llItem4 = llItem4;
        this.rvPromo = rvPromo;
        this.scrollInfo = scrollInfo;
        this.tvAmountCheaper = tvAmountCheaper;
        this.tvCardSteal = tvCardSteal;
        this.tvCardcount = tvCardcount;
        this.tvCreateTime = tvCreateTime;
        this.tvDesc = tvDesc;
        this.tvExTime = tvExTime;
        this.tvIsCount = tvIsCount;
        this.tvId = tvId;
        this.tvIntegralSteal = tvIntegralSteal;
        this.tvIntegralcount = tvIntegralcount;
        this.tvIsOpen = tvIsOpen;
        this.tvNewId1 = tvNewId1;
        this.tvNewId3 = tvNewId3;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvPromoList = tvPromoList;
        this.tvPwd1 = tvPwd1;
        this.tvPwdTips = tvPwdTips;
        this.tvReleaseTime = tvReleaseTime;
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
     * Returns the same instance the constructor received. This is the view to pass to
     * setContentView or add to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout attributes are not resolved against any container
     * until it is attached somewhere.
     */
    @NonNull
    public static ActivityReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly. A
     * non-null parent with attach false still lets the root's layout attributes become matching
     * LayoutParams.
     */
    @NonNull
    public static ActivityReserveOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. With true, inflate would return the parent instead of the
        // layout's root, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.g0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView. Lookups search only under root, so attaching
        // does not change what is found.
        return bind(root);
    }

    /**
     * Looks up each required view under rootView and throws on the first one missing. Lookups run
     * in field order and stop at the first miss, so if several ids are absent, only the first is
     * named.
     */
    @NonNull
    public static ActivityReserveOrderDetailBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // Every null check breaks out of this block to the error path below. Only the return at
        // its end leaves the method normally. The label shares a name with the String after the
        // block; Java keeps labels and variables in separate namespaces.
        missingId: {
            id = R.id.l0;
            // findChildViewById returns null when no descendant has the id. If rootView is not a
            // ViewGroup, every lookup returns null and this first id is reported. The generic
            // result is cast to the declared type here, so a view of the wrong class throws
            // ClassCastException on this assignment.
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
            ImageView ivIccIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIccIcon == null) {
                break missingId;
            }

            id = R.id.C4;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.i6;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.N6;
            LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
            if (llItem1 == null) {
                break missingId;
            }

            id = R.id.M7;
            LinearLayout llItem10 = ViewBindings.findChildViewById(rootView, id);
            if (llItem10 == null) {
                break missingId;
            }

            id = R.id.P7;
            LinearLayout llItem11 = ViewBindings.findChildViewById(rootView, id);
            if (llItem11 == null) {
                break missingId;
            }

            id = R.id.R7;
            LinearLayout llItem12 = ViewBindings.findChildViewById(rootView, id);
            if (llItem12 == null) {
                break missingId;
            }

            id = R.id.V7;
            LinearLayout llItem13 = ViewBindings.findChildViewById(rootView, id);
            if (llItem13 == null) {
                break missingId;
            }

            id = R.id.W7;
            LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
            if (llItem2 == null) {
                break missingId;
            }

            id = R.id.X7;
            LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
            if (llItem3 == null) {
                break missingId;
            }

            id = R.id.Y7;
            LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
            if (llItem4 == null) {
                break missingId;
            }

            id = R.id.eb;
            RecyclerView rvPromo = ViewBindings.findChildViewById(rootView, id);
            if (rvPromo == null) {
                break missingId;
            }

            id = R.id.ac;
            NestedScrollView scrollInfo = ViewBindings.findChildViewById(rootView, id);
            if (scrollInfo == null) {
                break missingId;
            }

            id = R.id.ed;
            TextView tvAmountCheaper = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountCheaper == null) {
                break missingId;
            }

            id = R.id.jd;
            TextView tvCardSteal = ViewBindings.findChildViewById(rootView, id);
            if (tvCardSteal == null) {
                break missingId;
            }

            id = R.id.Od;
            TextView tvCardcount = ViewBindings.findChildViewById(rootView, id);
            if (tvCardcount == null) {
                break missingId;
            }

            id = R.id.le;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.ye;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.Ce;
            TextView tvExTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExTime == null) {
                break missingId;
            }

            id = R.id.Me;
            CountDownTextView tvIsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvIsCount == null) {
                break missingId;
            }

            id = R.id.of;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.pf;
            TextView tvIntegralSteal = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralSteal == null) {
                break missingId;
            }

            id = R.id.qf;
            TextView tvIntegralcount = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralcount == null) {
                break missingId;
            }

            id = R.id.sf;
            TextView tvIsOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvIsOpen == null) {
                break missingId;
            }

            id = R.id.zf;
            TextView tvNewId1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNewId1 == null) {
                break missingId;
            }

            id = R.id.ch;
            TextView tvNewId3 = ViewBindings.findChildViewById(rootView, id);
            if (tvNewId3 == null) {
                break missingId;
            }

            id = R.id.Ph;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.Qh;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.Uh;
            TextView tvPromoList = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoList == null) {
                break missingId;
            }

            id = R.id.li;
            TextView tvPwd1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPwd1 == null) {
                break missingId;
            }

            id = R.id.mi;
            TextView tvPwdTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPwdTips == null) {
                break missingId;
            }

            id = R.id.ni;
            TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseTime == null) {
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

            id = R.id.fm;
            TextView vDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider3 == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout. The lookups above
            // search only rootView's descendants, never rootView itself.
            return new ActivityReserveOrderDetailBinding((ConstraintLayout) rootView, clHeader,
                    llInfo, llReservePop, ivIccIcon, ivStatus, llItem, llItem1, llItem10, llItem11,
                    llItem12, llItem13, llItem2, llItem3, llItem4, rvPromo, scrollInfo,
                    tvAmountCheaper, tvCardSteal, tvCardcount, tvCreateTime, tvDesc, tvExTime,
                    tvIsCount, tvId, tvIntegralSteal, tvIntegralcount, tvIsOpen, tvNewId1, tvNewId3,
                    tvPayTime, tvPayType, tvPromoList, tvPwd1, tvPwdTips, tvReleaseTime, tvSalecount,
                    tvSavePriceCount, tvTimeTips, tvVoucherCardTips, tvWaitCountTips, tvWalletsCount,
                    vDivider1, vDivider2, vDivider3);
        }
        // id still holds the value from the lookup that failed. getResourceName throws
        // Resources.NotFoundException for an id unknown to these resources, and that exception
        // replaces the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name in package:type/entry form, so the missing
        // view can be located in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
