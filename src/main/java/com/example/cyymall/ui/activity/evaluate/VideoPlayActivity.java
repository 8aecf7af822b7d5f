/*
 * Plays a single video: the launcher passes a url extra, and initData prepends
 * ApiConfig.getImageBaseUrl() to it and places a VideoFragment for that address in container e1.
 * No LiveData is observed.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Context;
import android.content.Intent;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityVideoPlayBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.commodity.ImageViewModel;
import com.example.cyymall.ui.activity.commodity.VideoFragment;

import config.ApiConfig;

public class VideoPlayActivity extends CyyBaseVMActivity<ActivityVideoPlayBinding, ImageViewModel> {


    public static void IntoVideoPlayActivity(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // A missing "url" extra turns into the text "null" when concatenated onto the ApiConfig.getImageBaseUrl()
        // prefix.
        String url = getIntent().getStringExtra("url");
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of the change being lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.e1, VideoFragment
                .newInstance(ApiConfig.getImageBaseUrl() + url)).commitAllowingStateLoss();
    }

    @Override
    public ActivityVideoPlayBinding getViewBinding() {
        return ActivityVideoPlayBinding.inflate(getLayoutInflater());
    }


    @Override
    public void startObserver() {
    }
}
