/*
 * Horizontal scroller that settles which of it and its parent owns a touch gesture. It keeps the
 * parent from intercepting while a gesture starts or moves sideways. It hands the gesture back
 * when the finger moves mostly vertically or pushes outward at an edge, and releases the parent on
 * up or cancel. The superclass's private OverScroller is reached by reflection so that a new
 * touch, or reaching an edge during a fling, can abort the animation. isFling is set by fling,
 * ACTION_UP and ACTION_CANCEL and cleared by stopScrollSafely.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class CyyHorizontalScrollView extends HorizontalScrollView {
    private static final int TOUCH_SLOP = 10;
    private OverScroller mScroller;
    private float mInitialMotionX, mInitialMotionY;
    private int mTouchSlop; // Ngưỡng động theo thiết bị

    /**
     * Path length travelled along each axis since the last ACTION_DOWN, plus the previous pointer
     * position each step is measured from.
     */
    private float xDistance, yDistance, xLast, yLast;
    private boolean isScrolling = false;
    private boolean isFling = false;

    public CyyHorizontalScrollView(Context context) {
        super(context);
        init(context);
    }

    public CyyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CyyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // If the private field is absent or inaccessible, mScroller stays null and
        // stopScrollSafely skips the abort, doing only the scrollTo.
        try {
            Field mScrollerField = HorizontalScrollView.class.getDeclaredField("mScroller");
            mScrollerField.setAccessible(true);
            mScroller = (OverScroller) mScrollerField.get(this);
        } catch (Exception ignored) {
        }
    }

    private boolean isAtLeftEdge() {
        return getScrollX() <= 0;
    }

    private boolean isAtRightEdge() {
        // The visible window's right side has reached the content range: with width 400 and range
        // 1000, any scrollX of 600 or more counts.
        return getScrollX() + getWidth() >= computeHorizontalScrollRange();
    }

    /**
     * The abort runs only while the scroller is still animating; the scrollTo then holds the view
     * at its current offset.
     */
    private void stopScrollSafely() {
        if (mScroller != null && !mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        scrollTo(getScrollX(), getScrollY()); // Đảm bảo vị trí hiện tại
        isFling = false;
    }

    @Override
    public void fling(int velocityX) {
        // The flag is set before super.fling so that onScrollChanged calls made during the fling
        // already see it.
        isFling = true;
        super.fling(velocityX);
    }

    private void disallowParentInterceptTouchEvent(boolean disallowIntercept) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // ACTION_MASK strips the pointer index bits, so the switch compares only the action
            // type.
            final int action = ev.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mInitialMotionX = ev.getX();
                    mInitialMotionY = ev.getY();
                    xDistance = yDistance = 0f;
                    xLast = ev.getX();
                    yLast = ev.getY();
                    isScrolling = false;
                    isFling = false;
                    // A touch that lands during a fling stops it at once, so the finger grabs the
                    // content where it is.
                    stopScrollSafely();
                    // bắt đầu thì không cho cha chặn
                    disallowParentInterceptTouchEvent(true);
                    break;

                case MotionEvent.ACTION_MOVE:
                    final float xAbsMoved = Math.abs(ev.getX() - mInitialMotionX);
                    final float yAbsMoved = Math.abs(ev.getY() - mInitialMotionY);

                    xDistance += Math.abs(ev.getX() - xLast);
                    yDistance += Math.abs(ev.getY() - yLast);
                    xLast = ev.getX();
                    yLast = ev.getY();

                    // Direction is judged from total displacement since ACTION_DOWN, not from the
                    // last step. With slop 24, moving 30 px right and 12 px down claims the
                    // gesture, while 12 right and 30 down returns it to the parent.
                    if (xAbsMoved > mTouchSlop && xAbsMoved > yAbsMoved) {
                        // người dùng đang kéo ngang -> giữ sự kiện, không cho cha chặn
                        isScrolling = true;
                        disallowParentInterceptTouchEvent(true);
                        return true;
                    } else if (yAbsMoved > mTouchSlop && yAbsMoved > xAbsMoved) {
                        // người ta cuộn dọc -> trả về cho cha bắt sự kiện
                        isScrolling = false;
                        disallowParentInterceptTouchEvent(false);
                        return false;
                    }
                    // When neither axis passes the slop, or both displacements are equal, neither
                    // branch runs and the superclass decides.
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isScrolling = false;
                    // kết thúc thì trả lại quyền chặn cho cha
                    disallowParentInterceptTouchEvent(false);
                    break;
            }
            // ACTION_DOWN, UP, CANCEL and undecided moves fall through to the superclass's own
            // interception logic.
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A fling is ended as soon as the scroll reaches either edge. Together with
        // OVER_SCROLL_NEVER set in init, the content stops there instead of running on.
        if (isFling && (isAtLeftEdge() || isAtRightEdge())) {
            stopScrollSafely();
            isFling = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            final int action = event.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    // Down in the view's own touch handling also stops any fling and resets the
                    // start point and xLast, which the per-step dx below needs.
                    stopScrollSafely();
                    mInitialMotionX = event.getX();
                    mInitialMotionY = event.getY();
                    xLast = event.getX();
                    // chặn cha khi người dùng chạm vào
                    disallowParentInterceptTouchEvent(true);
                    break;

                case MotionEvent.ACTION_MOVE:
                    final float currentX = event.getX();
                    // dx is the step since the previous event. A positive value means the finger
                    // moves right, which at the left edge pulls past the content start, so the
                    // parent may take the gesture.
                    final float dx = currentX - xLast;
                    xLast = currentX;

                    // nếu đang ở mép trái và người dùng kéo tay sang phải -> cho parent
                    if (isAtLeftEdge() && dx > 0) {
                        // cho phép cha xử lý
                        disallowParentInterceptTouchEvent(false);
                    }
                    // nếu đang ở mép phải và người dùng kéo tay sang trái -> cho parent
                    else if (isAtRightEdge() && dx < 0) {
                        disallowParentInterceptTouchEvent(false);
                    } else {
                        // ngược lại giữ child xử lý (cuộn ngang)
                        disallowParentInterceptTouchEvent(true);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // Flagged so that reaching an edge during the fling that follows the lift ends
                    // it in onScrollChanged.
                    isFling = true;
                    // sau khi buông tay trả lại quyền chặn cho parent
                    disallowParentInterceptTouchEvent(false);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    isFling = true;
                    disallowParentInterceptTouchEvent(false);
                    break;
            }
            // After the parent-interception choice, the superclass still performs the actual drag
            // scroll and fling.
            return super.onTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }
}
