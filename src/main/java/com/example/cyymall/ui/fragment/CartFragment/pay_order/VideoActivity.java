/*
 * Plays one video full screen. IntoVideoActivity passes the URL, the view model reads it in
 * initData, and when it is non-empty the player is set up with the URL returned by getProxyUrl.
 * Glide loads an early frame of the original URL as the poster. Tapping the cover image toggles
 * the volume, and isMute is shared with a sticky EventBus subscriber that forces the muted state.
 * Lifecycle callbacks pause, resume and release the Jzvd players.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import app.config.MuteResetEvent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityVideoBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.MyApplication;

import org.greenrobot.eventbus.Subscribe;

import java.security.MessageDigest;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.ThreadMode;

public class VideoActivity extends CyyBaseVMActivity<ActivityVideoBinding, VideoViewModel> {

    /**
     * The URL travels under the "url" extra, and VideoViewModel.initData receives this Intent.
     */
    public static void IntoVideoActivity(Context context, String url){
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.setClass(context, VideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public Class<VideoViewModel> getViewModelClass() {
        return VideoViewModel.class;
    }

    @Override
    public void startObserver() {
    }

    /**
     * Volume state used by the toggle. It starts true, and refreshEvent sets it back to true.
     */
    public boolean isMute = true;

    @Override
    public void initData() {
        viewModel.initData(getIntent());

        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        // With an empty URL, nothing is set up and only the title bar works.
        if (!TextUtils.isEmpty(viewModel.url))
            initPlay();
    }

    private void initPlay(){
        new LinkedHashMap<String, String>();
        // The player gets the converted URL, while the poster frame is loaded from the original
        // one.
        String url = MyApplication.getSharedHelper(mContext).getProxyUrl(viewModel.url);
        binding.videoPlayer.setUp(url,"",0);
        binding.videoPlayer.startVideo();
        loadVideoScreenshot(mContext, viewModel.url, 1L);

        binding.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // branch on the state before the toggle
                boolean wasMute = isMute;
                if(    !wasMute ){
                    try{
                        binding.videoPlayer.mediaInterface.setVolume(0f, 0f);
                    }catch (Exception ignored){ return; }
                    binding.coverImage.setImageResource(R.mipmap.ic_volume_off);
                }else{
                    try{
                        binding.videoPlayer.mediaInterface.setVolume(1f, 1f);
                    }catch (Exception ignored){ return; }
                    binding.coverImage.setImageResource(R.mipmap.ic_volume_on);
                }
                // Reached only when setVolume succeeded in either branch.
                isMute = !wasMute;
            }
        });
    }

    /**
     * Because the subscription is sticky, the latest posted event is also delivered when the
     * subscriber registers. Only the flag and icon change here; setVolume is not called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(MuteResetEvent event){
        isMute = true;
        binding.coverImage.setImageResource(R.mipmap.ic_volume_off);
    }

    public void loadVideoScreenshot(final Context context, String uri, long frameTimeMicros) {
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, 3);
        // The bitmap is returned unchanged, so this transform only changes the cache key. Its key
        // adds the package name plus "RotateTransform", which keeps these frames apart from other
        // cached images of the same URL.
        requestOptions.transform(new BitmapTransformation() {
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
        super.onPause();
        try {
            // An IllegalStateException from the player is ignored, so pausing the screen cannot
            // crash it.
            Jzvd.goOnPlayOnPause();
        }catch (IllegalStateException e){}
    }

    @Override
    public void onDestroy() {
        try {
            // All players are released before super.onDestroy runs, and any exception is ignored.
            Jzvd.releaseAllVideos();
            Jzvd.backPress();
        }catch (Exception e){}
        super.onDestroy();

    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            Jzvd.goOnPlayOnResume();
        }catch (IllegalStateException e){}
    }

    @Override
    public ActivityVideoBinding getViewBinding() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }
}
