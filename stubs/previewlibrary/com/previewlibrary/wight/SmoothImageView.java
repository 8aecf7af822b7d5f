package com.previewlibrary.wight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Stand-in for the preview library's SmoothImageView: a zoomable image that grows out of its
 * thumbnail's place when shown (transformIn) and shrinks back into it when closed
 * (transformOut), then tells the listener. Duration, full-screen and scale mode are set for all
 * previews at once.
 */
public class SmoothImageView extends PhotoView {
    public enum Status {
        STATE_NORMAL, STATE_IN, STATE_OUT, STATE_MOVE
    }

    public interface onTransformListener {
        void onTransformCompleted(Status status);
    }

    private static int duration = 300;
    private static boolean fullscreen;
    private static boolean isScale;

    private Rect thumbRect;
    private Status status = Status.STATE_NORMAL;

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDuration(int duration) {
        SmoothImageView.duration = duration;
    }

    public static int getDuration() {
        return duration;
    }

    public static void setFullscreen(boolean fullscreen) {
        SmoothImageView.fullscreen = fullscreen;
    }

    public static void setIsScale(boolean isScale) {
        SmoothImageView.isScale = isScale;
    }

    public void setThumbRect(Rect thumbRect) {
        this.thumbRect = thumbRect;
    }

    public Status getStatus() {
        return status;
    }

    /** Scale that makes this view the size of the thumbnail (1 when there is none). */
    private float thumbScale() {
        if (thumbRect == null || getWidth() == 0 || getHeight() == 0 || thumbRect.width() == 0) {
            return isScale ? 0.5f : 1f;
        }
        return Math.min((float) thumbRect.width() / getWidth(), (float) thumbRect.height() / getHeight());
    }

    public void transformIn(final onTransformListener listener) {
        status = Status.STATE_IN;
        float from = thumbScale();
        setScaleX(from);
        setScaleY(from);
        setAlpha(0f);
        animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(duration).withEndAction(() -> {
            status = Status.STATE_NORMAL;
            if (listener != null) {
                listener.onTransformCompleted(Status.STATE_IN);
            }
        }).start();
    }

    public void transformOut(final onTransformListener listener) {
        status = Status.STATE_OUT;
        float to = thumbScale();
        animate().scaleX(to).scaleY(to).alpha(0f).setDuration(duration).withEndAction(() -> {
            status = Status.STATE_NORMAL;
            if (listener != null) {
                listener.onTransformCompleted(Status.STATE_OUT);
            }
        }).start();
    }
}
