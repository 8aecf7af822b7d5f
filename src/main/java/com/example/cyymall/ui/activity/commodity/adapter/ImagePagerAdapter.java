/*
 * Shows a list of image paths as zoomable PhotoViews, one per RecyclerView item, each loaded by
 * Glide with a placeholder. The status value set at construction decides whether paths get the
 * configured image base URL prefixed. Tapping a photo finishes the hosting activity when the
 * context is an Activity, so the adapter acts as a full-screen viewer.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.cyymall.R;
import com.github.chrisbanes.photoview.PhotoView;

import config.ApiConfig;

import java.util.List;

public class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.PhotoViewHolder> {

    private final List<String> imageResIds;
    private Context myContext;
    /**
     * 0, the default from the two-argument constructor, means paths are relative and get the base
     * URL prefixed; any other value loads them as given.
     */
    private int status;

    public ImagePagerAdapter(List<String> imageResIds,Context myContext) {
        this.imageResIds = imageResIds;
        this.myContext = myContext;
    }
    public ImagePagerAdapter(List<String> imageResIds,Context myContext,int status) {
        this.imageResIds = imageResIds;
        this.myContext = myContext;
        this.status=status;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is built in code rather than inflated from a layout, and fills the whole page.
        PhotoView photoView = new PhotoView(parent.getContext());
        photoView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PhotoViewHolder(photoView);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        if (status==0){
            Glide.with(myContext)
                    .load(ApiConfig.getImageBaseUrl()+ imageResIds.get(position)) // 加载图片资源
                    .placeholder(R.mipmap.X0) // 设置占位图
                    .into(holder.photoView);
        }else {
            Glide.with(myContext)
                    .load(imageResIds.get(position)) // 加载图片资源
                    .placeholder(R.mipmap.X0) // 设置占位图
                    .into(holder.photoView);
        }
        // Closes the viewer with a fade on a tap; a non-Activity context makes taps do nothing.
        holder.photoView.setOnPhotoTapListener((view, x, y) -> {
                if (myContext instanceof Activity){
                    ((Activity)myContext).finish();
                    ((Activity) myContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
        });
        // Medium zoom is 3x and the maximum is 5x, set again on each bind.
        holder.photoView.setMaximumScale(5.0f);
        holder.photoView.setMediumScale(3.0f);
    }

    @Override
    public int getItemCount() {
        return imageResIds.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        public PhotoView photoView;

        public PhotoViewHolder(PhotoView photoView) {
            super(photoView);
            this.photoView = photoView;
        }
    }
}
