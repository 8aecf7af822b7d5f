/*
 * Binds a layout whose ConstraintLayout root contains one EditText and three TextViews. inflate
 * builds the tree and calls bind, which finds the four children by id, starting with the EditText,
 * and throws with the resource name of the first one absent. Otherwise it hands them to the
 * constructor in lookup order.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;

public final class AddMemberPopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final EditText memberInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Takes memberInput before confirmText although the fields declare it after. bind() passes
     * arguments by position, and the three TextView parameters share a type, so reordering them
     * still compiles but swaps which view each field holds.
     */
    public AddMemberPopBinding(@NonNull ConstraintLayout rootView, @NonNull EditText memberInput,
            @NonNull TextView confirmText, @NonNull TextView titleText, @NonNull TextView thirdTextView) {
        this.rootView = rootView;
        this.confirmText = confirmText;
        this.memberInput = memberInput;
        this.titleText = titleText;
        this.thirdTextView = thirdTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddMemberPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddMemberPopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.G0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the EditText first, then the three TextViews, so with several views missing the
     * earliest in that order is the one named.
     */
    @NonNull
    public static AddMemberPopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.n1;
            EditText memberInput = ViewBindings.findChildViewById(rootView, id);
            if (memberInput == null) {
                break missingId;
            }
            // findChildViewById is generic: a view with this id that is not a TextView or subclass
            // throws ClassCastException here, not the missing-view exception.
            id = R.id.Ac;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }
            id = R.id.rk;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.Qm;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            // Arguments follow the lookup order, which equals the constructor's parameter order.
            // The root is cast only now, after all lookups succeed.
            return new AddMemberPopBinding((ConstraintLayout) rootView, memberInput,
                    confirmText, titleText, thirdTextView);
        }
        // id is still the value set just before the failing lookup, and getResourceName turns it
        // into the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
