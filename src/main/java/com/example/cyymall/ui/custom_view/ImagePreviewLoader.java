package com.example.cyymall.ui.custom_view;

import L1.c_2;

import Q1.h_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.example.cyymall.R;

import preview.LoadCallback;
import preview.MediaLoader;

/**
 * Implements MediaLoader with Glide. Each display method reports to its LoadCallback from both the
 * success and failure listener.
 */
public class ImagePreviewLoader implements MediaLoader {

    @Override
    public void clearMemory(Context context) {
        Glide.d(context).c();
    }

    @Override
    public void displayGifImage(Fragment context, String url, final ImageView imageView, final LoadCallback callback) {

        Glide.with(context)
                .l()
                .load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.d).h())
                .D0(new RequestListener<c_2>() {
                    @Override
                    public boolean onResourceReady(c_2 resource, Object model, h_2<c_2> target, DataSource dataSource, boolean isFirstResource) {
                        // For GIFs, success is reported through onResult(null) and failure through
                        // onLoadFinished(), so a caller sees a different callback for each
                        // outcome.
                        callback.onResult(null);
                        // Returning false lets Glide still deliver the resource to the ImageView
                        // target after this listener.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, h_2<c_2> target, boolean isFirstResource) {
                        callback.onLoadFinished();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void displayImage(Fragment context, String url, final ImageView imageView, final LoadCallback callback) {

        // The callback is told the load finished on both success and failure, so any loading
        // indicator ends either way.
        Glide.with(context)
                .g().load(url)
                .a0(R.mipmap.ic_image_placeholder)
                .apply(new RequestOptions().k())
                .D0(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, h_2<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onLoadFinished();
                        // The bitmap is set here by hand, and because the listener returns false
                        // the target also receives it.
                        imageView.setImageBitmap(resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, h_2<Bitmap> target, boolean isFirstResource) {
                        callback.onLoadFinished();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onStop(Fragment context) {
        Glide.with(context).onStop();
    }
}
