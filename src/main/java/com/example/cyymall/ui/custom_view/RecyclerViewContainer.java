/*
 * Lets a wrapped RecyclerView keep gestures that start on one of its items, while the frame layout
 * takes gestures that start on empty space. The RecyclerView must be passed to setRecyclerView
 * first; until then interception falls back to FrameLayout's default. The choice is made once for
 * each gesture, on its down event.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewContainer extends FrameLayout {

    /**
     * Set only through setRecyclerView; while it is null the custom interception is skipped.
     */
    private RecyclerView mRecyclerView;

    public RecyclerViewContainer(Context context) {
        super(context);
    }

    public RecyclerViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 如果RecyclerView为空，使用默认处理
        if (mRecyclerView == null) {
            return super.onInterceptTouchEvent(ev);
        }

        // The decision is made on ACTION_DOWN; later events of a gesture already given to the RecyclerView stay there.
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }

        // 获取触摸点下的View
        View child = mRecyclerView.findChildViewUnder(ev.getX(), ev.getY());

        // 如果触摸点在ItemView上，则由RecyclerView处理触摸事件
        if (child != null && mRecyclerView.findContainingItemView(child) != null) {
            // findContainingItemView walks up from the hit view to a direct item of the
            // RecyclerView. Returning false lets the whole gesture reach the item.
            return false;
        }

        // 触摸点不在ItemView上，由容器处理触摸事件
        return true;
    }
}
