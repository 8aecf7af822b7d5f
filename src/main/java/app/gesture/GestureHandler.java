/*
 * Turns raw touch events into scroll, fling and pinch-scale callbacks on a GestureListener.
 * onTouchEvent passes each event to the ScaleGestureDetector first and then to handleTouch, which
 * follows one active pointer. A move counts as a drag only once it has travelled the touch slop
 * from the last recorded point; after that, each move reports its delta and moves the recorded
 * point. On release, a VelocityTracker measures speed in pixels per second and reports a fling
 * when either axis is fast enough. The pointer, position, drag flag and tracker persist between
 * calls, so events must arrive in order, starting with ACTION_DOWN.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class GestureHandler {

    /**
     * -1 means no pointer is followed; set on down and cleared on up or cancel.
     */
    public int activePointerId = -1;
    /**
     * Index of the active pointer within the latest event, recomputed at the end of every
     * handleTouch; it is -1 when findPointerIndex cannot find the id.
     */
    public int activePointerIndex = 0;
    /**
     * Reset only on ACTION_DOWN, so it stays true after the finger lifts until the next gesture
     * starts.
     */
    public boolean dragging;
    public GestureListener listener;
    /**
     * Point that the next move's delta is measured from: the down point until dragging starts,
     * then the last reported scroll position.
     */
    public float lastX;
    public float lastY;
    /**
     * Density-scaled and in pixels per second, the same unit computeCurrentVelocity(1000)
     * produces.
     */
    public final float minFlingVelocity;
    public final float touchSlop;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Obtained on down and recycled and nulled on up or cancel, so it is null between gestures.
     */
    public VelocityTracker velocityTracker;

    public GestureHandler(Context context, GestureListener gestureListener) {

        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        minFlingVelocity = (float) viewConfiguration.getScaledMinimumFlingVelocity();
        touchSlop = viewConfiguration.getScaledTouchSlop();

        listener = gestureListener;
        ScaleGestureDetector.OnScaleGestureListener onScaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                // Returning false tells the detector the event was not handled, so it keeps
                // accumulating span instead of reporting this factor.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                // A negative factor counts as handled but never reaches the listener.
                if (scaleFactor < 0.0f) {
                    return true;
                }
                listener.onScale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                return true;
            }

            // Returning true lets the detector start a scale gesture.
            public boolean onScaleBegin(ScaleGestureDetector ScaleGestureDetector) {
                return true;
            }

            public void onScaleEnd(ScaleGestureDetector ScaleGestureDetector) {
            }
        };
        scaleDetector = new ScaleGestureDetector(context, onScaleGestureListener);
    }

    public static GestureListener getListener(GestureHandler gestureHandler) {
        return gestureHandler.listener;
    }

    /**
     * If the stored index is out of range for this event, for example -1, MotionEvent throws and
     * the first pointer's x is used instead.
     */
    public final float getSafeX(MotionEvent motionEvent) {
        try {
            return motionEvent.getX(activePointerIndex);
        } catch (Exception e) {
            return motionEvent.getX();
        }
    }

    public final float getSafeY(MotionEvent motionEvent) {
        try {
            return motionEvent.getY(activePointerIndex);
        } catch (Exception e) {
            return motionEvent.getY();
        }
    }

    public final boolean handleTouch(MotionEvent motionEvent) {
        // Local shadowing the field: holds the pointer id looked up at the end, defaulting to id 0
        // when no pointer is active.
        int activePointerIndex = 0;
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN /*0*/:
                activePointerId = motionEvent.getPointerId(0);
                // A new tracker per gesture; the down event is its first sample.
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                }
                lastX = getSafeX(motionEvent);
                lastY = getSafeY(motionEvent);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE /*2*/:
                float safeX = getSafeX(motionEvent);
                float safeY = getSafeY(motionEvent);
                float dx = safeX - lastX;
                float dy = safeY - lastY;
                if (!dragging) {
                    // Distance from the recorded point against the slop, e.g. slop 8, dx 6, dy 6
                    // gives 8.49, so the drag starts and the same move reports onScroll(6, 6).
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (dragging) {
                    listener.onScroll(dx, dy);
                    lastX = safeX;
                    lastY = safeY;
                    // Only moves past the slop are added, so the tracker sees the down point and
                    // then dragged moves.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(motionEvent);
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_UP /*1*/:
                activePointerId = -1;
                if (dragging && velocityTracker != null) {
                    lastX = getSafeX(motionEvent);
                    lastY = getSafeY(motionEvent);
                    velocityTracker.addMovement(motionEvent);
                    // 1000 makes the velocities pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float XVelocity = velocityTracker.getXVelocity();
                    float YVelocity = velocityTracker.getYVelocity();
                    // Either axis is enough: with a minimum of 150, vx -400 and vy 100 give 400
                    // and report onFling(x, y, 400, -100), signs flipped.
                    if (Math.max(Math.abs(XVelocity), Math.abs(YVelocity)) >= minFlingVelocity) {
                        listener.onFling(lastX, lastY, -XVelocity, -YVelocity);
                    }
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                    break;
                }
                break;
            case MotionEvent.ACTION_CANCEL /*3*/:
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                    break;
                }
                break;
            // Only matters when the lifted pointer is the active one; the pointer at index 1, or
            // else at index 0, takes over, and the recorded point jumps to it so the next delta
            // does not.
            case MotionEvent.ACTION_POINTER_UP /*6*/:
                int indexOf = motionEvent.getActionIndex();
                if (motionEvent.getPointerId(indexOf) == activePointerId) {
                    int i;
                    if (indexOf == 0) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    activePointerId = motionEvent.getPointerId(i);
                    lastX = motionEvent.getX(i);
                    lastY = motionEvent.getY(i);
                    break;
                }
                break;
        }
        if (activePointerId != -1) {
            activePointerIndex = activePointerId;
        }
        // Converts the id into an index for this event, which getSafeX and getSafeY use on the
        // next call.
        this.activePointerIndex = motionEvent.findPointerIndex(activePointerIndex);
        return true;
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * The scale detector sees every event before handleTouch; an IllegalArgumentException is
     * swallowed and the event still reported as consumed, so the result is always true.
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            scaleDetector.onTouchEvent(motionEvent);
            return handleTouch(motionEvent);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }
}
