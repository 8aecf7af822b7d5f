package com.example.cyymall.ui.activity.message.play;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * 全屏时有声音，非全屏时静音
 */


public class JzvdStdVolumeAfterFullscreen extends JzvdStd {

    /**
     * One handler on the main looper, shared by every instance.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程 Handler


    static {
        // 音频焦点回调转到主线程执行
        Jzvd.h0 = new AudioManager.OnAudioFocusChangeListener() {
            // This initializer runs when the anonymous object is created, before it is assigned to
            // h0. So it holds the previous listener, and the wrapper delegates to that listener
            // instead of to itself.
            private final AudioManager.OnAudioFocusChangeListener originAudioFocusChangeListener = Jzvd.h0;
            @Override
            public void onAudioFocusChange(int focusChange) {
                // Each focus change is reposted so the original listener always runs on the main
                // thread.
                mainHandler.post(() -> {
                    originAudioFocusChangeListener.onAudioFocusChange(focusChange);
                });
            }
        };
    }

    public JzvdStdVolumeAfterFullscreen(Context context) {
        super(context);

    }

    @Override
    public void n() {
        super.n();
    }


    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // Full volume in fullscreen and muted in normal size. Nothing is done while g is null.
        if (g != null) {
            g.setVolume(1f, 1f);
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        if (g != null) {
            g.setVolume(0f, 0f);
        }
    }

    @Override
    public void u() {
        super.u();
        try {
            // After super.u() the volume is set again: full when b is 1, muted otherwise.
            // Exceptions are swallowed here.
            if (b == 1) {
                g.setVolume(1f, 1f);
            } else {
                g.setVolume(0f, 0f);
            }
        } catch (Exception e) {
        }
    }

    public JzvdStdVolumeAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
