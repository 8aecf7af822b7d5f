/*
 * Binds the delivery note item, a ConstraintLayout root holding a title text view and a content
 * text view. inflate creates the view tree detached, adds it to the parent when asked, and
 * delegates to bind. bind requires both text children and throws naming the first one it cannot
 * find.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;

public final class ItemVirtualSolutionDeliveryNoteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CyyTextView noteTitle;

    @NonNull
    public final CyyTextView noteContent;

    public ItemVirtualSolutionDeliveryNoteBinding(@NonNull ConstraintLayout rootView,
        @NonNull CyyTextView noteTitle, @NonNull CyyTextView noteContent) {
        this.rootView = rootView;
        this.noteTitle = noteTitle;
        this.noteContent = noteContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVirtualSolutionDeliveryNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVirtualSolutionDeliveryNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with true would return the parent instead of this root, so the layout is
        // inflated detached and attached separately. parent must not be null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.K4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVirtualSolutionDeliveryNoteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rh;
            CyyTextView noteTitle = ViewBindings.findChildViewById(rootView, id);
            if (noteTitle == null) {
                break missingId;
            }

            // This lookup runs only after the title was found, so a missing content view is
            // reported under this second id.
            id = R.id.sh;
            CyyTextView noteContent = ViewBindings.findChildViewById(rootView, id);
            if (noteContent == null) {
                break missingId;
            }

            // The cast runs last; a root that is not a ConstraintLayout throws ClassCastException
            // instead of the missing-view error.
            return new ItemVirtualSolutionDeliveryNoteBinding((ConstraintLayout) rootView,
                noteTitle, noteContent);
        }
        // Both lookups share this one error path, so the resource name in the message is the only
        // way to tell which child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
