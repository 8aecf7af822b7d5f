/*
 * Old-style ViewPager adapter that builds one page per UrlBean. Type 1 becomes a VideoView with
 * its path set, and any other type becomes an ImageView loaded through Glide. Pages are added to
 * the container when created and removed when destroyed, and each page view is its own key object.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.cyymall.R;

import java.util.List;

public class VideoPagerAdapter extends PagerAdapter {

    private List<UrlBean> videoUrls;

    public VideoPagerAdapter(List<UrlBean> videoUrls) {
        this.videoUrls = videoUrls;
    }

    @Override
    public int getCount() {
        return videoUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity is the whole check.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView done in instantiateItem for this page.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Only type 1 is treated as video; every other type value falls through to the image
        // branch.
        if(videoUrls.get(position).getType() == 1){
            VideoView videoView = new VideoView(container.getContext());
            videoView.setVideoPath(videoUrls.get(position).getUrl());
            container.addView(videoView);
            return videoView;
        }else{

            ImageView img = new ImageView(container.getContext());
            ((RequestBuilder) ((RequestBuilder) Glide.with(container.getContext()).load(videoUrls.get(position).getUrl()).placeholder(R.mipmap.V0)).centerCrop()).into(img);
            container.addView(img);
            return img;
        }
    }

}
