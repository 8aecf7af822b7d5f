/*
 * The manager handles only the content view and the empty layout. Swapping does nothing when the
 * target view is already shown or when the view now in place has no parent, so the content view
 * must already be attached before showEmptyLayout is called.
 */
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Bakumon's StatusLayoutManager: swaps a content view for a status layout in the
 * same place of its parent. showEmptyLayout puts the empty layout (inflated once) where the
 * content view was, with the content view's layout params; showSuccessLayout puts the content
 * view back.
 */
public class StatusLayoutManager {
    private final View contentLayout;
    private final int emptyLayoutId;
    /**
     * In this stub the click view id is only stored; no click listener is attached to the empty
     * layout. The library instead reports clicks on that view through its status child click
     * listener.
     */
    private final int emptyClickViewId;
    private View emptyLayout;
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        this.contentLayout = builder.contentLayout;
        this.emptyLayoutId = builder.emptyLayoutId;
        this.emptyClickViewId = builder.emptyClickViewId;
        this.currentLayout = contentLayout;
    }

    public View getEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = LayoutInflater.from(contentLayout.getContext()).inflate(emptyLayoutId, null);
        }
        return emptyLayout;
    }

    public void showEmptyLayout() {
        replaceLayout(getEmptyLayout());
    }

    public void showSuccessLayout() {
        replaceLayout(contentLayout);
    }

    private void replaceLayout(View layout) {
        if (currentLayout == layout) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentLayout);
        ViewGroup.LayoutParams params = currentLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parent.addView(layout, index, params);
        currentLayout = layout;
    }

    public static class Builder {
        private final View contentLayout;
        private int emptyLayoutId;
        private int emptyClickViewId;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setEmptyLayout(int emptyLayoutId) {
            this.emptyLayoutId = emptyLayoutId;
            return this;
        }

        public Builder setEmptyClickViewID(int emptyClickViewId) {
            this.emptyClickViewId = emptyClickViewId;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
