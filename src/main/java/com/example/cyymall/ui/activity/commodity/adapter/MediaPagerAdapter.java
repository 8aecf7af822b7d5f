/*
 * Supplies ViewPager2 with one fragment per media URL. Each URL is turned into a full address and
 * sent to a video fragment or an image fragment, based on its text. The fragments are created
 * lazily by FragmentStateAdapter as pages are needed.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import config.ApiConfig;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.cyymall.ui.activity.commodity.VideoFragment;
import com.example.cyymall.ui.activity.commodity.image.ImagePageFragment;

import java.util.List;

public class MediaPagerAdapter extends FragmentStateAdapter {
    private final List<String> mediaUrls;
    /**
     * 0 means the URLs are relative and get ApiConfig's base URL in front; any other value uses
     * them unchanged.
     */
    private final int status;

    public MediaPagerAdapter(FragmentActivity fragmentActivity, List<String> mediaUrls, int status) {
        super(fragmentActivity);
        this.mediaUrls = mediaUrls;
        this.status = status;
    }

    @Override
    public Fragment createFragment(int position) {
        String mediaUrl = mediaUrls.get(position);
        String fullUrl;
        if(status == 0){
            fullUrl = ApiConfig.getBaseUrl() + mediaUrl;
        }else{
            fullUrl = mediaUrl;
        }
        // The check runs on the raw URL, ignoring case, and matches anywhere in the text, so
        // "clip.MP4?t=1" counts as a video.
        boolean isVideo = isVideo(mediaUrl); // 根据链接名称判断是否为视频

        if (isVideo) {
            return VideoFragment.newInstance(fullUrl); // 创建一个用于显示视频的Fragment
        } else {
            return ImagePageFragment.newInstance(fullUrl); // 创建一个用于显示图片的Fragment
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages rather than failing.
        return mediaUrls == null ? 0 : mediaUrls.size();
    }

    // 判断链接是否为视频（根据后缀名判断）
    private boolean isVideo(String url) {
        if (url == null) {
            return false;
        }
        String lowerCaseUrl = url.toLowerCase();
        return lowerCaseUrl.endsWith(".mp4") || lowerCaseUrl.endsWith(".m3u8") ||
                lowerCaseUrl.contains(".mp4") || lowerCaseUrl.contains(".m3u8");
    }

}
