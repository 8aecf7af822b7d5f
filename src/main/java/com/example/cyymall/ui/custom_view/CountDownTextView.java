/*
 * Shows a countdown as start text, then a colored time segment in hh:mm:ss or unit-labeled form,
 * then end text, refreshed once a second by a CountDownTimer. setCDownDuration starts a timer and
 * records its end time. Detaching from the window cancels the timer but keeps that end time, and
 * reattaching restarts the timer with whatever is left. When the countdown finishes, the view
 * shows the start and end text alone and calls the finish listener.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.example.cyymall.R;

import app.common.ColorUtils;

public class CountDownTextView extends androidx.appcompat.widget.AppCompatTextView {
        private String mCDownStarText = "";
        private String mCDownEndText = "";
        /**
         * Resolved once, when the view is constructed; setCDownTextColor replaces it.
         */
        private int mCDownTextColor = ColorUtils.getColor(R.color.v);
        private CountDownTimer mCountDownTimer;
        // elapsedRealtime at which the running countdown ends; 0 once it has finished.
        private long mEndTime;
        private boolean mShowUnit;
        private CountDownFinishListener mCountDownFinishListener;
        public CountDownTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * 设置起始文本
         *
         * @param starText
         */
        public void setCDownStarText(String starText) {
            mCDownStarText = starText;
        }

        /**
         * 设置结尾文本
         *
         * @param endText
         */
        public void setCDownEndText(String endText) {
            mCDownEndText = endText;
        }

        /**
         * 设置倒计时的颜色
         *
         * @param color
         */
        public void setCDownTextColor(int color) {
            mCDownTextColor = color;
        }


        /**
         * 设置倒计时时间
         *
         * @param totalTime ms
         */
        public void setCDownDuration(long totalTime) {
            // Any running timer is cancelled first so that only one timer updates the text.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            mEndTime = SystemClock.elapsedRealtime() + totalTime;
            mCountDownTimer = new CountDownTimer(totalTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 3,725,000 ms left gives 3725 s, so seconds 5, minutes 62 % 60 = 2
                    // and hours 1, shown as 01:02:05; hours wrap at 24, so 49 hours left shows as
                    // 01.
                    long second = millisUntilFinished / 1000 % 60;
                    long miniter = millisUntilFinished / (1000 * 60) % 60;
                    long hours = millisUntilFinished / (1000 * 60 * 60) % 24;
                    String hms;
                    // The unit flag is read on each tick, so changing it takes effect on the next
                    // update.
                    if (mShowUnit) {
                        hms = String.format("%02d小时%02d分%02d秒", hours, miniter, second);
                    } else {
                        hms = String.format("%02d:%02d:%02d", hours, miniter, second);
                    }
                    // Start and end text are also read on each tick, so setter changes show on the
                    // next update.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mCDownStarText + hms + mCDownEndText);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mCDownTextColor);
                    // The span starts after the start text and covers only the time, so the start
                    // and end text keep the view's own color.
                    spannableStringBuilder.setSpan(foregroundColorSpan, mCDownStarText.length(), mCDownStarText.length() + hms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    CountDownTextView.this.setText(spannableStringBuilder);
                }

                @Override
                public void onFinish() {
                    // Clearing the end time stops onAttachedToWindow from restarting a countdown
                    // that has finished.
                    mEndTime = 0;
                    CountDownTextView.this.setText(mCDownStarText + mCDownEndText);
                    if (mCountDownFinishListener != null) {
                        mCountDownFinishListener.countDownFinishListener();
                    }
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                }
            };
            mCountDownTimer.start();
        }

        /**
         * 是否显示单位
         *
         * @param isShow
         */
        public void setShowUnit(boolean isShow) {
            mShowUnit = isShow;
        }

    public void setCountDownFinishListener(CountDownFinishListener listener) {
        this.mCountDownFinishListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A countdown stopped by a detach (e.g. a list row scrolled off and back) goes on from
        // the time that is left.
        if (mCountDownTimer == null && mEndTime != 0) {
            // If the end time passed while detached, the duration is zero or negative and
            // CountDownTimer finishes at once, running onFinish.
            setCDownDuration(mEndTime - SystemClock.elapsedRealtime());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            // Nulling the timer lets onAttachedToWindow recognise a countdown that was stopped by
            // a detach.
            mCountDownTimer = null;
        }
    }

    public interface CountDownFinishListener {
        void countDownFinishListener();
    }
}
