/*
 * Wraps one inflated layout and exposes its root and eighteen required child views as final,
 * non-null fields, so callers can read views without repeated id lookups. inflate creates the view
 * tree from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * looks up every child by id in a fixed order. It either calls the constructor with all of them or
 * throws, naming the first id it could not find. A binding therefore never exists with some views
 * missing, and its fields never change after construction.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBar;

public final class ActivityVirtualPlanBinding implements ViewBinding {
    /**
     * The inflated root. bind casts whatever view it receives to ConstraintLayout only after every
     * child lookup succeeds, so a root of another class fails there with ClassCastException.
     * getRoot returns this same instance.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group: visibility or elevation set on it is applied to each view it
     * references in the layout, so those views are shown or hidden together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final RecyclerView f;

    @NonNull
    public final RecyclerView g;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final CyyTextView thirdTextView;

    @NonNull
    public final CyyTextView secondTextView;

    @NonNull
    public final View b;

    @NonNull
    public final View d;

    @NonNull
    public final View o;

    @NonNull
    public final CyyTextView sixthTextView;

    @NonNull
    public final CyyTextView fifthTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CyyTextView firstTextView;

    @NonNull
    public final CyyTextView eighthTextView;

    @NonNull
    public final CyyTextView seventhTextView;

    @NonNull
    public final CyyTextView fourthTextView;

    @NonNull
    public final CyyTitleBar h;

    /**
     * Parameter order differs from field declaration order. bind passes arguments by position, and
     * several parameters share a type: three ConstraintLayout counting the root, two RecyclerView,
     * eight CyyTextView and three View. Reordering either list therefore still compiles but stores
     * views in the wrong fields.
     */
    public ActivityVirtualPlanBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Group group,
                                      @NonNull ImageView imageView,
                                      @NonNull ConstraintLayout firstLayout,
                                      @NonNull ConstraintLayout secondLayout,
                                      @NonNull RecyclerView g,
                                      @NonNull RecyclerView f,
                                      @NonNull CyyTitleBar h,
                                      @NonNull CyyTextView firstTextView,
                                      @NonNull CyyTextView secondTextView,
                                      @NonNull CyyTextView thirdTextView,
                                      @NonNull CyyTextView fourthTextView,
                                      @NonNull CyyTextView fifthTextView,
                                      @NonNull CyyTextView sixthTextView,
                                      @NonNull CyyTextView seventhTextView,
                                      @NonNull CyyTextView eighthTextView,
                                      @NonNull View o,
                                      @NonNull View d,
                                      @NonNull View b) {
        this.rootView = rootView;
        this.group = group;
        this.f = f;
        this.g = g;
        this.secondLayout = secondLayout;
        this.firstLayout = firstLayout;
        this.thirdTextView = thirdTextView;
        this.secondTextView = secondTextView;
        this.b = b;
        this.d = d;
        this.o = o;
        this.sixthTextView = sixthTextView;
        this.fifthTextView = fifthTextView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.eighthTextView = eighthTextView;
        this.seventhTextView = seventhTextView;
        this.fourthTextView = fourthTextView;
        this.h = h;
    }

    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot build LayoutParams from the root's layout attributes, so
     * the root gets params only when some container later adds it.
     */
    @NonNull
    public static ActivityVirtualPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVirtualPlanBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root rather than
        // parent, which bind needs. A non-null parent still supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.B0, parent, false);
        // The root is added by hand instead, and attachToParent true with a null parent fails with
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants for each required id, and the lookup order decides which id
     * is reported when several are missing. findChildViewById is generic, so a view with the right
     * id but an incompatible class throws ClassCastException at the assignment instead of the
     * missing-view exception.
     */
    @NonNull
    public static ActivityVirtualPlanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.g2;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.p3;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.z5;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.B5;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            // ActivityVirtualSolutionDetailBinding looks up this same id for its productList. Each
            // lookup is confined to its own rootView, so only a view inside this layout can match.
            id = R.id.kb;
            RecyclerView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            id = R.id.Ib;
            RecyclerView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.yc;
            CyyTitleBar h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.Sd;
            CyyTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.Td;
            CyyTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.Ud;
            CyyTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.Vd;
            CyyTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.Wd;
            CyyTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = R.id.hf;
            CyyTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            id = R.id.wj;
            CyyTextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
            if (seventhTextView == null) {
                break missingId;
            }

            id = R.id.vl;
            CyyTextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
            if (eighthTextView == null) {
                break missingId;
            }

            id = R.id.kn;
            View o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }

            id = R.id.pn;
            View d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.qn;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned a view. The locals are passed in the
            // constructor's parameter order, position for position.
            return new ActivityVirtualPlanBinding((ConstraintLayout) rootView, group, imageView, firstLayout,
                    secondLayout, g, f, h, firstTextView, secondTextView,
                    thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView,
                    o, d, b);
        }
        // Only a break reaches here, so id still holds the lookup that returned null.
        // getResourceName expands it to the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as NullPointerException, not a resource exception, so callers that
        // catch bind errors must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
