/*
 * Binds the views of the order-list item layout R.layout.T1 into one object of final fields, so
 * callers reach each child without looking it up themselves. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated view
 * to bind directly. bind looks up eleven children by id in a fixed order under the root. It
 * returns a binding only when every one is found, and otherwise throws an exception naming the
 * first id it could not find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CountDownTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ItemAllOrderBinding implements ViewBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Typed as the app's CountDownTextView, so bind's cast throws ClassCastException if the view
     * under R.id.li is not of that type.
     */
    @NonNull
    public final CountDownTextView countDownText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final TextView payText;
    @NonNull
    public final TextView priceText;
    /**
     * The outermost view of the layout and the value getRoot returns. bind fills it by casting the
     * view passed in, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView totalText;

    /**
     * Only stores the references and does no null checks of its own, so the non-null fields depend
     * on bind having found every view. Parameter order differs from field order, so arguments must
     * match this list by position.
     */
    public ItemAllOrderBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout sectionLayout, @NonNull RecyclerView orderList, @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView priceText, @NonNull TextView totalText, @NonNull CountDownTextView countDownText, @NonNull TextView actionText, @NonNull TextView deleteText, @NonNull TextView payText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.sectionLayout = sectionLayout;
        this.orderList = orderList;
        this.statusText = statusText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.countDownText = countDownText;
        this.actionText = actionText;
        this.deleteText = deleteText;
        this.payText = payText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Same as the three-argument form with no parent and no attaching. With a null parent,
     * LayoutInflater cannot build layout params for the root, so its layout_ attributes are not
     * applied until it is added somewhere.
     */
    @NonNull
    public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
        // would return the parent instead of the new root. The parent is still passed so the root
        // gets layout params from it.
        View root = inflater.inflate(R.layout.T1, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllOrderBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. Because the checks nest, the first
        // null lookup skips every later one and leaves id pointing at the view that was missing.
        int id = R.id.m6;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.y7;
            LinearLayout sectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout != null) {
                id = R.id.ra;
                RecyclerView orderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (orderList != null) {
                    id = R.id.Od;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (statusText != null) {
                        id = R.id.fe;
                        TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (timeText != null) {
                            id = R.id.zh;
                            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (priceText != null) {
                                id = R.id.Rh;
                                TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (totalText != null) {
                                    id = R.id.li;
                                    CountDownTextView countDownText = (CountDownTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (countDownText != null) {
                                        id = R.id.xi;
                                        TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (actionText != null) {
                                            id = R.id.gk;
                                            TextView deleteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (deleteText != null) {
                                                id = R.id.Lk;
                                                TextView payText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (payText != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    // rootView must itself be a ConstraintLayout or this
                                                    // cast throws ClassCastException.
                                                    return new ItemAllOrderBinding((ConstraintLayout) rootView, contentLayout, sectionLayout, orderList, statusText, timeText, priceText, totalText, countDownText, actionText, deleteText, payText);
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
        // Turns the numeric id into its package:type/entry resource name for the message. For
        // example, if the view under R.id.Od is absent, the lookups stop after R.id.ra succeeds
        // and the exception names R.id.Od.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
