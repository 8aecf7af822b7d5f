/*
 * Holds the views of layout R.layout.O in final fields: a LinearLayout root with a
 * SmartRefreshLayout, a SwipeRecyclerView, a CyyTitleBar and two TextViews. inflate creates the
 * view tree and passes its root to bind. bind finds each child by id in a fixed order and
 * constructs the binding only when all five exist; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMemberManagerBinding implements ViewBinding {
    public final SmartRefreshLayout refreshLayout;
    public final SwipeRecyclerView recyclerView;
    public final LinearLayout rootView;
    public final CyyTitleBar titleBar;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public ActivityMemberManagerBinding(LinearLayout rootView, SmartRefreshLayout refreshLayout, SwipeRecyclerView recyclerView, CyyTitleBar titleBar, TextView firstTextView, TextView secondTextView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMemberManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMemberManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, parent is used only to build the root's LayoutParams. The
        // view is added afterwards when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.O, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMemberManagerBinding bind(View rootView) {
        // The shared id variable is updated before each lookup so that the throw can report which
        // one failed. For example, a missing R.id.lc leaves id at R.id.lc, and the title bar and
        // both text views are never searched.
        int id = R.id.jc;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout != null) {
            id = R.id.lc;
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // R.id.yc is also the id that the map preview and dish list bindings use for their
                // CyyTitleBar.
                id = R.id.yc;
                CyyTitleBar titleBar = (CyyTitleBar) ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    id = R.id.dd;
                    TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (firstTextView != null) {
                        id = R.id.zh;
                        TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (secondTextView != null) {
                            // A root of a class other than LinearLayout passes all five lookups
                            // and then fails this cast with ClassCastException.
                            return new ActivityMemberManagerBinding((LinearLayout) rootView, refreshLayout, recyclerView, titleBar, firstTextView, secondTextView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer held in id into its full resource name, so the message
        // identifies the missing view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
