/*
 * Binds a LinearLayout root holding a button, three LinearLayouts and three ReviewTagLayout views,
 * giving each a typed final field. Both inflate overloads load R.layout.i0 and delegate to bind.
 * bind resolves the seven children in field order and constructs the binding only when all exist.
 * Otherwise it throws a NullPointerException carrying the first missing id's resource name.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;

public final class ActivityReviewTagsDemoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    /**
     * The three ReviewTagLayout fields hold the custom views; ids R.id.ya, R.id.za and R.id.Aa
     * must each hold that class or a subclass.
     */
    @NonNull
    public final ReviewTagLayout reviewTagLayout1;

    @NonNull
    public final ReviewTagLayout reviewTagLayout2;

    @NonNull
    public final ReviewTagLayout reviewTagLayout3;

    /**
     * Only assigns the eight references, with no checks. Same-typed parameters, such as the three
     * LinearLayouts, can be swapped without a compile error.
     */
    public ActivityReviewTagsDemoBinding(@NonNull LinearLayout rootView, @NonNull Button button,
            @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull ReviewTagLayout reviewTagLayout1,
            @NonNull ReviewTagLayout reviewTagLayout2, @NonNull ReviewTagLayout reviewTagLayout3) {
        this.rootView = rootView;
        this.button = button;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.reviewTagLayout1 = reviewTagLayout1;
        this.reviewTagLayout2 = reviewTagLayout2;
        this.reviewTagLayout3 = reviewTagLayout3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReviewTagsDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent the inflater can derive layout params for the root, and the manual
     * addView keeps the returned root the layout's own view. Attaching requires a non-null parent.
     */
    @NonNull
    public static ActivityReviewTagsDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.i0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReviewTagsDemoBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.Q;
            // The generic lookup casts to Button on assignment, so a view of another class at
            // R.id.Q fails with ClassCastException rather than returning null.
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.u9;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.z9;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.C9;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            // If the first ReviewTagLayout is absent, the block exits here with id equal to
            // R.id.ya, and the remaining two are never looked up.
            id = R.id.ya;
            ReviewTagLayout reviewTagLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (reviewTagLayout1 == null) {
                break missingId;
            }

            id = R.id.za;
            ReviewTagLayout reviewTagLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (reviewTagLayout2 == null) {
                break missingId;
            }

            id = R.id.Aa;
            ReviewTagLayout reviewTagLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (reviewTagLayout3 == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root must also be a LinearLayout
            // for the cast to pass.
            return new ActivityReviewTagsDemoBinding((LinearLayout) rootView, button, linearLayout1,
                    linearLayout2, linearLayout3, reviewTagLayout1, reviewTagLayout2,
                    reviewTagLayout3);
        }
        // getResourceName returns the package:type/entry form, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
