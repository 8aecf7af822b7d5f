/*
 * Binds the balance item layout R.layout.V1, whose root ConstraintLayout doubles as the content
 * layout, together with four text views found under it by id. inflate produces the view and hands
 * it to bind. bind either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemBalanceBinding implements ViewBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;

    /**
     * root and contentLayout are separate parameters, but bind always passes the same view for
     * both.
     */
    public ItemBalanceBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText, @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView balanceText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.balanceText = balanceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root, which bind needs. Attaching
        // is done afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.V1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBalanceBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException even if every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.Be;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.hh;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText != null) {
                id = R.id.xi;
                TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dateText != null) {
                    id = R.id.yi;
                    TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (balanceText != null) {
                        // The root is passed twice, so contentLayout and root are the same object.
                        return new ItemBalanceBinding(constraintLayout, constraintLayout, titleText, amountText, dateText, balanceText);
                    }
                }
            }
        }
        // For example, with R.id.Be and R.id.hh found but R.id.xi missing, id still holds R.id.xi
        // and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
