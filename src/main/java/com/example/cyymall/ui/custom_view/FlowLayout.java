/*
 * onMeasure walks the visible children, adding each one to the current row while it fits the width
 * minus padding and starting a new row otherwise; onLayout repeats the same walk to set positions.
 * setAdapter calls attach so that the adapter's notifyChange can reach rebuild, which recreates
 * every child from the adapter. Children must carry MarginLayoutParams, and the generate overrides
 * supply them.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its item views out left to right and wraps to a new row when a view no longer fits. The
 * views come from a {@link FlowLayoutAdapter}; a click on one reports its position.
 */
public class FlowLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(FlowLayout parent, FlowLayoutAdapter adapter, int index, int position);
    }

    private FlowLayoutAdapter adapter;
    private OnItemClickListener onItemClickListener;
    // space between items of a row and between rows, in pixels
    private int horizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(FlowLayoutAdapter adapter) {
        // Detach the old adapter first, so that its notifyChange no longer rebuilds this layout.
        if (this.adapter != null) {
            this.adapter.attach(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        // This also runs for a null adapter, in which case it only clears the children.
        rebuild();
    }

    public FlowLayoutAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setSpacing(int horizontal, int vertical) {
        this.horizontalSpacing = horizontal;
        this.verticalSpacing = vertical;
        requestLayout();
    }

    /** Drops the item views and asks the adapter for new ones. */
    void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            View child = adapter.createView(getContext(), this, i);
            final int position = i;
            child.setOnClickListener(v -> {
                // The listener is read at click time, so one set after the adapter still gets clicks.
                if (onItemClickListener != null) {
                    // index is the view's current child slot and position is the adapter position
                    // captured at build time; the two match unless children are added or removed
                    // later.
                    onItemClickListener.onItemClick(FlowLayout.this, adapter, indexOfChild(v), position);
                }
            });
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width nothing ever wraps, so every visible child goes into one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Zero used width lets each child measure against the full parent spec, so a single
            // child can be as wide as the whole content area.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Spacing goes only between items of a row, never before the first item.
            int gap = lineWidth == 0 ? 0 : horizontalSpacing;
            // A row is closed only if it already holds something, so a child wider than maxWidth
            // still gets a row of its own. Example: with maxWidth 300, spacing 10 and widths 120,
            // 120, 80, the first two give 120+10+120=250 and fit; the third gives 250+10+80=340 >
            // 300, so 80 starts row two.
            if (lineWidth > 0 && lineWidth + gap + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                // The finished row's height plus verticalSpacing is added to the total before the
                // new row begins.
                height += lineHeight + verticalSpacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += gap + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The last row is never closed inside the loop, so it is added here; with no visible
        // children both values stay 0 and only padding remains.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // resolveSize caps the content size under AT_MOST and replaces it under EXACTLY.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // This is the same wrap rule as in onMeasure: x already includes the spacing after the
            // previous child, so x + w > maxRight equals lineWidth + gap + w > maxWidth.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            // The slot width w includes the margins, so margins shift the child inside its slot.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
