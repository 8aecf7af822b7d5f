/*
 * Copies the audio address and title from the launching Intent into public fields for the page to
 * read.
 */
package com.example.cyymall.ui.activity.virtual.audio;

import android.content.Intent;

import com.example.cyymall.mvvm.CyyBaseViewModel;

/**
 * 音频播放页的数据：从启动页面的 intent 里取音频地址和标题
 */
public class AudioPlayViewModel extends CyyBaseViewModel {

    public String url;
    public String title;

    public void initData(Intent intent) {
        // A null intent leaves both fields as they were, which is null on a fresh model.
        if (intent == null) {
            return;
        }
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
    }
}
