package com.example.cyymall.ui.activity.login;

import android.content.Intent;

import com.example.cyymall.mvvm.CyyBaseViewModel;

/**
 * Holds the extras of the protocol web page (IntoWebViewActivity puts "name" and "url") and what
 * the page hands over for sharing.
 */
public class WebViewViewModel extends CyyBaseViewModel {
    public String name;
    public String url;

    //分享
    public String shareContent;
    public String shareUrl;
    public String shareName;
    public String picUrl;

    public void getData(Intent intent) {
        if (intent != null) {
            this.name = intent.getStringExtra("name");
            this.url = intent.getStringExtra("url");
        }
    }
}
