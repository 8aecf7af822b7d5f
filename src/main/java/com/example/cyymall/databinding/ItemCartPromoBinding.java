/*
 * Binds the promotion cart item layout R.layout.Z1, which is rooted in a LinearLayout rather than
 * a ConstraintLayout, so getRoot returns LinearLayout. bind finds nine children by id, among them
 * a separate inner LinearLayout for contentLayout, a plain RecyclerView and a SwipeRecyclerView.
 * It builds the binding only when all nine exist. Both inflate methods feed their view to bind, so
 * they throw the same NullPointerException naming the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemCartPromoBinding implements ViewBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final CyyTextView descText;
    /**
     * Typed as SwipeRecyclerView, so bind's cast needs that class under R.id.Ob.
     */
    @NonNull
    public final SwipeRecyclerView goodsList;
    /**
     * A child found by R.id.d6, not the root itself.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RecyclerView promoList;
    @NonNull
    public final RelativeLayout promoLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final CyyTextView titleText;

    /**
     * Stores the references without checks. Arguments must match this list by position.
     */
    public ItemCartPromoBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout, @NonNull CyyTextView titleText, @NonNull CyyTextView descText, @NonNull RelativeLayout promoLayout, @NonNull RecyclerView promoList, @NonNull SwipeRecyclerView goodsList, @NonNull TextView priceText, @NonNull TextView countText, @NonNull TextView totalText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descText = descText;
        this.promoLayout = promoLayout;
        this.promoList = promoList;
        this.goodsList = goodsList;
        this.priceText = priceText;
        this.countText = countText;
        this.totalText = totalText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemCartPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the item root. Attaching happens next and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.Z1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartPromoBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. The nested checks stop at the first null and leave id
        // naming it.
        int id = R.id.d6;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.V6;
            CyyTextView titleText = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.W6;
                CyyTextView descText = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                if (descText != null) {
                    id = R.id.Ka;
                    RelativeLayout promoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (promoLayout != null) {
                        id = R.id.mb;
                        RecyclerView promoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (promoList != null) {
                            id = R.id.Ob;
                            // A view under R.id.Ob of another type makes this cast throw
                            // ClassCastException rather than the missing-view error.
                            SwipeRecyclerView goodsList = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (goodsList != null) {
                                id = R.id.Hf;
                                TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (priceText != null) {
                                    id = R.id.fh;
                                    TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (countText != null) {
                                        id = R.id.Qi;
                                        TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (totalText != null) {
                                            // rootView must be a LinearLayout, so a
                                            // ConstraintLayout root would fail this cast.
                                            return new ItemCartPromoBinding((LinearLayout) rootView, contentLayout, titleText, descText, promoLayout, promoList, goodsList, priceText, countText, totalText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if R.id.Ka is missing after the title and description were found, the remaining
        // five lookups are skipped and the message names R.id.Ka.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
