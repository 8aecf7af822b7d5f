package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout Q with a ConstraintLayout root and thirty-seven child views; all are
 * required, and a single missing one makes bind throw.
 */
public final class ActivityMenuIngredientBuyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * bottomLeftLine, bottomLine, bottomLine2 and bottomLeftLine2 to bottomLeftLine4 are typed as
     * plain View, so bind applies no cast to them and any view type is accepted.
     */
    public final View bottomLeftLine;
    public final View bottomLine;
    public final View bottomLine2;
    public final ConstraintLayout clAccessoryLayout;
    /**
     * solitaryDishName, clDishLayout2 and llDishDetailLayout are CyyTextView fields; bind casts
     * those ids to CyyTextView, so the layout must declare that type for each.
     */
    public final CyyTextView solitaryDishName;
    public final FrameLayout flDishLayout;
    public final ConstraintLayout clDishLayout;
    /**
     * llLayout is a FrameLayout here; its lookup casts to FrameLayout.
     */
    public final FrameLayout llLayout;
    public final FrameLayout flDishNumLayout;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout allowFl;
    public final ConstraintLayout clDetailBottomLayout;
    public final ImageView llMinus;
    public final ImageView llPlus;
    public final ImageView llPlusS;
    public final ImageView llShoppingCard;
    public final LinearLayout llThisLayout;
    public final RecyclerView rvList;
    public final NestedScrollView rvScroll;
    public final TabLayout rvTab;
    public final CyyTitleBar titleBar;
    public final CyyTextView tvTotalPriceTip;
    public final CyyTextView tvContinuePickTitle;
    public final CyyTextView tvCopyTitle;
    public final CyyTextView tvCopyTitleName;
    public final CyyTextView tvNext;
    public final CyyTextView tvContinuePickUp;
    public final CyyTextView tvTotalPriceTitle;
    public final CyyTextView clDishLayout2;
    public final CyyTextView llDishDetailLayout;
    public final CyyTextView tvTotalPriceDetailTip;
    public final CyyTextView tvTotalPriceDetailTitle;
    public final CyyTextView tvAllWeight;
    public final View bottomLeftLine2;
    public final View bottomLeftLine3;
    public final View bottomLeftLine4;
    public final ConstraintLayout cllBottomLayout;

    /**
     * Many parameters share a type (eighteen CyyTextView or View, four ConstraintLayout), so a
     * reordered argument in bind would compile and silently bind the wrong view.
     */
    public ActivityMenuIngredientBuyBinding(ConstraintLayout rootView, View bottomLeftLine, View bottomLine, View bottomLine2, ConstraintLayout clAccessoryLayout, CyyTextView solitaryDishName, FrameLayout flDishLayout, ConstraintLayout clDishLayout, FrameLayout llLayout, FrameLayout flDishNumLayout, LinearLayout bottomLayout, ConstraintLayout allowFl, ConstraintLayout clDetailBottomLayout, ImageView llMinus, ImageView llPlus, ImageView llPlusS, ImageView llShoppingCard, LinearLayout llThisLayout, RecyclerView rvList, NestedScrollView rvScroll, TabLayout rvTab, CyyTitleBar titleBar, CyyTextView tvTotalPriceTip, CyyTextView tvContinuePickTitle, CyyTextView tvCopyTitle, CyyTextView tvCopyTitleName, CyyTextView tvNext, CyyTextView tvContinuePickUp, CyyTextView tvTotalPriceTitle, CyyTextView clDishLayout2, CyyTextView llDishDetailLayout, CyyTextView tvTotalPriceDetailTip, CyyTextView tvTotalPriceDetailTitle, CyyTextView tvAllWeight, View bottomLeftLine2, View bottomLeftLine3, View bottomLeftLine4, ConstraintLayout cllBottomLayout) {
        this.rootView = rootView;
        this.bottomLeftLine = bottomLeftLine;
        this.bottomLine = bottomLine;
        this.bottomLine2 = bottomLine2;
        this.clAccessoryLayout = clAccessoryLayout;
        this.solitaryDishName = solitaryDishName;
        this.flDishLayout = flDishLayout;
        this.clDishLayout = clDishLayout;
        this.llLayout = llLayout;
        this.flDishNumLayout = flDishNumLayout;
        this.bottomLayout = bottomLayout;
        this.allowFl = allowFl;
        this.clDetailBottomLayout = clDetailBottomLayout;
        this.llMinus = llMinus;
        this.llPlus = llPlus;
        this.llPlusS = llPlusS;
        this.llShoppingCard = llShoppingCard;
        this.llThisLayout = llThisLayout;
        this.rvList = rvList;
        this.rvScroll = rvScroll;
        this.rvTab = rvTab;
        this.titleBar = titleBar;
        this.tvTotalPriceTip = tvTotalPriceTip;
        this.tvContinuePickTitle = tvContinuePickTitle;
        this.tvCopyTitle = tvCopyTitle;
        this.tvCopyTitleName = tvCopyTitleName;
        this.tvNext = tvNext;
        this.tvContinuePickUp = tvContinuePickUp;
        this.tvTotalPriceTitle = tvTotalPriceTitle;
        this.clDishLayout2 = clDishLayout2;
        this.llDishDetailLayout = llDishDetailLayout;
        this.tvTotalPriceDetailTip = tvTotalPriceDetailTip;
        this.tvTotalPriceDetailTitle = tvTotalPriceDetailTitle;
        this.tvAllWeight = tvAllWeight;
        this.bottomLeftLine2 = bottomLeftLine2;
        this.bottomLeftLine3 = bottomLeftLine3;
        this.bottomLeftLine4 = bottomLeftLine4;
        this.cllBottomLayout = cllBottomLayout;
    }

    /**
     * Returns the ConstraintLayout root without a cast at the call site.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMenuIngredientBuyBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not generated and the root is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityMenuIngredientBuyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the inflated root rather than the parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.Q, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMenuIngredientBuyBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so the exception at the end names the
        // first view not found.
        int id = R.id.c;
        // No cast on this lookup; any view type is accepted for this id.
        View bottomLeftLine = ViewBindings.findChildViewById(rootView, id);
        if (bottomLeftLine != null) {
            id = R.id.g;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine != null) {
                id = R.id.h;
                View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
                if (bottomLine2 != null) {
                    id = R.id.t;
                    // The first cast lookup; from here on, a view of a different type throws
                    // ClassCastException instead of the missing-view exception.
                    ConstraintLayout clAccessoryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clAccessoryLayout != null) {
                        id = R.id.E;
                        // Cast to CyyTextView, so the layout must use that custom class for this
                        // id.
                        CyyTextView solitaryDishName = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                        if (solitaryDishName != null) {
                            id = R.id.b0;
                            FrameLayout flDishLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (flDishLayout != null) {
                                id = R.id.i1;
                                ConstraintLayout clDishLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (clDishLayout != null) {
                                    id = R.id.N1;
                                    // Cast to FrameLayout, which the view with id N1 must
                                    // therefore be.
                                    FrameLayout llLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llLayout != null) {
                                        id = R.id.R1;
                                        FrameLayout flDishNumLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (flDishNumLayout != null) {
                                            id = R.id.e2;
                                            // bottomLayout is the only LinearLayout among these
                                            // bottom views; the others are ConstraintLayout.
                                            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (bottomLayout != null) {
                                                id = R.id.f2;
                                                ConstraintLayout allowFl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (allowFl != null) {
                                                    id = R.id.v2;
                                                    ConstraintLayout clDetailBottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (clDetailBottomLayout != null) {
                                                        id = R.id.a3;
                                                        // The four icons from llMinus to llShoppingCard are
                                                        // cast to ImageView, in this order.
                                                        ImageView llMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (llMinus != null) {
                                                            id = R.id.b3;
                                                            ImageView llPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (llPlus != null) {
                                                                id = R.id.y3;
                                                                ImageView llPlusS = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (llPlusS != null) {
                                                                    id = R.id.z3;
                                                                    ImageView llShoppingCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (llShoppingCard != null) {
                                                                        id = R.id.na;
                                                                        // llThisLayout must be a LinearLayout for the cast
                                                                        // to succeed.
                                                                        LinearLayout llThisLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llThisLayout != null) {
                                                                            id = R.id.wb;
                                                                            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (rvList != null) {
                                                                                id = R.id.ac;
                                                                                // rvScroll is cast to NestedScrollView, so the
                                                                                // layout must declare that exact class or a
                                                                                // subclass.
                                                                                NestedScrollView rvScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (rvScroll != null) {
                                                                                    id = R.id.oc;
                                                                                    // rvTab is cast to TabLayout, which requires the
                                                                                    // material components class in the layout.
                                                                                    TabLayout rvTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (rvTab != null) {
                                                                                        id = R.id.yc;
                                                                                        // The title bar uses id yc, the same id the other
                                                                                        // screen bindings use for their CyyTitleBar.
                                                                                        CyyTitleBar titleBar = (CyyTitleBar) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (titleBar != null) {
                                                                                            id = R.id.Qd;
                                                                                            // From here through tvAllWeight, every lookup is
                                                                                            // cast to CyyTextView.
                                                                                            CyyTextView tvTotalPriceTip = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTotalPriceTip != null) {
                                                                                                id = R.id.je;
                                                                                                CyyTextView tvContinuePickTitle = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvContinuePickTitle != null) {
                                                                                                    id = R.id.ke;
                                                                                                    CyyTextView tvCopyTitle = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvCopyTitle != null) {
                                                                                                        id = R.id.tf;
                                                                                                        CyyTextView tvCopyTitleName = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvCopyTitleName != null) {
                                                                                                            id = R.id.uf;
                                                                                                            CyyTextView tvNext = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvNext != null) {
                                                                                                                id = R.id.Cf;
                                                                                                                CyyTextView tvContinuePickUp = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvContinuePickUp != null) {
                                                                                                                    id = R.id.Mf;
                                                                                                                    CyyTextView tvTotalPriceTitle = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvTotalPriceTitle != null) {
                                                                                                                        id = R.id.Pf;
                                                                                                                        // Cast to CyyTextView, the type of the clDishLayout2
                                                                                                                        // field.
                                                                                                                        CyyTextView clDishLayout2 = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (clDishLayout2 != null) {
                                                                                                                            id = R.id.Qf;
                                                                                                                            // Cast to CyyTextView, the type of the
                                                                                                                            // llDishDetailLayout field.
                                                                                                                            CyyTextView llDishDetailLayout = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (llDishDetailLayout != null) {
                                                                                                                                id = R.id.cl;
                                                                                                                                CyyTextView tvTotalPriceDetailTip = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvTotalPriceDetailTip != null) {
                                                                                                                                    id = R.id.zl;
                                                                                                                                    CyyTextView tvTotalPriceDetailTitle = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvTotalPriceDetailTitle != null) {
                                                                                                                                        id = R.id.Al;
                                                                                                                                        CyyTextView tvAllWeight = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvAllWeight != null) {
                                                                                                                                            id = R.id.Um;
                                                                                                                                            // The three uncast lookups under ids Um, Wm and Ym
                                                                                                                                            // accept any view type.
                                                                                                                                            View bottomLeftLine2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (bottomLeftLine2 != null) {
                                                                                                                                                id = R.id.Wm;
                                                                                                                                                View bottomLeftLine3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (bottomLeftLine3 != null) {
                                                                                                                                                    id = R.id.Ym;
                                                                                                                                                    View bottomLeftLine4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (bottomLeftLine4 != null) {
                                                                                                                                                        id = R.id.tn;
                                                                                                                                                        // Last lookup; once it succeeds, every required view
                                                                                                                                                        // has been found.
                                                                                                                                                        ConstraintLayout cllBottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (cllBottomLayout != null) {
                                                                                                                                                            // The argument order must match the constructor
                                                                                                                                                            // exactly; because many types repeat, the compiler
                                                                                                                                                            // cannot catch a swap.
                                                                                                                                                            return new ActivityMenuIngredientBuyBinding((ConstraintLayout) rootView, bottomLeftLine, bottomLine, bottomLine2, clAccessoryLayout, solitaryDishName, flDishLayout, clDishLayout, llLayout, flDishNumLayout, bottomLayout, allowFl, clDetailBottomLayout, llMinus, llPlus, llPlusS, llShoppingCard, llThisLayout, rvList, rvScroll, rvTab, titleBar, tvTotalPriceTip, tvContinuePickTitle, tvCopyTitle, tvCopyTitleName, tvNext, tvContinuePickUp, tvTotalPriceTitle, clDishLayout2, llDishDetailLayout, tvTotalPriceDetailTip, tvTotalPriceDetailTitle, tvAllWeight, bottomLeftLine2, bottomLeftLine3, bottomLeftLine4, cllBottomLayout);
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
        // Reached only when a lookup returned null; getResourceName turns the failing id into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
