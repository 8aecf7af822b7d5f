/*
 * Plays one video in a fragment. The URL arrives in the arguments and is read back through
 * ImageViewModel. The player gets a proxy URL from the application's shared helper, while Glide
 * loads the poster frame from the plain URL. A speaker icon toggles the player volume between 0
 * and 1, and pause, resume and destroy are passed on to Jzvd's static controls with their
 * exceptions ignored.
 */
package com.example.cyymall.ui.activity.commodity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentVideoBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.ui.MyApplication;

import java.security.MessageDigest;

public class VideoFragment extends CyyBaseVMFragment<FragmentVideoBinding, ImageViewModel> {

    /**
     * Tracks whether the player volume is currently 0 and decides which icon the mute button shows
     * next.
     */
    private boolean isMute;

    private void initPlay() {

        // The player is given the proxy address rather than the raw URL; the poster loaded below
        // still uses the raw URL.
        String proxyUrl = MyApplication.getSharedHelper(getActivity()).getProxyUrl(getViewModel().url);
        binding.videoPlayer.setUp(proxyUrl, "", 0);
        binding.videoPlayer.startVideo();
        loadVideoScreenshot(getActivity(), getViewModel().url, 1);
        // The sound starts unmuted, so the first tap mutes it. If setVolume throws, the flag and
        // the icon stay as they were.
        binding.imageView.setOnClickListener(v -> {
            if (!isMute) {
                try{
                    binding.videoPlayer.mediaInterface.setVolume(0, 0);
                }catch (Exception e){
                    return;
                }
                binding.imageView.setImageResource(R.mipmap.J0);
            } else {
                try {
                    binding.videoPlayer.mediaInterface.setVolume(1, 1);
                }catch (Exception e){
                    return;
                }
               binding.imageView.setImageResource(R.mipmap.K0);
            }
            isMute = !isMute;
        });
    }

    public static VideoFragment newInstance(String url) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<ImageViewModel> getViewModelClass() {
        return ImageViewModel.class;
    }

    @Override
    public FragmentVideoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVideoBinding.inflate(inflater, container, false);
    }

    @Override
    public void startObserver() {
    }

    @Override
    public void initData() {
        getViewModel().initFragmentData(getArguments());
        initPlay();

    }


    @Override
    public boolean valveEventBus() {
        return false;
    }

    /**
     * Loads a still frame of the video at frameTime into the player's poster view. Glide's frameOf
     * takes microseconds, so the call with 1 asks for the frame at the very start of the video.
     */
    public void loadVideoScreenshot(final Context context, String uri, long frameTime) {
        RequestOptions requestOptions = RequestOptions.frameOf(frameTime);
        requestOptions.set(VideoDecoder.FRAME_OPTION, 3);
        // The transformation returns the bitmap unchanged. It only adds the package name plus a
        // fixed tag to the disk cache key.
        requestOptions.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation() {
            @Override
            public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {

                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        Glide.with(context).load(uri).apply(requestOptions).into(binding.videoPlayer.posterImageView);

    }

    @Override
    public void onPause() {
        // Pausing is passed on before the base class handles onPause, and resuming after it in
        // onResume. The catch means a player error does not stop the lifecycle call from reaching
        // super.
        try {
            Jzvd.goOnPlayOnPause();
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Jzvd.goOnPlayOnResume();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            // releaseAllVideos is a static call on Jzvd, not a call on this fragment's own player.
            Jzvd.releaseAllVideos();

        } catch (Exception e) {

        }
        super.onDestroy();
    }
}
