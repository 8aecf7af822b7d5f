/*
 * A FrameLayout that acts as a nested-scrolling parent and splits each vertical drag between an
 * outer root RecyclerView and an inner child list. When the inner list cannot move further it
 * triggers a SmartRefreshLayout load-more. Callers wire it with setRootList, setChildView,
 * setChildList and setSmartRefreshLayout, then call setNestedScrollingEnabled(true), because
 * onStartNestedScroll refuses every scroll until that flag is set. Each pre-scroll goes through
 * onParentScrolling: while the root list can still scroll down it keeps the drag and resets the
 * other registered child lists, and once it reaches its end the child list takes the drag.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent3;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.DisplayUtils;
import app.common.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

public class NestedScrollLayout2 extends FrameLayout implements NestedScrollingParent3 {
    /**
     * Its getTop() is passed to onParentScrolling as mChildTop; onNestedPreScroll does nothing
     * until it is set.
     */
    private View mChildView;
    /**
     * The active inner list, which receives drags once the root list is at its end; reset(false)
     * leaves it alone.
     */
    private RecyclerView mChildList;
    /**
     * The outer list; its canScrollVertically(1) decides which list consumes a drag.
     */
    private RecyclerView mRootList;

    /**
     * Created lazily by addChildLists and holds the lists that reset() scrolls back to position 0.
     */
    private List<RecyclerView> mChildLists;
    /**
     * Starts false, so no nested scroll is accepted until setNestedScrollingEnabled(true) is
     * called.
     */
    private boolean isEnable = false;
    private int mAxes;

    private SmartRefreshLayout smartRefreshLayout;
    private NestedScrollingChildHelper mChildHelper;

    public NestedScrollLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChildHelper = new NestedScrollingChildHelper(this);
    }

    public NestedScrollLayout2(Context context) {
        super(context);
    }

    private void onChildScrolling(int mChildTop, int dy, int[] consumed) {

        int titleHeight = DisplayUtils.dpToPxRounded(44.0F);

        int status = StatusBarUtils2.getStatusBarHeight();
        mChildTop = mChildTop - titleHeight;
        mChildTop = mChildTop - status;
        Log.e("NestedScrollLayout2", "onChildScrolling" + mChildTop+ "  " +dy +"   "+mChildList);

        if (mChildTop == 0) {
            if (dy < 0 && !mChildList.canScrollVertically(dy)) {
                consumed[1] = dy;
                mRootList.scrollBy(0, dy);
            }
            return;
        }
        if (dy < 0 || mChildTop > dy) {
            consumed[1] = dy;
            mRootList.scrollBy(0, dy);
            return;
        }
        consumed[1] = dy;
        mRootList.scrollBy(0, mChildTop);
    }

    private void onParentScrolling(int mChildTop, int dy, int[] consumed) {
        Log.e("NestedScrollLayout2", "onParentScrolling" + mChildTop+ "  " +dy +"   "+mChildView.getTop());

        // The root list cannot scroll further down, so the child list and load-more handle the
        // drag.
        if (!mRootList.canScrollVertically(1)) {
            if (dy > 0 && mChildList != null) {
                if (mChildList.canScrollVertically(dy)) {
                    // After load-more has fired in this gesture, the delta is left unconsumed
                    // here.
                    if(!isLoadMore){

                        mChildList.scrollBy(0, dy);
                        consumed[1] = dy;
                    }
                    return;
                }
                // The child list is at its end. autoLoadMore() is called at most once per gesture, because
                // isLoadMore latches until onStartNestedScroll clears it.
                if (!isLoadMore) {
                    // The child list has reached its end while the drag still points down the
                    // content, so the refresh layout starts loading more.
                    smartRefreshLayout.autoLoadMore();

                    consumed[1] = dy;
                    isLoadMore = true;

                }
                return;
            }
            //子列表还能滑动时由子列表消费滑动
            if (mChildList != null && mChildList.canScrollVertically(dy)) {
                consumed[1] = dy;
                mChildList.scrollBy(0, dy);
            }
        } else {
            // The part of dy beyond mChildTop is consumed; for example, mChildTop 30 and dy 50
            // give consumed 20, which leaves the target 30. When mChildTop >= dy, nothing is
            // consumed.
            if (mChildTop < dy) {
                consumed[1] = dy - mChildTop;
            }
            //在列表滑动时重置其他的列表
            reset(false);
        }
    }

    /**
     * A list that is already registered is ignored, so reset() visits each list only once.
     */
    public void addChildLists(RecyclerView lists) {
        if (mChildLists == null) {
            mChildLists = new ArrayList<>();
        }
        if (!mChildLists.contains(lists)) {
            mChildLists.add(lists);
        }
    }

    @Override
    public int getNestedScrollAxes() {
        // Holds the axes recorded in onNestedScrollAccepted, which go back to 0 in
        // onStopNestedScroll.
        return mAxes;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {

        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if (mChildView == null) {
            return;
        }
        // getTop() is measured in the coordinates of the child view's parent.
        onParentScrolling(mChildView.getTop(), dy, consumed);
    }
    /**
     * Set to true after autoLoadMore() and cleared in onStartNestedScroll, so load-more fires at
     * most once per gesture.
     */
    private boolean isLoadMore;
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        mAxes = axes;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Uses exact equality, so a request for both axes is refused.
        boolean isVertical = axes == SCROLL_AXIS_VERTICAL;
        // Cleared at the start of every gesture, including one that ends up refused.
        isLoadMore = false;
        Log.e("NestedScrollLayout2", "onStartNestedScroll"+isEnable );
        return isVertical && isEnable;
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        mAxes = 0;
    }

    public void removeChildLists(RecyclerView lists) {
        // Does nothing if the list is absent or none has been registered.
        if (mChildLists != null && mChildLists.contains(lists)) {
            mChildLists.remove(lists);
        }
    }

    /**
     * With isRoot true, every registered list jumps to position 0; with false, the active child
     * list and any list already at its top are skipped.
     */
    public void reset(boolean isRoot) {
        if (mChildLists != null) {
            for (int i = 0; i < mChildLists.size(); i++) {
                if(isRoot){
                    mChildLists.get(i).scrollToPosition(0);

                }else {
                    if(mChildLists.get(i) != mChildList &&mChildLists.get(i).canScrollVertically(-1)) {
                        mChildLists.get(i).scrollToPosition(0);
                    }
                }
            }
        }
    }

    public void setChildList(RecyclerView mChildList) {
        this.mChildList = mChildList;
    }

    public void setChildView(View mChildView) {
        this.mChildView = mChildView;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Stores only the flag that onStartNestedScroll checks and does not call View's
        // implementation.
        isEnable = enabled;
    }

    public void setRootList(RecyclerView mRootList) {
        this.mRootList = mRootList;
    }

    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
