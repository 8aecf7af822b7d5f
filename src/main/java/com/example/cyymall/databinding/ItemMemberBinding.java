/*
 * Wraps R.layout.k3 in a holder of its ConstraintLayout root, a MyImageView and six TextViews.
 * inflate builds the tree and passes it to bind. bind finds the children in order, throwing a
 * NullPointerException for the first one missing. contentLayout is not looked up but is the root
 * itself cast to ConstraintLayout, so it and rootView always hold the same object in instances
 * from bind.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.MyImageView;

public final class ItemMemberBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Assigned from the root by bind, not found by id; it is an alias of rootView.
     */
    public final ConstraintLayout contentLayout;

    public final MyImageView avatarView;

    public final TextView nameText;

    public final TextView levelText;

    public final TextView pointsText;

    public final TextView phoneText;

    public final TextView birthdayText;

    public final TextView tagText;

    public ItemMemberBinding(ConstraintLayout rootView,
            ConstraintLayout contentLayout, MyImageView avatarView,
            TextView nameText, TextView levelText,
            TextView pointsText, TextView phoneText,
            TextView birthdayText, TextView tagText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.levelText = levelText;
        this.pointsText = pointsText;
        this.phoneText = phoneText;
        this.birthdayText = birthdayText;
        this.tagText = tagText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView; the inflater is told never to
     * attach.
     */
    public static ItemMemberBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.k3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMemberBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a wrong root type throws ClassCastException
            // even when every child exists.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.x3;
            // The assignment to MyImageView fails with ClassCastException if R.id.x3 names a view
            // of another class.
            MyImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.Ac;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.Bc;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }
            // R.id.hh fills other fields in other bindings; here it is read as pointsText, and the
            // search stays within this root.
            id = R.id.hh;
            TextView pointsText = ViewBindings.findChildViewById(rootView, id);
            if (pointsText == null) {
                break missingId;
            }
            id = R.id.si;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.Lk;
            TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayText == null) {
                break missingId;
            }
            id = R.id.fl;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // The root is cast again here and yields the same instance as contentLayout.
            return new ItemMemberBinding((ConstraintLayout) rootView, contentLayout, avatarView,
                    nameText, levelText, pointsText, phoneText, birthdayText, tagText);
        }
        // The error names the id from the lookup that broke out, which is the first missing one in
        // declaration order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
