/*
 * Takes the video address from the launching Intent's "url" extra into a public field for the
 * page.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import android.content.Intent;

import com.example.cyymall.mvvm.CyyBaseViewModel;

public class VideoViewModel extends CyyBaseViewModel {

    public String url;

    public void initData(Intent intent) {
        url = intent.getStringExtra("url");
    }
}
