package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Notice bar that flips its lines upwards one by one. The lines come from a {@link NoticeAdapter};
 * a click reports the line on screen.
 */
public class ENoticeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private int flipIntervalTime = 3000;
    private int durationTime = 500;
    private OnItemClickListener onItemClickListener;

    public ENoticeView(Context context) {
        this(context, null);
    }

    public ENoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(flipIntervalTime);
        applyAnimations();
    }

    /** Time each line stays, in milliseconds. */
    public void setFlipIntervalTime(int flipIntervalTime) {
        this.flipIntervalTime = flipIntervalTime;
        setFlipInterval(flipIntervalTime);
    }

    /** Length of the slide from one line to the next, in milliseconds. */
    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
        applyAnimations();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Replaces the lines with the adapter's views; each click reports the line's position. */
    public void setAdapter(NoticeAdapter adapter) {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(getContext(), i);
            final int position = i;
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            addView(view);
        }
    }

    private void applyAnimations() {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(durationTime);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(durationTime);
        setInAnimation(in);
        setOutAnimation(out);
    }
}
