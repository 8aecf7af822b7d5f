package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for hongyang's TagFlowLayout: a FlowLayout whose children are the tag views its
 * TagAdapter makes.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> tagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.tagAdapter = adapter;
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return tagAdapter;
    }

    private <T> void addTags(TagAdapter<T> adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            if (tagView.getParent() != null) {
                ((android.view.ViewGroup) tagView.getParent()).removeView(tagView);
            }
            // Each tag view is added directly as a child in this stub, whereas hongyang's
            // TagFlowLayout wraps each one in a TagView container that handles selection and
            // clicks.
            addView(tagView);
        }
    }

    private void changeAdapter() {
        removeAllViews();
        if (tagAdapter != null) {
            addTags(tagAdapter);
        }
    }
}
