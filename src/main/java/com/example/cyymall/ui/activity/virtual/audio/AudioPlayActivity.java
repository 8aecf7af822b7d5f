/*
 * Plays one audio URL with a MediaPlayer and keeps the seek bar, time labels and play/pause icon
 * in step. IntoAudioPlayActivity passes the url and title as extras. initData hands the intent to
 * the view model, shows the title, then either builds the player or leaves with a toast. Playback
 * begins only after asynchronous preparation. The flags isPlaying, isPrepared, isUserSeeking and
 * wasPlayingBeforePause are shared by the listeners, the progress runnable and the lifecycle
 * callbacks. onDestroy stops the updater, gives up audio focus and releases the player.
 */
package com.example.cyymall.ui.activity.virtual.audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityAudioPlayBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import java.io.IOException;
import java.util.Locale;

public class AudioPlayActivity extends CyyBaseVMActivity<ActivityAudioPlayBinding, AudioPlayViewModel> {

    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    /**
     * Bound to the main looper so the progress runnable can update views directly.
     */
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * Records the last start or pause this class issued rather than querying the player.
     * pausePlayback and resumePlayback use it as their guard.
     */
    private boolean isPlaying = false;
    /**
     * True while the user drags the seek bar; the progress runnable skips updates then so it does
     * not move the thumb under the finger.
     */
    private boolean isUserSeeking = false;
    /**
     * Set only in onPause, so onResume restarts playback only if the page was left while playing.
     */
    private boolean wasPlayingBeforePause = false;
    private boolean isPrepared = false;
    /**
     * 15000 ms means each skip button jumps 15 seconds; progress is refreshed every 500 ms.
     */
    private static final int SEEK_STEP_MS = 15000;
    private static final int PROGRESS_UPDATE_INTERVAL = 500;



    /**
     * Every focus loss, including a duckable one, pauses playback. Regaining focus does nothing,
     * so playback does not restart by itself.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                pausePlayback();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:
                 pausePlayback();
                break;
        }
    };

    public static void  IntoAudioPlayActivity(Context context,String url,String title) {
        Intent intent = new Intent(context, AudioPlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public Class<AudioPlayViewModel> getViewModelClass() {
        return AudioPlayViewModel.class;
    }

    @Override
    public void initData() {
        // Must run before title and url are read from the view model.
        viewModel.initData(getIntent());
        String title = viewModel.title;
        if (!TextUtils.isEmpty(title)) {
            binding.j.setText(title);
            binding.j.setVisibility(View.VISIBLE);
        } else {
            binding.j.setText("未命名音频");
        }
        // With an empty URL the player is never created and the page closes.
        if (!TextUtils.isEmpty(viewModel.url)) {
            initPlayer();
        } else {
            CyyIconToast.show("音频地址无效", 0, CyyIconToast.LEVEL_WARN);
            finish();
        }
    }



    @Override
    public void initListener() {
        // d toggles play/pause, e jumps back 15 s and c jumps forward 15 s.
        binding.d.setOnClickListener(v -> togglePlayPause());

        binding.e.setOnClickListener(v -> seekBy(-SEEK_STEP_MS));
        binding.c.setOnClickListener(v -> seekBy(SEEK_STEP_MS));

        binding.f.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // During a drag only the time label follows the thumb. The player seeks once, when
                // the drag ends.
                if (fromUser && mediaPlayer != null) {
                    binding.i.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
                isUserSeeking = false;
            }
        });
    }

    /**
     * prepareAsync returns at once, and playback starts in the prepared listener. An IOException
     * from setDataSource shows a toast and closes the page.
     */
    private void initPlayer() {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();

        try {
            mediaPlayer.setDataSource(viewModel.url);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mediaPlayer.setOnPreparedListener(mp -> {
                // The duration in milliseconds becomes the seek bar maximum, so all progress
                // values are in milliseconds.
                int duration = mp.getDuration();
                binding.f.setMax(duration);
                binding.k.setText(formatTime(duration));

                // isPrepared is set here, so togglePlayPause ignores taps until preparation
                // finishes.
                isPrepared = true;
                requestAudioFocus();
                 mp.start();
                isPlaying = true;
                updatePlayPauseIcon();
                 startProgressUpdater();
            });

            mediaPlayer.setOnCompletionListener(mp -> {
                isPlaying = false;
                updatePlayPauseIcon();
                binding.f.setProgress(0);
                binding.i.setText(formatTime(0));
                // Rewinding to 0 makes the next play start from the beginning.
                mp.seekTo(0);
            });

            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                CyyIconToast.show("音频加载失败", 0, CyyIconToast.LEVEL_WARN);
                isPlaying = false;
                updatePlayPauseIcon();
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            });

            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            CyyIconToast.show("音频加载失败", 0, CyyIconToast.LEVEL_WARN);
            finish();
        }
    }

    private void requestAudioFocus() {
        if (audioManager != null) {
            audioManager.requestAudioFocus(
                    audioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
            );
        }
    }

    private void abandonAudioFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusChangeListener);
        }
    }

    private void togglePlayPause() {
        // Taps before preparation, or after the player is gone, are ignored.
        if (mediaPlayer == null || !isPrepared) return;

        if (isPlaying) {
            pausePlayback();
        } else {
            resumePlayback();
        }
    }

    /**
     * Only acts while playing. It clears the resume flag; onPause sets it when the page leaves.
     */
    private void pausePlayback() {
        if (mediaPlayer != null && isPlaying) {
            mediaPlayer.pause();
            isPlaying = false;
            wasPlayingBeforePause = false;
            updatePlayPauseIcon();
            stopProgressUpdater();
        }
    }

    private void resumePlayback() {
        if (mediaPlayer != null && !isPlaying) {
            // Focus is requested again on every resume, because the focus listener pauses playback
            // whenever focus is lost.
            requestAudioFocus();
            mediaPlayer.start();
            isPlaying = true;
            wasPlayingBeforePause = false;
            updatePlayPauseIcon();
            startProgressUpdater();
        }
    }

    private void updatePlayPauseIcon() {
        if (isPlaying) {
            // 显示暂停图标
            binding.d.setImageResource(R.drawable.x);
        } else {
            // 显示播放图标
            binding.d.setImageResource(R.drawable.y);
        }
    }

    private void seekBy(int offsetMs) {
        if (mediaPlayer == null) return;

        // Example: at 5000 ms, jumping back gives -10000, clamped to 0. At 190000 ms of 200000,
        // jumping forward gives 205000, clamped to 200000.
        int current = mediaPlayer.getCurrentPosition();
        int target = current + offsetMs;
        int duration = mediaPlayer.getDuration();

        if (target < 0) target = 0;
        else if (target > duration) target = duration;

        mediaPlayer.seekTo(target);
        // The bar and label are set at once instead of waiting up to 500 ms for the runnable.
        binding.f.setProgress(target);
        binding.i.setText(formatTime(target));
    }

    private void startProgressUpdater() {
        // Removing before posting keeps repeated starts from queueing a second copy of the
        // runnable.
        progressHandler.removeCallbacks(progressUpdater);
        progressHandler.postDelayed(progressUpdater, PROGRESS_UPDATE_INTERVAL);
    }

    private void stopProgressUpdater() {
        progressHandler.removeCallbacks(progressUpdater);
    }

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // While paused or dragging, the runnable changes nothing but still reschedules itself
            // until stopProgressUpdater removes it.
            if (mediaPlayer != null && isPlaying && !isUserSeeking) {
                int current = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                if (duration > 0) {
                    binding.f.setProgress(current);
                    binding.i.setText(formatTime(current));
                }
            }
            progressHandler.postDelayed(this, PROGRESS_UPDATE_INTERVAL);
        }
    };

    private String formatTime(int ms) {
        // Example: 125400 ms gives 125 s, which prints as "02:05". Minutes are not capped at 59,
        // so 3723000 ms prints as "62:03".
        int totalSeconds = ms / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面离开时暂停播放
        if (isPlaying) {
            // pausePlayback clears wasPlayingBeforePause, so the flag must be set after that call,
            // not before.
            pausePlayback();
            wasPlayingBeforePause = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面返回时恢复播放
        if (wasPlayingBeforePause) {
            // Runs only when onPause stopped active playback, so a track the user paused stays
            // paused.
            resumePlayback();
            wasPlayingBeforePause = false;
        }
    }

    @Override
    public void onDestroy() {
        // The updater is stopped and focus released before the player is released, so no queued
        // run or focus change reaches a released player.
        stopProgressUpdater();
        abandonAudioFocus();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void startObserver() {
    }

    @Override
    public ActivityAudioPlayBinding getViewBinding() {
        return ActivityAudioPlayBinding.inflate(getLayoutInflater());
    }
}
