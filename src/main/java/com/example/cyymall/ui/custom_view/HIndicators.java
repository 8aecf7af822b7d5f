/*
 * Reads the RecyclerView's horizontal scroll extent, range and offset when bound and on each
 * scroll, and turns them into a thumb length share and a position share before requesting a
 * redraw. onDraw paints the full-width rounded track first and the thumb over it, both with corner
 * radius half the view height.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal scroll indicator under a sideways RecyclerView: a grey track with a red thumb whose
 * length and offset follow the list's visible share and scroll position.
 */
public class HIndicators extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    // visible share of the content (0..1) and scroll progress (0..1)
    private float ratio = 1f;
    private float progress = 0f;
    /**
     * Only one list is followed at a time; binding another one moves the scroll listener to it.
     */
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            update(rv);
        }
    };

    public HIndicators(Context context) {
        this(context, null);
    }

    public HIndicators(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HIndicators(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#FFE0E0E0"));
        thumbPaint.setColor(Color.parseColor("#FFE5312C"));
    }

    /** Follows the horizontal scrolling of recyclerView from now on. */
    public void bindRecyclerView(RecyclerView recyclerView) {
        // Remove the listener from the previous list so that its scrolling no longer moves this
        // thumb.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
            update(recyclerView);
        }
    }

    private void update(RecyclerView rv) {
        int extent = rv.computeHorizontalScrollExtent();
        int range = rv.computeHorizontalScrollRange();
        int offset = rv.computeHorizontalScrollOffset();
        // Example: extent 300 of range 1200 gives ratio 0.25; a range of 0 or less gives a
        // full-width thumb.
        ratio = range <= 0 ? 1f : Math.min(1f, (float) extent / range);
        // Progress is measured against the scrollable distance range - extent, so offset 450 of
        // 900 gives 0.5; when there is nothing to scroll, progress stays at 0.
        progress = range - extent <= 0 ? 0f : Math.min(1f, (float) offset / (range - extent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float thumb = w * ratio;
        // The thumb moves over the free length w - thumb; with w 400, ratio 0.25 and progress 0.5
        // it spans from 150 to 250.
        float left = (w - thumb) * progress;
        rect.set(left, 0, left + thumb, h);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
