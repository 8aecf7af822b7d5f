/*
 * Binds the cart specification item layout R.layout.a2. bind finds a LinearLayout and three
 * TextViews by id under the ConstraintLayout root and wraps them in a binding, or throws a
 * NullPointerException naming the first id it could not find. Both inflate methods end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class ItemCartSpecBinding implements ViewBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout specLayout;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView valueText;

    /**
     * Only stores references; bind is what guarantees they are non-null.
     */
    public ItemCartSpecBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout specLayout, @NonNull TextView nameText, @NonNull TextView valueText, @NonNull TextView priceText) {
        this.root = root;
        this.specLayout = specLayout;
        this.nameText = nameText;
        this.valueText = valueText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemCartSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the item root. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.a2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartSpecBinding bind(@NonNull View rootView) {
        // Lookups go R.id.K8, R.id.xi, R.id.zj, R.id.bk, and each is checked before the next runs.
        int id = R.id.K8;
        LinearLayout specLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (specLayout != null) {
            id = R.id.xi;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                id = R.id.zj;
                TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (valueText != null) {
                    id = R.id.bk;
                    TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (priceText != null) {
                        // rootView is cast, not looked up, and must be a ConstraintLayout.
                        return new ItemCartSpecBinding((ConstraintLayout) rootView, specLayout, nameText, valueText, priceText);
                    }
                }
            }
        }
        // If R.id.zj is missing, id stays at R.id.zj and the message gives its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
