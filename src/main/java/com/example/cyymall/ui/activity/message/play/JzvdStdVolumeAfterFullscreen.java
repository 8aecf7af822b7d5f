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
        Jzvd.onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            // This initializer runs when the anonymous object is created, before it is assigned to
            // onAudioFocusChangeListener. So it holds the previous listener, and the wrapper delegates to that listener
            // instead of to itself.
            private final AudioManager.OnAudioFocusChangeListener originAudioFocusChangeListener = Jzvd.onAudioFocusChangeListener;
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
    public void gotoFullscreen() {
        super.gotoFullscreen();
    }


    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // Full volume in fullscreen and muted in normal size. Nothing is done while mediaInterface is null.
        if (mediaInterface != null) {
            mediaInterface.setVolume(1f, 1f);
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        if (mediaInterface != null) {
            mediaInterface.setVolume(0f, 0f);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        try {
            // After super.onPrepared() the volume is set again: full in fullscreen, muted otherwise.
            // Exceptions are swallowed here.
            if (screen == SCREEN_FULLSCREEN) {
                mediaInterface.setVolume(1f, 1f);
            } else {
                mediaInterface.setVolume(0f, 0f);
            }
        } catch (Exception e) {
        }
    }

    public JzvdStdVolumeAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
