/*
 * Builds the player on an AppCompat-themed context and swaps in a media interface that only
 * records the left volume it is given. Screen switches and onPrepared are called directly, and the
 * recorded value shows 1 for fullscreen and 0 for normal size.
 */
package com.example.cyymall.ui.activity.message.play;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The player has sound in fullscreen and is muted at normal size, through the jzvd hooks it
 * overrides (setScreenFullscreen, setScreenNormal, onPrepared).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JzvdStdVolumeAfterFullscreenTest {

    /** Keeps the last volume the player asked for. */
    static class VolumeRecorder extends JZMediaSystem {
        /**
         * -1 marks that setVolume has not been called, so a hook that never sets a volume fails
         * the assertion with -1.
         */
        float left = -1f;

        VolumeRecorder(Jzvd jzvd) {
            super(jzvd);
        }

        @Override
        public void setVolume(float leftVolume, float rightVolume) {
            left = leftVolume;
        }

        /**
         * An empty start keeps the test from starting any playback.
         */
        @Override
        public void start() {
        }
    }

    private JzvdStdVolumeAfterFullscreen player;
    private VolumeRecorder recorder;

    @Before
    public void setUp() {
        // The theme wrapper gives the player's views an AppCompat theme to inflate under.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                R.style.Theme_AppCompat_Light_NoActionBar);
        player = new JzvdStdVolumeAfterFullscreen(context);
        player.setUp("video.mp4", "");
        recorder = new VolumeRecorder(player);
        // The recorder is set after setUp, so the volume calls that follow reach it.
        player.mediaInterface = recorder;
    }

    @Test
    public void fullscreenHasSoundAndNormalSizeIsMuted() {
        player.setScreenFullscreen();
        assertEquals(1f, recorder.left, 0f);

        player.setScreenNormal();
        assertEquals(0f, recorder.left, 0f);
    }

    @Test
    public void preparedVideoTakesTheVolumeOfItsScreen() {
        // screen is set directly, so onPrepared chooses the volume from this value alone.
        player.screen = Jzvd.SCREEN_NORMAL;
        player.onPrepared();
        assertEquals(0f, recorder.left, 0f);

        player.screen = Jzvd.SCREEN_FULLSCREEN;
        player.onPrepared();
        assertEquals(1f, recorder.left, 0f);
    }
}
