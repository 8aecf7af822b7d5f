/*
 * Holds the arguments that ImageFragment and VideoFragment pass in, copied into public fields by
 * initFragmentData.
 */
package com.example.cyymall.ui.activity.commodity;

import android.os.Bundle;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.ImgBean;

import java.util.ArrayList;
import java.util.List;

public class ImageViewModel extends CyyBaseViewModel {
    public String url;
    public String markUrl;
    public List<ImgBean> list=new ArrayList<>();
    public int position;

    public ImageViewModel() {
    }


    /**
     * With null arguments, the fields keep their defaults: an empty list and position 0. Bundle
     * getters return null for absent keys, so VideoFragment, which stores only url, leaves list
     * null.
     */
    public void initFragmentData(Bundle arguments) {
        if (arguments != null) {
            url = arguments.getString("url");
            markUrl = arguments.getString("markUrl");
            list= (List<ImgBean>) arguments.getSerializable("list");
            position=arguments.getInt("position");

        }
    }
}
